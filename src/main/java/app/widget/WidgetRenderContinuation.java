/*
 * Composable body that calls WidgetRenderer.renderWidgetRoot with the values captured at
 * construction and the composer given as p1. Every stage branch makes the same call with the same
 * arguments. Before it is passed on, flags has bit 0 set.
 */
package app.widget;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import renderer.WidgetRenderer;

public final class WidgetRenderContinuation extends Lambda<Object> implements Function2<Object, Object, Object> {
    public final Context context;
    public final String widgetId;
    public final String layoutName;
    public final String actionName;
    public final String payload;
    public final int level;
    public final String nonce;
    public final String url;
    public final long timeoutMillis;
    /**
     * Passed on with bit 0 set: 0 becomes 1, 6 becomes 7, and 1 stays 1.
     */
    public final int flags;
    /**
     * Selects the branch in invoke: 0, 1 and 2 each have a case, and every other value goes to
     * default.
     */
    public final int stage;

    public WidgetRenderContinuation(
            Context context,
            String widgetId,
            String layoutName,
            String actionName,
            String payload,
            int level,
            String nonce,
            String url,
            long timeoutMillis,
            int flags,
            int stage
    ) {
        // Arity 2 matches invoke, which takes the composer and an int-valued Number.
        super(2);
        this.stage = stage;
        this.context = context;
        this.widgetId = widgetId;
        this.layoutName = layoutName;
        this.actionName = actionName;
        this.payload = payload;
        this.level = level;
        this.nonce = nonce;
        this.url = url;
        this.timeoutMillis = timeoutMillis;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.stage) {
            case 0 -> {
                // p1 must be a t.u_2 and p2 a Number, or the casts throw ClassCastException; the
                // int read from p2 is not passed on.
                t.u_2 composer = (t.u_2) p1;
                ((Number) p2).intValue();
                // The captured values are passed in constructor order, with the composer placed
                // before flags; the method's own return value is dropped.
                WidgetRenderer.renderWidgetRoot(
                        context,
                        widgetId,
                        layoutName,
                        actionName,
                        payload,
                        level,
                        nonce,
                        url,
                        timeoutMillis,
                        composer,
                        flags | 0x1
                );
                return Unit.INSTANCE;
            }
            // Same call as stage 0.
            case 1 -> {
                t.u_2 composer = (t.u_2) p1;
                ((Number) p2).intValue();
                WidgetRenderer.renderWidgetRoot(
                        context,
                        widgetId,
                        layoutName,
                        actionName,
                        payload,
                        level,
                        nonce,
                        url,
                        timeoutMillis,
                        composer,
                        flags | 0x1
                );
                return Unit.INSTANCE;
            }
            // Same call as stage 0.
            case 2 -> {
                t.u_2 composer = (t.u_2) p1;
                ((Number) p2).intValue();
                WidgetRenderer.renderWidgetRoot(
                        context,
                        widgetId,
                        layoutName,
                        actionName,
                        payload,
                        level,
                        nonce,
                        url,
                        timeoutMillis,
                        composer,
                        flags | 0x1
                );
                return Unit.INSTANCE;
            }
            // Covers stage 3 and any other value, including negative ones.
            default -> {
                t.u_2 composer = (t.u_2) p1;
                ((Number) p2).intValue();
                WidgetRenderer.renderWidgetRoot(
                        context,
                        widgetId,
                        layoutName,
                        actionName,
                        payload,
                        level,
                        nonce,
                        url,
                        timeoutMillis,
                        composer,
                        flags | 0x1
                );
                return Unit.INSTANCE;
            }
        }
    }

}
