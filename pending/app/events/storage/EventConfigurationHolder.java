package app.events.storage;

import Fe.n0_2;
import Fe.o0_2;

public final class EventConfigurationHolder {
    /**
     * The field is final, so every reader shares this one object for the holder's life.
     */
    public final n0_2 configuration = o0_2.a(null);
}
