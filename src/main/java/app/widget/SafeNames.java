package app.widget;

import java.util.regex.Pattern;

public abstract class SafeNames {
    public static final J1.g_2 EMPTY_NAME_FILTER = new J1.g_2(1);

    public static String sanitizeSegment(String key, String name) {
        N2.h_2.e("group", key);
        N2.h_2.e("input", (CharSequence) key);
        String group = Pattern.compile("[^A-Za-z0-9._-]").matcher(U2.j.C0(key).toString()).replaceAll("_");
        N2.h_2.d("replaceAll(...)", group);
        // name is returned only when the result is empty, and it is not sanitized itself.
        return group.length() > 0 ? group : name;
    }
}
