// Compile-only stand-in: a made-up appcompat menu type touched by merged library code in VideoExtractTask (kind 15); no behaviour.
package l;

public class e {
    public l_2 b;
}
