// Stand-in name for kotlinx.serialization's TripleSerializer, as its renamed descriptor lambda reads
// it: the serializers of the first, second and third elements (kotlinx's own keeps them private).
package Re;

import kotlinx.serialization.KSerializer;

public final class TripleSerializer {
    public final KSerializer aSerializer;
    public final KSerializer bSerializer;
    public final KSerializer cSerializer;

    public TripleSerializer(KSerializer aSerializer, KSerializer bSerializer, KSerializer cSerializer) {
        this.aSerializer = aSerializer;
        this.bSerializer = bSerializer;
        this.cSerializer = cSerializer;
    }
}
