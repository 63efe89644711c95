// Stand-in for Kotlin's SuspendLambda (R8-renamed F2.h_2): h binds a copy to its completion and argument, k runs the body.
package F2;

public abstract class h_2 extends c_2 {
    public h_2(int arity, D2.d_2 completion) {
        super(completion);
    }

    public abstract D2.d_2 h(D2.d_2 completion, Object value);
}
