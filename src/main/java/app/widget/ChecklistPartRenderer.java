/*
 * Captures a context, JSON data, a modifier and a changed flag as a two-argument function. invoke
 * forwards them, with the composer, to renderContent for variant 0 or to drawElements for any
 * other variant.
 */
package app.widget;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

import ui.BlockRenderers;

public final class ChecklistPartRenderer extends Lambda<Object> implements Function2<Object, Object, Object> {
    // Selects which renderer is called
    public final int variant;
    public final Context $context;
    public final JSONObject $data;
    public final w0.p_2 $modifier;
    public final int $changed;

    public ChecklistPartRenderer(int changed, int variant, Context context, JSONObject data, w0.p_2 modifier) {
        super(2);
        this.variant = variant;
        this.$context = context;
        this.$modifier = modifier;
        this.$data = data;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        t.u_2 composer = (t.u_2) composerArg;
        ((Number) changedArg).intValue();
        switch (this.variant) {
            case 0:
                // Both branches pass $changed with its lowest bit forced on, so the callee always
                // receives an odd value; for example, 4 becomes 5 and 5 stays 5.
                BlockRenderers.renderContent(this.$changed | 1, this.$context, this.$data, composer, this.$modifier);
                return Unit.INSTANCE;
            default:
                H1.f_2.drawElements(this.$changed | 1, this.$context, this.$data, composer, this.$modifier);
                return Unit.INSTANCE;
        }
    }
}
