// Stand-in name for Kotlin's Function0, as the renamed code implements it (create = invoke).
package functions;

public interface Producer<R> extends Function0<R> {
    R create();

    @Override
    default R invoke() {
        return create();
    }
}
