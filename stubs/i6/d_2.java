// Compile-only stand-in: a made-up appcompat menu type touched by merged library code in VideoExtractTask (kind 15); no behaviour.
package i6;

public class d_2 {
    public Object t;
}
