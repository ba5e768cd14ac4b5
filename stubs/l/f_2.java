// Compile-only stand-in: a made-up appcompat menu type touched by merged library code in VideoExtractTask (kind 15); no behaviour.
package l;

public class f_2 {
    public boolean T;
}
