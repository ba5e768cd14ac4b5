// Compile-only stand-in: recyclerview's AdapterHelper.UpdateOp.
package recycler;

public class UpdateOp {
    public int command;
    public int positionStart;
    public int itemCount;
}
