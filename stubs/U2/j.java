// Stand-in for Kotlin's StringsKt facade (R8-renamed U2.j).
package U2;

import kotlin.text.StringsKt;

public final class j {
    public static CharSequence C0(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static boolean x0(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static String y0(String text, char delimiter, String missingDelimiterValue) {
        return StringsKt.substringAfter(text, delimiter, missingDelimiterValue);
    }

    public static boolean l0(String text, String other) {
        return StringsKt.equals(text, other, true);
    }
}
