// Compile-only stand-in: the made-up name of retrofit2.Converter (m = convert), implemented by merged library code.
package u6;

public interface j_2<F, T> {
    T m(F value);
}
