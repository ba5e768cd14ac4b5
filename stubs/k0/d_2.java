// Compile-only stand-in: the made-up name of lifecycle's ViewModelInitializer (a = class, b = initializer), read by merged library code; no behaviour.
package k0;

public class d_2 {
    public Class a;
    public d_2 b;

    public Object i(c_2 extras) {
        return null;
    }
}
