package app.closures;

import kotlin.reflect.KProperty;

/**
 * The list screen as its closures name it. The screen itself is not in this build; its lambdas
 * (ServiceProvider, ServiceFactory) read only its delegated-property table, which holds none here.
 */
public final class ListScreen {
    public static final KProperty<Object>[] delegatedProperties = new KProperty[0];
}
