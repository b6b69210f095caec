// Stand-in name for kotlin-reflect's lambda in NullabilityAnnotationStatesImpl, as the renamed code builds it
// from its states holder: finds the value for the most specific of the held names (kotlin-reflect's
// findValueForMostSpecificFqname, handed on to).
package Gd;

import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.reflect.jvm.internal.impl.name.FqNamesUtilKt;

import app.net.convert.GoogleVendorCallback;

public final class G_2 implements Function1<FqName, Object> {
    private final GoogleVendorCallback states;

    public G_2(GoogleVendorCallback states, int kind) {
        this.states = states;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(FqName name) {
        return FqNamesUtilKt.findValueForMostSpecificFqname(name, (Map<FqName, Object>) states.primary);
    }
}
