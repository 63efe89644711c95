// Stand-in for Compose's Composer (R8-renamed t.u_2) as a composition recorder: Glance's Box, Row,
// Column, Text, Spacer and Image calls add nodes to a tree that prints as indented text.
package t;

import android.graphics.Bitmap;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class u_2 implements Composer {
    private static final ThreadLocal<u_2> CURRENT = new ThreadLocal<>();

    /** One recorded element: its kind, modifier chain, detail (text, alignment, bitmap) and children. */
    public static final class Node {
        public final String kind;
        public final w0.p_2 modifier;
        public final String text;
        public final String detail;
        public final List<Node> children = new ArrayList<>();

        public Node(String kind, w0.p_2 modifier, String text, String detail) {
            this.kind = kind;
            this.modifier = modifier == null ? w0.n_2.a : modifier;
            this.text = text;
            this.detail = detail;
        }

        public boolean shows(String value) {
            if (text != null && text.contains(value)) return true;
            for (Node child : children) if (child.shows(value)) return true;
            return false;
        }

        public void print(StringBuilder out, String indent) {
            out.append(indent).append(kind);
            if (text != null) out.append(" \"").append(text).append('"');
            if (detail != null) out.append(' ').append(detail);
            String modifiers = modifier.toString();
            if (!modifiers.isEmpty()) out.append(" [").append(modifiers).append(']');
            out.append('\n');
            for (Node child : children) child.print(out, indent + "  ");
        }

        @Override
        public String toString() {
            StringBuilder out = new StringBuilder();
            print(out, "");
            return out.toString();
        }
    }

    public final Map<Object, Object> locals;
    public final Node root = new Node("Widget", null, null, null);
    private Node parent = root;
    private final ArrayDeque<RecomposeScopeImpl> restartGroups = new ArrayDeque<>();
    private final Set<Object> seen = Collections.newSetFromMap(new IdentityHashMap<>());
    public final List<RecomposeScopeImpl> scopes = new ArrayList<>();

    public u_2(Map<Object, Object> locals) {
        this.locals = locals;
    }

    /** The composer of the composition running on this thread. */
    public static u_2 current() {
        u_2 composer = CURRENT.get();
        if (composer == null) throw new IllegalStateException("no composition is running");
        return composer;
    }

    /** Runs content as a composition with these locals and returns the recorded tree. */
    public static Node compose(Map<Object, Object> locals, Function2<?, ?, ?> content) {
        u_2 composer = new u_2(locals);
        u_2 outer = CURRENT.get();
        CURRENT.set(composer);
        try {
            ((Function2) content).invoke(composer, 0);
        } finally {
            if (outer == null) CURRENT.remove(); else CURRENT.set(outer);
        }
        return composer.root;
    }

    private void emit(Node node, Runnable content) {
        parent.children.add(node);
        if (content == null) return;
        Node outer = parent;
        parent = node;
        try {
            content.run();
        } finally {
            parent = outer;
        }
    }

    public void box(w0.p_2 modifier, E0.c_2 alignment, Function2<?, ?, ?> content) {
        emit(new Node("Box", modifier, null, alignment == null ? null : "align=" + alignment),
            () -> ((Function2) content).invoke(this, 0));
    }

    public void row(w0.p_2 modifier, Function3<?, ?, ?, ?> content) {
        emit(new Node("Row", modifier, null, null), () -> ((Function3) content).invoke(E0.t_2.a, this, 0));
    }

    public void column(w0.p_2 modifier, Function3<?, ?, ?, ?> content) {
        emit(new Node("Column", modifier, null, null), () -> ((Function3) content).invoke(E0.i_2.a, this, 0));
    }

    public void text(String text, w0.p_2 modifier, I0.h_2 style) {
        emit(new Node("Text", modifier, text, style == null ? null : style.toString()), null);
    }

    public void spacer(w0.p_2 modifier) {
        emit(new Node("Spacer", modifier, null, null), null);
    }

    public void image(Bitmap bitmap, String description, w0.p_2 modifier) {
        emit(new Node("Image", modifier, description, "bitmap " + bitmap.getWidth() + "x" + bitmap.getHeight()), null);
    }

    // Glance composer calls made by the lambdas: never skipping, groups need no bookkeeping here.
    public boolean s() {
        return false;
    }

    public void H() {
    }

    public void L(int key) {
    }

    public void n(boolean flag) {
    }

    @Override
    public Composer startRestartGroup(int key) {
        RecomposeScopeImpl scope = new RecomposeScopeImpl(this::removeScope, System.identityHashCode(parent) + "#" + parent.children.size() + ":" + key);
        restartGroups.push(scope);
        scopes.add(scope);
        return this;
    }

    private void removeScope(Object reason, RecomposeScopeImpl scope) {
        scopes.remove(scope);
    }

    @Override
    public boolean changed(Object value) {
        // Gives true only the first time this composition meets an object, matched by identity,
        // whatever changed before; Compose's Composer instead compares the value with the one kept
        // in its slot table.
        return seen.add(value);
    }

    @Override
    public ScopeUpdateScope endRestartGroup() {
        // Pops and returns the innermost open scope every time, so each group gets an update
        // block; Compose returns null for a scope that no state read has marked as used.
        return restartGroups.poll();
    }

    @Override
    public RecomposeScopeImpl getRecomposeScope() {
        return restartGroups.peek();
    }
}
