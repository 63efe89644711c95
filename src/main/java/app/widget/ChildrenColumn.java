package app.widget;

import org.json.JSONObject;

import compose.ComposeHelpersKt;

public final class ChildrenColumn extends N2.i_2 implements M2.f_2 {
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

    @Override // M2.f_2
    public final Object c(Object obj, Object obj2, Object obj3) {
        invoke((E0.i_2) obj, (t.u_2) obj2, ((Number) obj3).intValue());
        return A2.h_2.a;
    }

    public final void invoke(E0.i_2 column, t.u_2 composer, int changed) {
        N2.h_2.e("$this$Column", column);
        RenderScope renderScope = this.$scope;
        // The fifth argument gets the inverse of $noSpacing, unlike ColumnWrapper, which passes
        // its flag unchanged. A missing children key gives null, which is handed on as is.
        ComposeHelpersKt.renderColumnChildren(column, renderScope, this.$node.optJSONArray("children"), this.$spacing, !this.$noSpacing, composer, 584);
    }
}
