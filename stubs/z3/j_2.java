// Compile-only stand-in: material's ShapeAppearanceModel as the merged material classes name it; no behaviour.
package z3;

public final class j_2 {
}
