// Stand-in for okio's RealBufferedSource (R8-renamed f3.o_2): a real okio BufferedSource, with its buffer as h.
package f3;

import java.io.IOException;

import okio.BufferedSource;
import okio.Okio;

public final class o_2 {
    public final BufferedSource a;
    public final Buffer h;

    public o_2(s_2 source) {
        this.a = Okio.buffer(source.a);
        this.h = new Buffer(a.getBuffer());
    }

    public void f(long byteCount) throws IOException {
        a.require(byteCount);
    }

    public int b() throws IOException {
        return a.readIntLe();
    }

    public long c() throws IOException {
        return a.readLongLe();
    }

    // okio's Buffer, as the source's field h sees it.
    public static final class Buffer {
        private final okio.Buffer buffer;

        Buffer(okio.Buffer buffer) {
            this.buffer = buffer;
        }

        public byte e() throws java.io.EOFException {
            return buffer.readByte();
        }
    }
}
