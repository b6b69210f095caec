package text;

/** Joins the string forms of the given parts, as a string template does. */
public final class StringFormatter {
    private StringFormatter() {
    }

    public static String format(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }

    public static String concat(Object... parts) {
        return format(parts);
    }
}
