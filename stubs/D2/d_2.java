// Stand-in for Kotlin's Continuation (R8-renamed D2.d_2): a real kotlin.coroutines.Continuation.
package D2;

public interface d_2 extends kotlin.coroutines.Continuation<Object> {
}
