// Stand-in name for androidx.lifecycle.ViewModelStoreOwner, as the renamed code casts a store owner to it.
package androidx.lifecycle;

public interface Y_2 extends ViewModelStoreOwner {
}
