/*
 * Lays out a JSON child list as a grid inside a column. The typed invoke caps the column count and
 * logs a warning when children would be dropped. It then emits one full-width NodeViews.row for
 * each group of visibleColumns children. Each row's content is a GridRowContent holding its own
 * IntRef with the row's first child index, so drawing a row reads only that copy. When $height is
 * positive, a vertical spacer of that height separates the rows.
 */
package app.widget;

import android.util.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.json.JSONArray;

import compose.ChecklistComposablesKt;
import compose.ComposeHelpersKt;
import renderer.WidgetRenderer;
import ui.NodeViews;

public final class GridColumnContent extends Lambda<Object> implements Function3<Object, Object, Object, Object> {
    public final int $columns;
    public final JSONArray $children;
    public final int $height;
    public final int $cellGap;
    public final RenderScope $scope;

    public GridColumnContent(int columns, JSONArray children, int height, int cellGap, RenderScope scope) {
        super(3);
        this.$columns = columns;
        this.$children = children;
        this.$height = height;
        this.$cellGap = cellGap;
        this.$scope = scope;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        invoke((E0.i_2) obj, (t.u_2) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(E0.i_2 column, t.u_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(column, "$this$Column");
        int columns = this.$columns;
        // At most 10 columns and 10 rows are rendered
        int visibleColumns = Math.min(columns, 10);
        // Example: $columns 3 gives visibleColumns 3 and maxCells 30. With 40 children the warning
        // is logged, and rows start at 0, 3, up to 27, ten rows in all. A $columns of zero or less
        // makes maxCells zero or negative, so no row is drawn.
        int maxCells = visibleColumns * 10;
        JSONArray children = this.$children;
        if (children.length() > maxCells) {
            // This only logs; the loop condition below does the actual cut at maxCells.
            Log.w("TauriGlanceWidget", "grid truncated: requested=" + children.length() + " rendered=" + maxCells + " cols=" + columns + " visibleCols=" + visibleColumns);
        }
        // Its element field is the index of the next row's first child and moves forward by
        // visibleColumns for each row. Each row keeps its own copy, so a row that recomposes
        // later still starts at its own child.
        kotlin.jvm.internal.Ref.IntRef offset = new kotlin.jvm.internal.Ref.IntRef();
        int rowIndex = 0;
        while (offset.element < children.length() && offset.element < maxCells) {
            composer.L(1496213373);
            if (rowIndex > 0 && this.$height > 0) {
                ChecklistComposablesKt.spacer(WidgetRenderer.height(w0.n_2.a, this.$height), composer, 0);
            }
            composer.n(false);
            kotlin.jvm.internal.Ref.IntRef rowStart = new kotlin.jvm.internal.Ref.IntRef();
            rowStart.element = offset.element;
            NodeViews.row(WidgetRenderer.fillMaxWidth(w0.n_2.a), 0, ComposeHelpersKt.composableLambda(composer, 780312505, new GridRowContent(visibleColumns, this.$cellGap, children, rowStart, this.$scope)), composer, 3072, 6);
            offset.element += visibleColumns;
            rowIndex++;
        }
    }
}
