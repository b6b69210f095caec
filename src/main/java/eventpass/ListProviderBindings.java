package eventpass;

import activities.ActivitiesListProvider;

import kotlin.jvm.functions.Function2;

/**
 * The event part's list providers, built by index as the other binding tables are. EventModule
 * binds kind 2, the activities' list provider ("ListProvider.Activities").
 */
public final class ListProviderBindings implements Function2 {
    public final int index;

    public ListProviderBindings(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object scope, Object params) {
        switch (this.index) {
            case 2:
                return new ActivitiesListProvider();
            default:
                throw new IllegalArgumentException("No list provider of kind " + this.index);
        }
    }
}
