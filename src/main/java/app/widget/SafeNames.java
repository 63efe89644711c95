/*
 * Turns a group string into a segment made only of letters, digits, dots, underscores and hyphens,
 * or returns the given name when nothing is left.
 */
package app.widget;

import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public abstract class SafeNames {
    public static final J1.g_2 EMPTY_NAME_FILTER = new J1.g_2(1);

    public static String sanitizeSegment(String key, String name) {
        Intrinsics.checkNotNullParameter(key, "group");
        Intrinsics.checkNotNullParameter((CharSequence) key, "input");
        // Trims the input, then replaces each other character with "_": " my group! " becomes
        // "my_group_".
        String group = Pattern.compile("[^A-Za-z0-9._-]").matcher(StringsKt.trim(key).toString()).replaceAll("_");
        Intrinsics.checkNotNullExpressionValue(group, "replaceAll(...)");
        // Only an input that is empty after trimming falls back, for example "   " returns name.
        return group.length() > 0 ? group : name;
    }
}
