/*
 * Holds two ComposableLambda objects, built once at class initialisation by h0_2.r from integer
 * keys and ConfigErrorContent.CONFIG_OK and CONFIG_INVALID.
 */
package app.widget;

import app.compose.ComposableLambda;
import w1.h0_2;

public abstract class ConfigComposableCache {
    public static final ComposableLambda configSheetLambda =
            h0_2.r(64212359, false, ConfigErrorContent.CONFIG_OK);
    public static final ComposableLambda configErrorLambda;

    static {
        ComposableLambda l = h0_2.r(1891968902, false, ConfigErrorContent.CONFIG_INVALID);
        configErrorLambda = l;
    }
}
