/*
 * Row content of arity three that shows a label followed by a node's text. The typed invoke passes
 * $label to I1.o_2.b with an I0.h_2 built from $style, then calls NodeViews.renderText for $node.
 */
package app.widget;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

import ui.NodeViews;

public final class LabeledRow extends Lambda<Object> implements Function3<Object, Object, Object, Object> {
    public final String $label;
    public final J0.h_2 $style;
    public final Context $context;
    public final JSONObject $node;
    public final String $timeLabel;

    public LabeledRow(String label, J0.h_2 style, Context context, JSONObject node, String timeLabel) {
        super(3);
        this.$label = label;
        this.$style = style;
        this.$context = context;
        this.$node = node;
        this.$timeLabel = timeLabel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        invoke((E0.t_2) obj, (t.u_2) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(E0.t_2 row, t.u_2 composer, int changed) {
        // A null row receiver throws before anything is drawn.
        Intrinsics.checkNotNullParameter(row, "$this$Row");
        I0.h_2 textStyle = new I0.h_2(this.$style, null, null, null, 126);
        I1.o_2.b(this.$label, null, textStyle, 0, composer, 0, 10);
        // The third argument is $timeLabel with one leading space, so "10:30" becomes " 10:30"; by
        // string concatenation, a null label gives " null".
        NodeViews.renderText(this.$context, this.$node, " " + this.$timeLabel, null, composer, 72, 8);
    }
}
