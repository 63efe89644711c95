/*
 * Arity-two callback that repeats a renderColumnChildren call with arguments captured from an
 * earlier call: the column receiver, scope, children, spacing, the $noSpacing flag and the changed
 * flags. Every variant value leads to the same call. The generic invoke unboxes the int before the
 * typed invoke runs.
 */
package app.widget;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.json.JSONArray;

import compose.ComposeHelpersKt;

public final class ColumnWrapper extends Lambda<Object> implements Function2<Object, Object, Object> {
    public final int variant;
    public final E0.i_2 $$this$Column;
    public final RenderScope $scope;
    public final JSONArray $children;
    public final int $spacing;
    public final boolean $noSpacing;
    /**
     * These are the changed flags of the call being repeated. Invoke passes them on with bit 0
     * set, so 0 becomes 1 and 6 becomes 7, in place of the changed value it receives.
     */
    public final int $$changed;

    public ColumnWrapper(E0.i_2 column, RenderScope scope, JSONArray children, int spacing, boolean noSpacing, int changedFlags, int variant) {
        super(2);
        this.variant = variant;
        this.$$this$Column = column;
        this.$scope = scope;
        this.$children = children;
        this.$spacing = spacing;
        this.$noSpacing = noSpacing;
        this.$$changed = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        invoke((t.u_2) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(t.u_2 composer, int changed) {
        switch (this.variant) {
            case 0:
                // The composer passed here is the one this invoke receives, not one captured
                // earlier.
                ComposeHelpersKt.renderColumnChildren(this.$$this$Column, this.$scope, this.$children, this.$spacing, this.$noSpacing, composer, this.$$changed | 1);
                break;
            case 1:
                ComposeHelpersKt.renderColumnChildren(this.$$this$Column, this.$scope, this.$children, this.$spacing, this.$noSpacing, composer, this.$$changed | 1);
                break;
            default:
                ComposeHelpersKt.renderColumnChildren(this.$$this$Column, this.$scope, this.$children, this.$spacing, this.$noSpacing, composer, this.$$changed | 1);
                break;
        }
    }
}
