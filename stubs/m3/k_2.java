// Stand-in name for Google data-transport runtime's metadata backend registry, as the renamed code builds it
// from a context and a creation context factory: a plain stand-in that holds them.
package m3;

import android.content.Context;

public final class k_2 {
    public final Context context;
    public final i_2 creationContextFactory;

    public k_2(Context context, i_2 creationContextFactory) {
        this.context = context;
        this.creationContextFactory = creationContextFactory;
    }
}
