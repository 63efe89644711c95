/*
 * Packages one block, its JSON data and a modifier into a two-argument function object. invoke
 * casts the first argument to the composer type and unboxes the second without using it. It then
 * forwards the stored values, with the composer, to one renderer chosen by variant.
 */
package app.widget;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

import ui.BlockRenderers;

public final class ChecklistBlockRenderer extends Lambda<Object> implements Function2<Object, Object, Object> {
    // Selects which block renderer is called
    public final int variant;
    public final RenderScope block;
    public final JSONObject data;
    public final w0.p_2 modifier;

    public ChecklistBlockRenderer(RenderScope renderScope, JSONObject data, w0.p_2 modifier, int changed, int variant) {
        // The arity of 2 given to Lambda matches the two parameters of invoke required by
        // Function2.
        super(2);
        this.variant = variant;
        this.block = renderScope;
        this.data = data;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        t.u_2 composer = (t.u_2) composerArg;
        ((Number) changedArg).intValue();
        // Variants 0 through 4 each map to one fixed renderer, and any other value, negatives
        // included, falls through to renderSpacer. Every branch passes the same constant 73 and
        // returns Unit.INSTANCE.
        switch (this.variant) {
            case 0:
                BlockRenderers.renderContainer(this.block, this.data, this.modifier, composer, 73);
                return Unit.INSTANCE;
            case 1:
                w1.V_2.renderDataNode(this.block, this.data, this.modifier, composer, 73);
                return Unit.INSTANCE;
            case 2:
                w1.h0_2.renderControl(this.block, this.data, this.modifier, composer, 73);
                return Unit.INSTANCE;
            case 3:
                H1.f_2.renderGraphic(this.block, this.data, this.modifier, composer, 73);
                return Unit.INSTANCE;
            case 4:
                I1.o_2.renderTextNode(this.block, this.data, this.modifier, composer, 73);
                return Unit.INSTANCE;
            default:
                BlockRenderers.renderSpacer(this.block, this.data, this.modifier, composer, 73);
                return Unit.INSTANCE;
        }
    }
}
