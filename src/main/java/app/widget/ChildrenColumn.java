/*
 * Column content callback of arity three that passes a node's "children" array to
 * ComposeHelpersKt.renderColumnChildren, together with the captured scope and spacing. The typed
 * invoke throws on a null column receiver. Its fifth argument is the negation of $noSpacing, so a
 * true noSpacing sends false.
 */
package app.widget;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

import compose.ComposeHelpersKt;

public final class ChildrenColumn extends Lambda<Object> implements Function3<Object, Object, Object, Object> {
    public final boolean $noSpacing;
    public final JSONObject $node;
    public final RenderScope $scope;
    public final int $spacing;

    public ChildrenColumn(RenderScope scope, JSONObject node, int spacing, boolean noSpacing) {
        super(3);
        this.$scope = scope;
        this.$node = node;
        this.$spacing = spacing;
        this.$noSpacing = noSpacing;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        invoke((E0.i_2) obj, (t.u_2) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(E0.i_2 column, t.u_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(column, "$this$Column");
        RenderScope renderScope = this.$scope;
        // A node without a "children" array sends null, because optJSONArray returns null for a
        // missing key.
        ComposeHelpersKt.renderColumnChildren(column, renderScope, this.$node.optJSONArray("children"), this.$spacing, !this.$noSpacing, composer, 584);
    }
}
