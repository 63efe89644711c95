// Stand-in for an unclassified Glance app-widget type (R8-renamed y0.g_2), only used as a field type.
package y0;

public final class g_2 {
}
