// Compile-only stand-in: material's Shapeable as the merged material classes name it.
package z3;

public interface t_2 {
    void setShapeAppearanceModel(j_2 shapeAppearanceModel);
}
