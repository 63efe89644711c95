// Stand-in for Kotlin's Result.Failure (R8-renamed A2.e_2): a failed result holding its exception.
package A2;

public final class e_2 {
    public final Throwable a;

    public e_2(Throwable exception) {
        this.a = exception;
    }
}
