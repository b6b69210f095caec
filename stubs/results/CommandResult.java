// Stand-in name for kotlinx.coroutines' single-value flow (flowOf), as a command's result is built: the same as Fe.l_2.
package results;

public class CommandResult<T> extends Fe.l_2<T> {
    public CommandResult(T value, int kind) {
        super(value, kind);
    }
}
