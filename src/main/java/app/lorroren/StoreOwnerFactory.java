package app.lorroren;

import kotlin.jvm.functions.Function2;
import viewmodel.StoreOwner;

/** LorroRenModule's binding table, by kind: 0 builds a new StoreOwner. */
public final class StoreOwnerFactory implements Function2<Object, Object, Object> {
    public final int kind;

    public StoreOwnerFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object params) {
        return new StoreOwner();
    }
}
