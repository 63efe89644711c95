// Stand-in for Kotlin's Lambda base class (R8-renamed N2.i_2).
package N2;

public abstract class i_2 extends kotlin.jvm.internal.Lambda<Object> {
    public i_2(int arity) {
        super(arity);
    }
}
