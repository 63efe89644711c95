/*
 * Arity-two callback that repeats a ComposeHelpersKt.renderRowChildren call with the row receiver,
 * scope, children array, spacing and changed flags captured from an earlier call. The generic
 * invoke unboxes the int and calls the typed invoke, where both variant values make the same call.
 */
package app.widget;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.json.JSONArray;

import compose.ComposeHelpersKt;

public final class RowWrapper extends Lambda<Object> implements Function2<Object, Object, Object> {
    public final int variant;
    public final E0.t_2 $$this$Row;
    public final RenderScope $scope;
    public final JSONArray $children;
    public final int $spacing;
    /**
     * These flags are passed on with bit 0 set, so 0 becomes 1 and 4 becomes 5, in place of the
     * changed value this invoke receives.
     */
    public final int $$changed;

    public RowWrapper(E0.t_2 row, RenderScope scope, JSONArray children, int spacing, int changedFlags, int variant) {
        super(2);
        this.variant = variant;
        this.$$this$Row = row;
        this.$scope = scope;
        this.$children = children;
        this.$spacing = spacing;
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
                ComposeHelpersKt.renderRowChildren(this.$$this$Row, this.$scope, this.$children, this.$spacing, composer, this.$$changed | 1);
                break;
            default:
                ComposeHelpersKt.renderRowChildren(this.$$this$Row, this.$scope, this.$children, this.$spacing, composer, this.$$changed | 1);
                break;
        }
    }
}
