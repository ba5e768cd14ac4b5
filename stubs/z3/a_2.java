// Compile-only stand-in: material's AbsoluteCornerSize as the merged material classes name it; no behaviour.
package z3;

public final class a_2 extends c_2 {
    /**
     * The size is discarded here, unlike AbsoluteCornerSize, which keeps it.
     */
    public a_2(float size) {
    }
}
