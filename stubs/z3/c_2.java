// Compile-only stand-in: material's CornerSize as the merged material classes name it; no behaviour.
package z3;

public abstract class c_2 {
}
