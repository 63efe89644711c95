// Stand-in for a Compose runtime marker type (R8-renamed t.N_2), the type of t.v_2.a.
package t;

public final class N_2 {
}
