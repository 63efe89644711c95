/*
 * Composable body that calls WidgetRenderer.renderWidgetFromPrefs with captured values and the
 * composer from p1. The constructor used decides the variant: variant 0 applies a bit-mask test
 * first, and variant 1 always calls with 9 as the last argument.
 */
package app.widget;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import renderer.WidgetRenderer;

public final class WidgetUpdateContinuation extends Lambda<Object> implements Function2<Object, Object, Object> {
    /**
     * 0 from the seven-argument constructor and 1 from the eight-argument one; no other value is
     * set.
     */
    public final int variant;
    public final Context context;
    public final String widgetId;
    public final String layoutName;
    public final int level;
    public final String actionName;
    public final String payload;
    public final long timeoutMillis;

    public WidgetUpdateContinuation(
            Context context,
            String widgetId,
            String layoutName,
            int level,
            String actionName,
            String payload,
            long timeoutMillis
    ) {
        super(2);
        this.variant = 0;
        this.context = context;
        this.widgetId = widgetId;
        this.layoutName = layoutName;
        this.level = level;
        this.actionName = actionName;
        this.payload = payload;
        this.timeoutMillis = timeoutMillis;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.variant) {
            case 0 -> {
                t.u_2 composer = (t.u_2) p1;
                // The mask keeps bits 0, 1 and 3 of p2: 2 and 6 give 2, so s is called and H runs
                // if it returns true; 0 or 3 skip that and render.
                if ((((Number) p2).intValue() & 0xB) == 0x2 && composer.s()) {
                    composer.H();
                } else {
                    // Passes 8 as the last argument; variant 1 passes 9 for the same call.
                    WidgetRenderer.renderWidgetFromPrefs(context, widgetId, layoutName, level, actionName, payload, timeoutMillis, composer, 8);
                }
                return Unit.INSTANCE;
            }
            default -> {
                t.u_2 composer = (t.u_2) p1;
                ((Number) p2).intValue();
                // Here p2 only has to be a Number, and it is not tested.
                WidgetRenderer.renderWidgetFromPrefs(context, widgetId, layoutName, level, actionName, payload, timeoutMillis, composer, 9);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Sets variant 1; the flags argument is not stored, and invoke uses the fixed value 9.
     */
    public WidgetUpdateContinuation(
            Context context,
            String widgetId,
            String layoutName,
            int level,
            String actionName,
            String payload,
            long timeoutMillis,
            int flags
    ) {
        super(2);
        this.variant = 1;
        this.context = context;
        this.widgetId = widgetId;
        this.layoutName = layoutName;
        this.level = level;
        this.actionName = actionName;
        this.payload = payload;
        this.timeoutMillis = timeoutMillis;
    }
}
