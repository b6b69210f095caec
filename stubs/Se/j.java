// Renamed kotlinx-serialization deferred descriptor (JsonElementSerializers' defer): a SerialDescriptor
// built on first use from the supplier, so the JsonElement descriptors can name each other.
package Se;

import java.lang.annotation.Annotation;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;

public final class j implements SerialDescriptor {
    private final Function0<?> supplier;
    private SerialDescriptor original;

    public j(Function0<?> supplier) {
        this.supplier = supplier;
    }

    /**
     * Unlike the library's defer, which fills this through a synchronized lazy, this stub checks
     * for null without a lock, so concurrent first calls may each run the supplier.
     */
    private SerialDescriptor original() {
        if (original == null) {
            original = (SerialDescriptor) supplier.invoke();
        }
        return original;
    }

    @Override public String getSerialName() { return original().getSerialName(); }
    @Override public SerialKind getKind() { return original().getKind(); }
    @Override public int getElementsCount() { return original().getElementsCount(); }
    @Override public String getElementName(int index) { return original().getElementName(index); }
    @Override public int getElementIndex(String name) { return original().getElementIndex(name); }
    @Override public List<Annotation> getElementAnnotations(int index) { return original().getElementAnnotations(index); }
    @Override public SerialDescriptor getElementDescriptor(int index) { return original().getElementDescriptor(index); }
    @Override public boolean isElementOptional(int index) { return original().isElementOptional(index); }
    @Override public boolean isNullable() { return false; }
    @Override public boolean isInline() { return false; }
    @Override public List<Annotation> getAnnotations() { return kotlin.collections.CollectionsKt.emptyList(); }
}
