package common;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The event database's converters: a list of strings is kept as one text, its elements joined by
 * commas (as the performers' tags are).
 */
public final class SharedPrefsEditor {
    public SharedPrefsEditor(int kind) {
    }

    public static String listToString(List<String> list) {
        return String.join(",", list);
    }

    public static List<String> stringToList(String text) {
        return text == null || text.isEmpty() ? new ArrayList<>() : new ArrayList<>(Arrays.asList(text.split(",")));
    }
}
