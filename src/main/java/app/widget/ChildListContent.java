/*
 * Arity-two composable callback that renders either every object in a node's "children" array or
 * the node itself, with a chosen scope and modifier. The generic invoke unboxes the int and calls
 * the typed invoke, and the variant picks the path. The variant is fixed at construction, and the
 * two-argument constructor always picks 0. GridRowContent uses variant 1 for each grid cell.
 */
package app.widget;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.json.JSONArray;
import org.json.JSONObject;

import renderer.WidgetRenderer;

public final class ChildListContent extends Lambda<Object> implements Function2<Object, Object, Object> {
    public final int variant;
    public final JSONObject $node;
    public final RenderScope $scope;

    public ChildListContent(JSONObject node, RenderScope scope) {
        super(2);
        this.variant = 0;
        this.$node = node;
        this.$scope = scope;
    }

    public ChildListContent(RenderScope scope, JSONObject node, int variant) {
        super(2);
        this.variant = variant;
        this.$scope = scope;
        this.$node = node;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        invoke((t.u_2) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(t.u_2 composer, int changed) {
        // This early exit runs before the switch, so it applies to every variant.
        if ((changed & 11) == 2 && composer.s()) {
            composer.H();
            return;
        }
        switch (this.variant) {
            case 0: {
                JSONArray children = this.$node.optJSONArray("children");
                // A missing key or an empty array draws nothing.
                if (children == null || children.length() <= 0) {
                    return;
                }
                int length = children.length();
                for (int index = 0; index < length; index++) {
                    composer.L(-864720521);
                    JSONObject child = children.optJSONObject(index);
                    // Entries that are not JSON objects come back null and are skipped, but
                    // composer.n(false) still runs to match the composer.L above.
                    if (child == null) {
                        composer.n(false);
                    } else {
                        WidgetRenderer.renderNode(this.$scope, child, w0.n_2.a, composer, 456);
                        composer.n(false);
                    }
                }
                break;
            }
            case 1:
                // The child gets a copy of the scope whose axis is Horizontal, plus a full-width
                // modifier.
                WidgetRenderer.renderNode(RenderScope.withAxis(this.$scope, Axis.Horizontal), this.$node, WidgetRenderer.fillMaxWidth(w0.n_2.a), composer, 72);
                break;
            case 2:
                WidgetRenderer.renderNode(this.$scope, this.$node, WidgetRenderer.fillMaxSize(w0.n_2.a), composer, 72);
                break;
            // Any variant other than 0, 1 or 2 renders the node with the plain w0.n_2.a modifier
            // and flag 456.
            default:
                WidgetRenderer.renderNode(this.$scope, this.$node, w0.n_2.a, composer, 456);
                break;
        }
    }
}
