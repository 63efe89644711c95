/*
 * GridColumnContent calls this once per row, with an IntRef that belongs to that row. The typed
 * invoke turns each cell position into a child index. It draws the child in a box through
 * ChildListContent variant 1, which gives the child a horizontal scope and full width. When there
 * is no child at that index, it draws a spacer with the same modifier instead.
 */
package app.widget;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.json.JSONArray;
import org.json.JSONObject;

import compose.ChecklistComposablesKt;
import compose.ComposeHelpersKt;
import renderer.WidgetRenderer;

/**
 * Draws one grid row of $columns cells, starting at child index $col.element. A gap spacer comes before
 * every cell after the first, but only when $cellGap is positive.
 */
public final class GridRowContent extends Lambda<Object> implements Function3<Object, Object, Object, Object> {
    public final int $columns;
    public final int $cellGap;
    public final JSONArray $children;
    /**
     * Holds the row's first child index. GridColumnContent gives each row a separate IntRef, so
     * advancing its own counter afterwards does not move this row.
     */
    public final kotlin.jvm.internal.Ref.IntRef $col;
    public final RenderScope $scope;

    public GridRowContent(int columns, int cellGap, JSONArray children, kotlin.jvm.internal.Ref.IntRef col, RenderScope scope) {
        super(3);
        this.$columns = columns;
        this.$cellGap = cellGap;
        this.$children = children;
        this.$col = col;
        this.$scope = scope;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        invoke((E0.t_2) obj, (t.u_2) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(E0.t_2 row, t.u_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(row, "$this$Row");
        for (int column = 0; column < this.$columns; column++) {
            composer.L(-1662695936);
            if (column > 0 && this.$cellGap > 0) {
                ChecklistComposablesKt.spacer(WidgetRenderer.width(w0.n_2.a, this.$cellGap), composer, 0);
            }
            composer.n(false);
            // Example: a row that starts at 6 with 3 columns reads indexes 6, 7 and 8; with 7
            // children, only index 6 exists.
            int index = this.$col.element + column;
            // optJSONObject returns null both past the end of the array and for entries that are
            // not objects, so both cases take the spacer branch.
            JSONObject child = this.$children.optJSONObject(index);
            if (child != null) {
                composer.L(-3716478);
                ComposeHelpersKt.box(new E0.w_2(J0.d_2.a), null, ComposeHelpersKt.composableLambda(composer, -1258579765, new ChildListContent(this.$scope, child, 1)), composer, 384, 2);
                composer.n(false);
            } else {
                // Empty cell keeps the column widths aligned
                composer.L(-3459426);
                ChecklistComposablesKt.spacer(new E0.w_2(J0.d_2.a), composer, 0);
                composer.n(false);
            }
        }
    }
}
