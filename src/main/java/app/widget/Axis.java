/*
 * Layout direction that each RenderScope holds and that RenderScope.withAxis swaps.
 */
package app.widget;

public enum Axis {
    Vertical,
    Horizontal,
    Overlay
}
