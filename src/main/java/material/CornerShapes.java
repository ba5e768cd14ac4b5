/*
 * Holds one z3.c_2 value per corner, plus a shared zeroCorner built from 0.0F.
 */
package material;

// 四个角的圆角大小
public final class CornerShapes
{
    public final z3.c_2 topLeftCorner;
    public final z3.c_2 topRightCorner;
    public final z3.c_2 bottomRightCorner;
    public final z3.c_2 bottomLeftCorner;
    public static final z3.a_2 zeroCorner = new z3.a_2(0.0F);

    /**
     * Parameters come top-left, bottom-left, top-right, bottom-right, unlike the field order, so
     * callers must follow this order.
     */
    public CornerShapes(z3.c_2 topLeftCorner, z3.c_2 bottomLeftCorner, z3.c_2 topRightCorner, z3.c_2 bottomRightCorner)
    {
        super();
        this.topLeftCorner = topLeftCorner;
        this.topRightCorner = topRightCorner;
        this.bottomRightCorner = bottomRightCorner;
        this.bottomLeftCorner = bottomLeftCorner;
    }
}
