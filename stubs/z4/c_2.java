// Crash-reporting stand-in: made-up firebase-encoders DataEncoder config read by merged library code; no behaviour.
package z4;

public class c_2 {
    public Object a;
    public Object b;
    public Object c;
    public boolean d;
}
