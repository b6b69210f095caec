package Uc;

/**
 * Stand-in under a shrinker's name for kotlin.collections' collectionSizeOrDefault: the size of a
 * collection, or the given default for other iterables.
 */
public final class q_2 {
    private q_2() {
    }

    public static int N(Iterable<?> iterable, int defaultSize) {
        return iterable instanceof java.util.Collection ? ((java.util.Collection<?>) iterable).size() : defaultSize;
    }
}
