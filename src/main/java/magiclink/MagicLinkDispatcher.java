package magiclink;

/**
 * Dispatches the commands that a magic link carries; the Calrerel magic-link command is built with
 * it (as its CommandDispatcher).
 */
public interface MagicLinkDispatcher {
}
