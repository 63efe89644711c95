/*
 * Turns a raw or data-URI Base64 string into a Bitmap and keeps results in a shared LRU map that
 * holds at most 80 entries. It also builds fill and stroke Paint objects whose colours come from
 * WidgetTheme, with a parsed or C.a_2.b fallback colour. The three static methods share no state
 * other than bitmapCache.
 */
package app.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.util.Base64;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import widget.WidgetTheme;

public abstract class Base64BitmapCache {
    // Access-ordered map used as an LRU cache keyed by the source string's hash code.
    public static final Map bitmapCache = Collections.synchronizedMap(new LinkedHashMap(64, (float) 0.75, true));

    /**
     * Returns the cached or newly decoded Bitmap, or null when the payload is empty, is not valid
     * Base64 or is not a decodable image; failures are never cached, so each later call tries the
     * decode again.
     */
    public static final Bitmap decodeBase64Bitmap(String src) {
        Intrinsics.checkNotNullParameter(src, "raw");
        // The key is taken from the raw input before any prefix is stripped, so the same image
        // sent with and without a data: prefix takes two entries.
        int cacheKey = src.hashCode();

        // The lock covers only the lookup and is released during decoding, so two threads can
        // decode the same string at once; the later put replaces the earlier entry.
        synchronized (bitmapCache) {
            Bitmap cached = (Bitmap) bitmapCache.get(cacheKey);

            if (cached != null) {
                return cached;
            }
        }

        String base64;
        // For "data:image/png;base64,QUJD" only "QUJD" is kept; with no comma substringAfter
        // returns "", and the length check below then returns null.
        if (StringsKt.startsWith(src, "data:", true)) {
            base64 = StringsKt.trim(StringsKt.substringAfter(src, ',', "")).toString();
        } else {
            base64 = StringsKt.trim(src).toString();
        }

        if (base64.length() != 0) {
            Object decoded;

            try {
                // Flag 0 is standard Base64; a malformed string throws IllegalArgumentException,
                // which is stored as a Result failure so that the second attempt can run.
                decoded = Base64.decode(base64, 0);
            } catch (Throwable t) {
                decoded = ResultKt.createFailure(t);
            }

            // Retry as URL-safe Base64 without line wrapping.
            if (decoded instanceof Result.Failure) {
                try {
                    decoded = Base64.decode(base64, 10);
                } catch (Throwable t2) {
                    decoded = ResultKt.createFailure(t2);
                }
            }

            byte[] bytes = decoded instanceof Result.Failure ? null : (byte[]) decoded;

            if (bytes != null) {
                // BitmapFactory returns null for bytes it cannot decode as an image, and that
                // leads to the final return null.
                Bitmap decoded2 = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);

                if (decoded2 != null) {
                    Bitmap result;

                    // Tiny images are scaled up (at least 32px per side) without filtering.
                    if (decoded2.getWidth() <= 2 || decoded2.getHeight() <= 2) {
                        int padding = 16;
                        int targetWidth = decoded2.getWidth() * padding;

                        if (32 >= targetWidth) {
                            targetWidth = 32;
                        }

                        int targetHeight = decoded2.getHeight() * padding;

                        if (32 >= targetHeight) {
                            targetHeight = 32;
                        }

                        result = Bitmap.createScaledBitmap(decoded2, targetWidth, targetHeight, false);
                    } else {
                        result = decoded2;
                    }

                    Intrinsics.checkNotNull(result);
                    synchronized (bitmapCache) {
                        // In an access-ordered LinkedHashMap, get and put both move the key to the
                        // end, so the first key in keySet is the one used least recently.
                        bitmapCache.put(cacheKey, result);

                        // Evict least recently used entries beyond 80.
                        while (bitmapCache.size() > 80) {
                            Integer firstKey = (Integer) CollectionsKt.firstOrNull(bitmapCache.keySet());

                            if (firstKey == null) {
                                break;
                            }

                            bitmapCache.remove(firstKey);
                        }
                    }

                    return result;
                }
            }
        }

        return null;
    }

    /**
     * Returns an anti-aliased fill paint. The fallback is #000000 as parsed by WidgetTheme, or
     * C.a_2.b if that parse yields null.
     */
    public static final Paint createFillPaint(Context context, Object fillValue) {
        Intrinsics.checkNotNullParameter(context, "context");
        Paint paint = new Paint(1);
        paint.setStyle(Paint.Style.FILL);
        // The fill value goes through toColorProvider, and resolveColor receives the fallback
        // integer as its third argument.
        J0.h_2 root = WidgetTheme.toColorProvider(context, fillValue);
        C.a_2 hex = WidgetTheme.parseColor(context, "#000000");
        int fallbackColor = H1.f_2.e0(hex != null ? hex.a : C.a_2.b);
        int resolved = WidgetTheme.resolveColor(root, context, fallbackColor);
        paint.setColor(resolved);
        return paint;
    }

    /**
     * Returns null only when both strokeValue and defaultStroke are null. The fallback colour is
     * the parsed defaultStroke, or C.a_2.b when there is no defaultStroke or it does not parse.
     * The stroke width is maxWidth with a floor of 1, so 0.5 becomes 1 and 3 stays 3.
     */
    public static final Paint createStrokePaint(Context context, Object strokeValue, float maxWidth, String defaultStroke) {
        Intrinsics.checkNotNullParameter(context, "context");

        if (strokeValue != null || defaultStroke != null) {
            Paint paint = new Paint(1);
            paint.setStyle(Paint.Style.STROKE);
            Integer fallbackColor;

            if (defaultStroke != null) {
                C.a_2 hex = WidgetTheme.parseColor(context, defaultStroke);
                Integer defaultColor;

                if (hex != null) {
                    defaultColor = H1.f_2.e0(hex.a);
                } else {
                    defaultColor = null;
                }

                if (defaultColor != null) {
                    fallbackColor = defaultColor;
                } else {
                    fallbackColor = H1.f_2.e0(C.a_2.b);
                }
            } else {
                fallbackColor = H1.f_2.e0(C.a_2.b);
            }

            // A null strokeValue can still get here when defaultStroke is set, and the fallback
            // colour then applies.
            J0.h_2 strokeRoot = WidgetTheme.toColorProvider(context, strokeValue);
            int resolvedColor = WidgetTheme.resolveColor(strokeRoot, context, fallbackColor);
            paint.setColor(resolvedColor);

            float finalStrokeWidth;
            if (maxWidth < 1.0F) {
                finalStrokeWidth = 1.0F;
            } else {
                finalStrokeWidth = maxWidth;
            }

            paint.setStrokeWidth(finalStrokeWidth);
            return paint;
        }

        return null;
    }
}
