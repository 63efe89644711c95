/*
 * Column content of arity three that draws a fixed-height, full-width box between two spacers of
 * equal height. The typed invoke uses $spacing for both spacers and $heightDp for the box. The
 * box's modifier is extended with a w0.c_2 built from $style.
 */
package app.widget;

import compose.ChecklistComposablesKt;
import compose.ComposeHelpersKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import renderer.WidgetRenderer;

public final class SpacedColumn extends Lambda<Object> implements Function3<Object, Object, Object, Object> {
    public final float $spacing;
    public final float $heightDp;
    public final J0.h_2 $style;

    public SpacedColumn(float spacing, float heightDp, J0.h_2 style) {
        super(3);
        this.$spacing = spacing;
        this.$heightDp = heightDp;
        this.$style = style;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        invoke((E0.i_2) obj, (t.u_2) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(E0.i_2 column, t.u_2 composer, int changed) {
        // A null column receiver throws before either spacer is drawn.
        Intrinsics.checkNotNullParameter(column, "$this$Column");
        float spacing = this.$spacing;
        // Example: spacing 8 and heightDp 48 pass 8, then 48, then 8 to WidgetRenderer.height, in
        // that order from top to bottom.
        ChecklistComposablesKt.spacer(WidgetRenderer.height(w0.n_2.a, spacing), composer, 0);
        // The box content is the shared configSheetLambda, not content specific to this
        // instance.
        ComposeHelpersKt.box(WidgetRenderer.height(WidgetRenderer.fillMaxWidth(w0.n_2.a), this.$heightDp).d(new w0.c_2(this.$style)), null, ConfigComposableCache.configSheetLambda, composer, 384, 2);
        ChecklistComposablesKt.spacer(WidgetRenderer.height(w0.n_2.a, spacing), composer, 0);
    }
}
