/*
 * Draws a node's text and places it with an alignment only when the props ask for one. The typed
 * invoke chooses one of three branches from the changed bits, composer.s() and the "textAlignment"
 * key of $props. The aligned branch wraps a TextNodeContent of variant 0, which renders the same
 * text, in a full-width box positioned by $alignment.
 */
package app.widget;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

import app.compose.ComposableLambda;
import compose.ComposeHelpersKt;
import renderer.WidgetRenderer;
import ui.NodeViews;

public final class AlignedTextContent extends Lambda<Object> implements Function2<Object, Object, Object> {
    public final JSONObject $props;
    public final E0.c_2 $alignment;
    public final Context $context;
    public final JSONObject $node;
    public final String $localeTag;

    public AlignedTextContent(JSONObject props, E0.c_2 alignment, Context context, JSONObject node, String localeTag) {
        super(2);
        this.$props = props;
        this.$alignment = alignment;
        this.$context = context;
        this.$node = node;
        this.$localeTag = localeTag;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        invoke((t.u_2) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(t.u_2 composer, int changed) {
        // Only when changed & 11 equals 2 (for example 2 or 6, but not 3) and composer.s() returns
        // true does composer.H() run, and then no text is drawn.
        if ((changed & 11) == 2 && composer.s()) {
            composer.H();
        } else if (!this.$props.has("textAlignment")) {
            composer.L(-695872454);
            NodeViews.renderText(this.$context, this.$node, this.$localeTag, null, composer, 72, 8);
            composer.n(false);
        } else {
            composer.L(-696100397);
            w0.p_2 modifier = WidgetRenderer.fillMaxWidth(w0.n_2.a);
            ComposableLambda content = ComposeHelpersKt.composableLambda(composer, -1617655793, new TextNodeContent(this.$context, this.$node, this.$localeTag, 0));
            ComposeHelpersKt.box(modifier, this.$alignment, content, composer, 384, 0);
            composer.n(false);
        }
    }
}
