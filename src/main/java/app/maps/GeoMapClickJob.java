package app.maps;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** The job a tap on the map starts in the view's scope; no file says more of what it does. */
public final class GeoMapClickJob implements Function2<Object, Continuation<? super Unit>, Object> {
    public final GeoMapFragment fragment;

    public GeoMapClickJob(GeoMapFragment fragment, Continuation<?> continuation) {
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }
}
