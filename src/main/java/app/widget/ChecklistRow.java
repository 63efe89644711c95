/*
 * Renders one title/value pair as a three-argument row body: the title, a fixed gap, then the
 * value. The title's color depends on highlighted, while the value always uses its own color.
 */
package app.widget;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ChecklistRow extends Lambda<Object> implements Function3<Object, Object, Object, Object> {
    public final J0.h_2 $activeColor;
    public final boolean $highlighted;
    public final String $title;
    public final String $value;
    public final J0.h_2 $valueColor;

    public ChecklistRow(String title, boolean highlighted, J0.h_2 activeColor, String value, J0.h_2 valueColor) {
        super(3);
        this.$title = title;
        this.$highlighted = highlighted;
        this.$activeColor = activeColor;
        this.$value = value;
        this.$valueColor = valueColor;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        E0.t_2 rowScope = (E0.t_2) scopeArg;
        t.u_2 composer = (t.u_2) composerArg;
        ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(rowScope, "$this$Row");
        // The title uses activeColor only when highlighted and otherwise a fixed color constant.
        // Its size is 16, packed as float bits in the low 32 bits with bit 32 set, and its weight
        // value is 700.
        I1.o_2.b(this.$title, null, new I0.h_2(this.$highlighted ? this.$activeColor : new J0.h_2(H1.f_2.d(4288256409L)), new E.c_2((((long) Float.floatToIntBits(16)) & 4294967295L) | 4294967296L), new I0.b_2(700), null, 120), 0, composer, 0, 10);
        // A fixed 6 is passed through h3.a_2.b0 for the element emitted between title and value.
        w1.V_2.g(h3.a_2.b0(w0.n_2.a, 6), composer, 0);
        // The value text ignores highlighted: it always uses valueColor, at size 14 with the same
        // packing as the title.
        I1.o_2.b(this.$value, null, new I0.h_2(this.$valueColor, new E.c_2((((long) Float.floatToIntBits(14)) & 4294967295L) | 4294967296L), null, null, 124), 0, composer, 0, 10);
        return Unit.INSTANCE;
    }
}
