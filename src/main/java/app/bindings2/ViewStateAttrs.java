/*
 * Holds a one-entry attribute array containing the platform enabled attribute.
 */
package app.bindings2;

public final class ViewStateAttrs {
 public static final int[] enabledStateAttrs = {android.R.attr.enabled};
}
