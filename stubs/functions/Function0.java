// Stand-in name for Kotlin's Function0, as the renamed code implements it (invoke as in Kotlin; some files name it run).
package functions;

public interface Function0<R> extends kotlin.jvm.functions.Function0<R> {
    @Override
    default R invoke() {
        return run();
    }

    default R run() {
        return invoke();
    }
}
