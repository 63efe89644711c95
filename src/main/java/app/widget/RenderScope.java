/*
 * Value object that carries the context, size family and axis used when nodes are rendered. Two
 * scopes are equal when all three fields match, and hashCode uses the same fields. withAxis copies
 * the context and size family into a new scope with another axis; ChildListContent uses it to
 * switch children to Horizontal.
 */
package app.widget;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public final class RenderScope {
    public final Context context;
    public final Axis axis;
    public final String sizeFamily;

    /**
     * Context and axis must be non-null, as checkNotNullParameter checks. sizeFamily may be null,
     * and equals, hashCode and toString handle that.
     */
    public RenderScope(Context context, String sizeFamily, Axis axis) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(axis, "axis");
        this.context = context;
        this.sizeFamily = sizeFamily;
        this.axis = axis;
    }

    public static RenderScope withAxis(RenderScope scope, Axis axis) {
        Context context = scope.context;
        String sizeFamily = scope.sizeFamily;
        Intrinsics.checkNotNullParameter(context, "context");
        // The scope passed in is left unchanged; the caller gets a new instance.
        return new RenderScope(context, sizeFamily, axis);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RenderScope)) {
            return false;
        }
        RenderScope other = (RenderScope) obj;
        if (!Intrinsics.areEqual(context, other.context)) {
            return false;
        }
        if (!Intrinsics.areEqual(sizeFamily, other.sizeFamily)) {
            return false;
        }
        return axis == other.axis;
    }

    @Override
    public final int hashCode() {
        // The hash is (context * 31 + sizeFamily) * 31 + axis, built from the same fields that
        // equals compares; a null size family counts as 0.
        return axis.hashCode() + (((sizeFamily == null ? 0 : sizeFamily.hashCode()) + (context.hashCode() * 31)) * 31);
    }

    public final String toString() {
        return "RenderScope(context=" + context + ", sizeFamily=" + sizeFamily + ", axis=" + axis + ")";
    }
}
