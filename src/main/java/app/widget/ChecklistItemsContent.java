/*
 * Builds checklist content as three-argument column-body functions in two modes. Variant 1 walks a
 * list of rows and hands each one to a nested variant-0 instance, passing the spacing and the row
 * index in the remaining and iconRes slots. It then appends a "+N more" line when remaining is
 * positive. Variant 0 renders one row's JSON items, inserts spacers between items and before the
 * first item of every row after the first, and prefixes each item's text with a check mark, an
 * open circle or indentation.
 */
package app.widget;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

import ui.BlockRenderers;
import widget.WidgetTheme;

public final class ChecklistItemsContent extends Lambda<Object> implements Function3<Object, Object, Object, Object> {
    // 0: the items of a single row, 1: all rows followed by the "+N more" line
    public final int variant;
    public final Context $context;
    public final JSONObject $data;
    public final int $iconRes;
    public final boolean $indented;
    public final List $items;
    public final int $remaining;

    /**
     * This is the variant-0 constructor. When variant 1 creates it, remaining carries the spacing
     * and iconRes carries the row index, and invoke reads them back under those meanings.
     */
    public ChecklistItemsContent(List items, int remaining, int iconRes, boolean indented, Context context, JSONObject data) {
        super(3);
        this.variant = 0;
        this.$items = items;
        this.$remaining = remaining;
        this.$iconRes = iconRes;
        this.$indented = indented;
        this.$context = context;
        this.$data = data;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0: {
                E0.i_2 columnScope = (E0.i_2) scopeArg;
                t.u_2 composer = (t.u_2) composerArg;
                ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(columnScope, "$this$Column");
                List list = this.$items;
                // The fields are reused in this variant: $remaining holds the spacing and $iconRes
                // holds this row's index.
                int spacing = this.$remaining;
                int rowIndex = this.$iconRes;
                boolean indented = this.$indented;
                Context context = this.$context;
                JSONObject data = this.$data;
                w0.p_2 modifier = w0.n_2.a;
                int index = 0;
                for (Object element : list) {
                    int nextIndex = index + 1;
                    // The Kotlin index-overflow error is raised if the counter wraps negative past
                    // Integer.MAX_VALUE.
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    JSONObject item = (JSONObject) element;
                    // A spacer is emitted before every item but the first when spacing is
                    // positive, and before the first item only when rowIndex is above 0. Example:
                    // with spacing 4 and rowIndex 0, item 0 gets no spacer while items 1 and 2 do;
                    // with rowIndex 1, item 0 also gets one. Each branch wraps its work in an L/n
                    // pair with its own key.
                    if (index > 0 && spacing > 0) {
                        composer.L(51766429);
                        w1.V_2.g(h3.a_2.K(modifier, spacing), composer, 0);
                        composer.n(false);
                    } else if (index != 0 || rowIndex <= 0 || spacing <= 0) {
                        composer.L(52024070);
                        composer.n(false);
                    } else {
                        composer.L(51923165);
                        w1.V_2.g(h3.a_2.K(modifier, spacing), composer, 0);
                        composer.n(false);
                    }
                    // An item counts as checked if either "checked" or "isOn" is true, and as
                    // toggleable if either key exists at all. So {"isOn": false} shows an open
                    // circle rather than no prefix.
                    boolean checked = item.optBoolean("checked", false) || item.optBoolean("isOn", false);
                    // The text comes from "text", falls back to "content", and finally to the
                    // empty string.
                    String text = WidgetTheme.optString(item, "text", WidgetTheme.optString(item, "content", ""));
                    boolean toggleable = item.has("checked") || item.has("isOn");
                    String action = WidgetTheme.optString(item, "action", "");
                    String payload = WidgetTheme.optString(item, "payload", "");
                    // Every item gets an action modifier, even when "action" and "payload" are
                    // missing and both default to empty strings.
                    w0.p_2 itemModifier = w1.V_2.actionModifier(h3.a_2.x(modifier), action, payload, "");
                    // The prefix follows this priority: a checked toggle gets "✓ ", an unchecked
                    // toggle gets "○ ", a plain item in an indented list gets two spaces, and
                    // anything else gets nothing.
                    String prefix = (toggleable && checked) ? "✓ " : toggleable ? "○ " : indented ? "  " : "";
                    BlockRenderers.renderItemText(context, data, prefix.concat(text), itemModifier, composer, 72, 0);
                    index = nextIndex;
                }
                return Unit.INSTANCE;
            }
            default: {
                E0.i_2 columnScope = (E0.i_2) scopeArg;
                t.u_2 composer = (t.u_2) composerArg;
                ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(columnScope, "$this$Column");
                int remaining = this.$remaining;
                int spacing = this.$iconRes;
                w0.p_2 modifier = w0.n_2.a;
                // The group opened here is closed only after the loop, so all rows sit inside one
                // group.
                composer.L(-1152031230);
                // The cast needs the ArrayList that the variant-1 constructor receives; a list of
                // another type would throw ClassCastException here.
                ArrayList rows = (ArrayList) this.$items;
                int rowCount = rows.size();
                int position = 0;
                int rowIndex = 0;
                while (position < rowCount) {
                    Object row = rows.get(position);
                    position++;
                    int nextRowIndex = rowIndex + 1;
                    if (rowIndex < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    List rowItems = (List) row;
                    w0.p_2 rowModifier = h3.a_2.x(modifier);
                    // Each row's content is a nested variant-0 instance. The spacing goes in the
                    // remaining slot and rowIndex in the iconRes slot, which is what lets later
                    // rows start with a leading spacer.
                    H1.f_2.e(rowModifier, 0, w1.h0_2.q(composer, 1206007234, new ChecklistItemsContent(rowItems, spacing, rowIndex, this.$indented, this.$context, this.$data)), composer, 3072, 6);
                    rowIndex = nextRowIndex;
                }
                composer.n(false);
                // The summary is shown only when remaining is positive; for example, 3 produces
                // "+3 more". A spacer goes above it only when spacing is positive.
                if (remaining > 0) {
                    composer.L(-1151983591);
                    if (spacing > 0) {
                        w1.V_2.g(h3.a_2.K(modifier, spacing), composer, 0);
                    }
                    composer.n(false);
                    String moreText = "+" + remaining + " more";
                    ThreadLocal threadLocal = WidgetTheme.darkBackground;
                    Context context = this.$context;
                    Intrinsics.checkNotNullParameter(context, "context");
                    // The text color constant switches on WidgetTheme.isDarkMode(context).
                    long color = H1.f_2.d(WidgetTheme.isDarkMode(context) ? 4291282892L : 4283782485L);
                    J0.h_2 colorProvider = new J0.h_2(color);
                    // The float bits of 11 go into the low 32 bits and bit 32 is set, the same
                    // packing ChecklistRow uses for 16 and 14.
                    long packedSize = Float.floatToIntBits(11) & 0xffffffffL | 0x100000000L;
                    E.c_2 fontSize = new E.c_2(packedSize);
                    I1.o_2.b(moreText, null, new I0.h_2(colorProvider, fontSize, null, null, 124), 0, composer, 0, 10);
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * This is the variant-1 constructor. rows is a list of item lists, and iconRes here holds the
     * spacing that invoke passes to each row.
     */
    public ChecklistItemsContent(ArrayList rows, int remaining, int iconRes, Context context, boolean indented, JSONObject data) {
        super(3);
        this.variant = 1;
        this.$items = rows;
        this.$remaining = remaining;
        this.$iconRes = iconRes;
        this.$context = context;
        this.$indented = indented;
        this.$data = data;
    }
}
