/*
 * updateBackground stacks two g_2 layers, a lower one stroked with a themed or transparent color
 * and an upper one tinted with backgroundTint and stroked with strokeColor. It insets them by the
 * four inset fields and wraps them in a RippleDrawable with a white g_2 mask. Every getter reads
 * that RippleDrawable, so getMaterialShape and getOutlineShape return null until it exists.
 * setShapeAppearanceModel and updateStroke change the existing layers in place, while updateInsets
 * rebuilds the whole background unless isCompatBackground is set.
 */
package material;

import O.T_2;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;

import androidx.core.graphics.drawable.DrawableCompat;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.color.MaterialColors;
import com.google.android.material.ripple.RippleUtils;

import java.util.WeakHashMap;

import z3.f_2;
import z3.g_2;
import z3.j_2;
import z3.t_2;

/**
 * MaterialButtonHelper 工具类，用于处理 MaterialButton 的背景、描边、形状与内边距。
 */
public final class MaterialButtonHelper {

  // 所属的按钮
  public final MaterialButton button;

  // 按钮形状
  public j_2 shapeAppearanceModel;

  /**
   * Offsets passed to the InsetDrawable in updateBackground; changing them has no visible effect
   * until the background is rebuilt.
   */
  public int insetBottom;
  public int insetTop;
  public int insetLeft;
  public int insetRight;

  public int cornerRadius;

  public int strokeWidth;

  public ColorStateList rippleColor;

  public ColorStateList strokeColor;

  public ColorStateList backgroundTint;

  public PorterDuff.Mode tintMode;
  public boolean checkable;
  /**
   * When true, the lower layer's stroke uses the themed color from MaterialColors; otherwise it is
   * transparent.
   */
  public boolean hasStroke = false;
  /**
   * When true, updateInsets keeps the current background instead of rebuilding it.
   */
  public boolean isCompatBackground = false;
  public boolean hasPendingUpdate = false;

  /**
   * Passed to m() on the upper layer after each rebuild.
   */
  public int elevation;

  public g_2 rippleMask;

  /**
   * Null until updateBackground runs; its first layer holds the inset layers, and its second layer
   * the mask.
   */
  public RippleDrawable rippleDrawable;

  public boolean isEnabledState = true;

  public MaterialButtonHelper(MaterialButton button, j_2 shapeAppearanceModel)
  {
    this.button = button;
    this.shapeAppearanceModel = shapeAppearanceModel;
  }

  // 获取外边框
  public final t_2 getOutlineShape()
  {
    // updateBackground creates the ripple with one content layer and rippleMask, so with two
    // layers index 1 is that mask; a third layer would be returned instead.
    if (rippleDrawable != null && rippleDrawable.getNumberOfLayers() > 1)
    {
      if (rippleDrawable.getNumberOfLayers() > 2)
      {
        return (t_2) rippleDrawable.getDrawable(2);
      } else
      {
        return (t_2) rippleDrawable.getDrawable(1);
      }
    }
    return null;
  }

  // 获取分层背景中的形状图层：false 为主形状，true 为其下方的描边层
  public final g_2 getMaterialShape(boolean canInset)
  {
    if (rippleDrawable == null || rippleDrawable.getNumberOfLayers() <= 0)
    {
      return null;
    }
    RippleDrawable rippleDrawable = this.rippleDrawable;
    // Unwraps content layer 0, then the InsetDrawable, then the LayerDrawable: false picks index
    // 1, the upper tinted layer, and true picks index 0, the lower one.
    return (g_2) ((LayerDrawable) ((InsetDrawable) rippleDrawable.getDrawable(0)).getDrawable()).getDrawable(!canInset ? 1 : 0);
  }

  // 同步更新所有形状图层的外观模型
  public final void setShapeAppearanceModel(j_2 shapeAppearanceModel)
  {
    this.shapeAppearanceModel = shapeAppearanceModel;
    // Each layer is updated only if it exists, so calling this before the first background build
    // just stores the model for that build.
    if (getMaterialShape(false) != null)
    {
      getMaterialShape(false).setShapeAppearanceModel(shapeAppearanceModel);
    }
    if (getMaterialShape(true) != null)
    {
      getMaterialShape(true).setShapeAppearanceModel(shapeAppearanceModel);
    }
    if (getOutlineShape() != null)
    {
      getOutlineShape().setShapeAppearanceModel(shapeAppearanceModel);
    }
  }

  // 更新上下内边距，并调整按钮的 padding 以保持内容位置
  public final void updateInsets(int insetTop, int insetBottom)
  {
    WeakHashMap weakHashMap = T_2.a;
    int paddingStart = button.getPaddingStart();
    int paddingTop = button.getPaddingTop();
    int paddingEnd = button.getPaddingEnd();
    int paddingBottom = button.getPaddingBottom();
    int oldInsetTop = this.insetTop;
    int oldInsetBottom = this.insetBottom;
    this.insetBottom = insetBottom;
    this.insetTop = insetTop;
    if (!isCompatBackground)
    {
      updateBackground();
    }
    // Example: paddingTop 20, old insetTop 6 and new insetTop 10 give 20 + 10 - 6 = 24, so the
    // content moves with the inset edge.
    button.setPaddingRelative(paddingStart, (paddingTop + insetTop) - oldInsetTop, paddingEnd, (paddingBottom + insetBottom) - oldInsetBottom);
  }

  // 背景的更新实现
  public final void updateBackground()
  {
    // The upper layer is tinted with backgroundTint, gets the tint mode only if one is set, and
    // has strokeWidth and strokeColor written to t.k and t.d.
    g_2 materialShapeDrawable = new g_2(shapeAppearanceModel);
    materialShapeDrawable.k(button.getContext());
    DrawableCompat.setTintList(materialShapeDrawable, backgroundTint);
    PorterDuff.Mode mode = tintMode;
    if (mode != null)
    {
      DrawableCompat.setTintMode(materialShapeDrawable, mode);
    }
    float strokeWidth = this.strokeWidth;
    ColorStateList colorStateList = strokeColor;
    materialShapeDrawable.t.k = strokeWidth;
    materialShapeDrawable.invalidateSelf();
    f_2 materialShapeDrawableState = materialShapeDrawable.t;
    if (materialShapeDrawableState.d != colorStateList)
    {
      materialShapeDrawableState.d = colorStateList;
      materialShapeDrawable.onStateChange(materialShapeDrawable.getState());
    }

    // The lower layer is transparent itself and draws only its stroke, themed or transparent
    // depending on hasStroke.
    g_2 innerMaterialShapeDrawable = new g_2(shapeAppearanceModel);
    innerMaterialShapeDrawable.setTint(Color.TRANSPARENT);
    float strokeWidth2 = this.strokeWidth;
    int color = hasStroke ? MaterialColors.getColor(button, 2130903354) : Color.TRANSPARENT;
    innerMaterialShapeDrawable.t.k = strokeWidth2;
    innerMaterialShapeDrawable.invalidateSelf();
    ColorStateList strokeColorStateList = ColorStateList.valueOf(color);
    f_2 innerMaterialShapeDrawableState = innerMaterialShapeDrawable.t;
    if (innerMaterialShapeDrawableState.d != strokeColorStateList)
    {
      innerMaterialShapeDrawableState.d = strokeColorStateList;
      innerMaterialShapeDrawable.onStateChange(innerMaterialShapeDrawable.getState());
    }

    rippleMask = new g_2(shapeAppearanceModel);
    DrawableCompat.setTint(rippleMask, Color.WHITE);

    ColorStateList rippleColorStateList = RippleUtils.sanitizeRippleDrawableColor(rippleColor);
    // Array order puts the lower layer first so it is drawn beneath the upper one;
    // getMaterialShape relies on these indexes.
    Drawable[] strokeDrawables = {innerMaterialShapeDrawable, materialShapeDrawable};
    InsetDrawable insetDrawable = new InsetDrawable((Drawable) new LayerDrawable(strokeDrawables), insetLeft, insetTop, insetRight, insetBottom);

    // rippleDrawable is assigned before getMaterialShape runs because that getter reads the field;
    // elevation and drawable state then go to the new upper layer.
    button.setBackground(rippleDrawable = new RippleDrawable(rippleColorStateList, insetDrawable, rippleMask));
    g_2 materialShapeDrawable2 = getMaterialShape(false);
    if (materialShapeDrawable2 != null)
    {
      materialShapeDrawable2.m(elevation);
      materialShapeDrawable2.setState(button.getDrawableState());
    }
  }

  public final void updateStroke()
  {
    int color = 0;
    g_2 fillTmpDrawable = getMaterialShape(false);
    g_2 strokeTmpDrawable = getMaterialShape(true);
    // Nothing happens before the first background build, and the lower layer is touched only when
    // the upper one exists.
    if (fillTmpDrawable != null)
    {
      // Update the stroke color of the button.
      float fillStrokeWidth = strokeWidth;
      ColorStateList colorStateList = strokeColor;
      fillTmpDrawable.t.k = fillStrokeWidth;
      fillTmpDrawable.invalidateSelf();
      f_2 drawableFillColorStateList = fillTmpDrawable.t;
      if (drawableFillColorStateList.d != colorStateList)
      {
        drawableFillColorStateList.d = colorStateList;
        fillTmpDrawable.onStateChange(fillTmpDrawable.getState());
      }

      // Update the transparent stroke color of the new material shape background.
      if (strokeTmpDrawable != null)
      {
        float surfaceStrokeWidth = strokeWidth;
        int surfaceColor = hasStroke ? MaterialColors.getColor(button, 2130903354) : color;
        strokeTmpDrawable.t.k = surfaceStrokeWidth;
        strokeTmpDrawable.invalidateSelf();

        ColorStateList surfaceStrokeColor = ColorStateList.valueOf(surfaceColor);
        f_2 surfaceState = strokeTmpDrawable.t;
        if (surfaceState.d != surfaceStrokeColor)
        {
          surfaceState.d = surfaceStrokeColor;
          strokeTmpDrawable.onStateChange(strokeTmpDrawable.getState());
        }
      }
    }
  }
}
