/*
 * Builds three ComposableLambda objects at class initialisation with h0_2.r, pairing each integer
 * key with ConfigErrorContent CONFIG_MISSING, LAYOUT_MISSING or LAYOUT_ERROR.
 */
package app.widget;

import app.compose.ComposableLambda;
import w1.h0_2;

public abstract class LayoutComposableCache {
    public static final ComposableLambda layoutHeaderLambda;
    public static final ComposableLambda layoutBodyLambda;
    public static final ComposableLambda layoutFooterLambda;

    static {
        layoutHeaderLambda = h0_2.r(-1695219756, false, ConfigErrorContent.CONFIG_MISSING);
        layoutBodyLambda = h0_2.r(-573652149, false, ConfigErrorContent.LAYOUT_MISSING);
        layoutFooterLambda = h0_2.r(-846088436, false, ConfigErrorContent.LAYOUT_ERROR);
    }
}
