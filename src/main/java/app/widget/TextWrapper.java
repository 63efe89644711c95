/*
 * Arity-two callback that repeats a NodeViews.renderText call with the context, node, locale tag,
 * modifier and flag values captured from an earlier call. The generic invoke unboxes the int and
 * calls the typed invoke.
 */
package app.widget;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

import ui.NodeViews;

public final class TextWrapper extends Lambda<Object> implements Function2<Object, Object, Object> {
    public final Context $context;
    public final JSONObject $node;
    public final String $localeTag;
    public final w0.p_2 $modifier;
    public final int $flags;
    public final int $defaults;

    public TextWrapper(Context context, JSONObject node, String localeTag, w0.p_2 modifier, int flags, int defaults) {
        super(2);
        this.$context = context;
        this.$node = node;
        this.$localeTag = localeTag;
        this.$modifier = modifier;
        this.$flags = flags;
        this.$defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        invoke((t.u_2) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(t.u_2 composer, int changed) {
        // The stored $flags go on with bit 0 set (for example, 72 becomes 73), while $defaults
        // passes through unchanged.
        NodeViews.renderText(this.$context, this.$node, this.$localeTag, this.$modifier, composer, this.$flags | 1, this.$defaults);
    }
}
