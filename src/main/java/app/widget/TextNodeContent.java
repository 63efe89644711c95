/*
 * Arity-two callback that renders a node either as text or as a whole widget subtree. After the
 * shared early exit on the changed bits, variants 0 and 1 call NodeViews.renderText. Any other
 * variant builds a Vertical RenderScope and calls WidgetRenderer.renderNode with a full-width
 * modifier.
 */
package app.widget;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

import renderer.WidgetRenderer;
import ui.NodeViews;

public final class TextNodeContent extends Lambda<Object> implements Function2<Object, Object, Object> {
    public final int variant;
    public final Context $context;
    public final String $localeTag;
    public final JSONObject $node;

    public TextNodeContent(Context context, String localeTag, JSONObject node) {
        super(2);
        // This constructor always picks variant 2, so its instances take the renderNode branch;
        // AlignedTextContent uses the four-argument form with 0.
        this.variant = 2;
        this.$context = context;
        this.$localeTag = localeTag;
        this.$node = node;
    }

    public TextNodeContent(Context context, JSONObject node, String localeTag, int variant) {
        super(2);
        this.variant = variant;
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
        if ((changed & 11) == 2 && composer.s()) {
            composer.H();
        } else if (this.variant == 0 || this.variant == 1) {
            NodeViews.renderText(this.$context, this.$node, this.$localeTag, null, composer, 72, 8);
        } else {
            // Renders the node as a full vertical scope
            RenderScope scope = new RenderScope(this.$context, this.$localeTag, Axis.Vertical);
            w0.p_2 modifier = WidgetRenderer.fillMaxWidth(w0.n_2.a).d(new E0.o_2(J0.e_2.a));
            WidgetRenderer.renderNode(scope, this.$node, modifier, composer, 72);
        }
    }
}
