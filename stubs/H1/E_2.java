// Stand-in for Kotlin's Result helpers (R8-renamed H1.E_2): exceptionOrNull of a boxed result.
package H1;

public final class E_2 {
    public static Throwable a(Object result) {
        return result instanceof A2.e_2 ? ((A2.e_2) result).a : null;
    }
}
