// Stand-in for Glance's composition locals (R8-renamed w0.j): a = LocalSize, c = LocalState; each
// reads its value from the running composition (t.u_2).
package w0;

public final class j {
    public static final Local<E.b_2> a = new Local<>();
    public static final Local<Object> c = new Local<>();

    public static final class Local<T> {
        @SuppressWarnings("unchecked")
        public T getCurrent() {
            return (T) t.u_2.current().locals.get(this);
        }
    }
}
