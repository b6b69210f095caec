/*
 * Groups four one-argument callbacks picked by kind. They are a no-op that only null-checks its
 * argument, a wrapper that turns a list into ListAction.WidgetsChanged, a descriptor builder that
 * registers five JSON element names, and a configurer for a Json builder. Cases 2 and 3 act on the
 * builder they receive and return Unit.
 */
package app.closures;

import deferred.DeferredValueGroup;
import lazyvalues.LazyValueGroup;

import com.allevan.lorroren.list.viewmodel.ListAction;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class JsonSerializerConfigurer implements Function1 {
    public final int kind;
    public JsonSerializerConfigurer(int kind) {
        this.kind = kind;
    }
    @Override
    public final Object invoke(Object p1) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(p1, "it");
                return Unit.INSTANCE;
            case 1:
                {
                    List list = (List) p1;
                    Intrinsics.checkNotNullParameter(list, "it");
                    return new ListAction.WidgetsChanged(list);
                }
            case 2:
                {
                    Pe.a_2 builder = (Pe.a_2) p1;
                    Intrinsics.checkNotNullParameter(builder, "$this$buildSerialDescriptor");
                    // Each element gets a supplier object rather than a value; for instance, kind
                    // 2 of ServiceProvider returns Se.o_2.b and kind 5 of ServiceFactory returns
                    // Se.c_2.b. None of the suppliers is invoked here.
                    LazyValueGroup primitiveSupplier = new LazyValueGroup(3);
                    Se.j primitiveDescriptor = new Se.j(primitiveSupplier);
                    Uc.y_2 annotations = Uc.y_2.v;
                    // Elements are registered in the order JsonPrimitive, JsonNull, JsonLiteral,
                    // JsonObject, JsonArray, all with the same annotations value and with false as
                    // the last argument.
                    builder.a("JsonPrimitive", primitiveDescriptor, annotations, false);
                    DeferredValueGroup nullSupplier = new DeferredValueGroup(2);
                    builder.a("JsonNull", new Se.j(nullSupplier), annotations, false);
                    ServiceProvider literalSupplier = new ServiceProvider(2);
                    builder.a("JsonLiteral", new Se.j(literalSupplier), annotations, false);
                    InstanceSupplier objectSupplier = new InstanceSupplier(2);
                    builder.a("JsonObject", new Se.j(objectSupplier), annotations, false);
                    ServiceFactory arraySupplier = new ServiceFactory(5);
                    builder.a("JsonArray", new Se.j(arraySupplier), annotations, false);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Se.d_2 builder = (Se.d_2) p1;
                    Intrinsics.checkNotNullParameter(builder, "$this$Json");
                    // Only these two boolean fields on the received builder are changed, and both
                    // are set to true.
                    builder.c = true;
                    builder.o = true;
                    return Unit.INSTANCE;
                }
        }
    }
}
