// Stand-in for Glance's Dimension, the common type of J0.c_2 (Dp), J0.d_2 (Expand) and J0.e_2 (Fill).
package J0;

public abstract class Dimension {
}
