// Stand-in for kotlinx.coroutines' CompletedExceptionally (R8-renamed W2.t_2): a real one, with the cause also in field a.
package W2;

public class t_2 extends kotlinx.coroutines.CompletedExceptionally {
    public final Throwable a;

    public t_2(Throwable cause, boolean handled) {
        super(cause, handled);
        this.a = cause;
    }
}
