package Ba;

/** Hands a store its owner (a {@link StoreScopeOwner}), whose scope the store runs in. */
public class StoreScopeProvider {
    public final Object owner;

    public StoreScopeProvider(StoreScopeOwner owner) {
        this.owner = owner;
    }
}
