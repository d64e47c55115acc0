package com.fenvetro.dxmarket.client.model.heatmap;

/**
 * A helper class to build heat map rects.
 */
public class HeatMapRect {
  
  /**
   * IOS like style. parameter change value is times relative to parent. The accumulated value is 0 to 1.
   * @param left - the left position, in the range from 0 to 1 
   * @param top - the top position, in the range from 0 to 1
   * @param width - the width position, in the range from 0 to 1
   * @param height - the height position, in the range from 0 to 1
   */
  public static HeatMapRect createIOSStyle(float left, float top, float width, float height) {
    // Bottom is top minus height, so y grows upward and height() returns a positive value.
    return new HeatMapRect(left, top,  left + width, top - height);
  }
  
  /**
   * Android like style. The parameter change value is pixels.
   * @param left - the left position, in pixels
   * @param top - the top position, in pixels
   * @param right - the right position, in pixels
   * @param bottom - the bottom position, in pixels
   */
  public static HeatMapRect createAndroidStyle(float left, float top, float right, float bottom) {
    return new HeatMapRect(left, top, right, bottom);
  }
  
  public float left;
  public float right;
  public float top;
  public float bottom;
  
  public HeatMapRect(HeatMapRect hmr) {
    this(hmr.left, hmr.top, hmr.right, hmr.bottom);
  }
  
  public HeatMapRect(float left, float top, float right, float bottom) {
    this.left = left;
    this.top = top;
    this.right = right;
    this.bottom = bottom;
  }
  
  public final float originX() {
    return left;
  }
  
  public final float originY() {
    return top;
  }

  public final float width() {
    return right - left;
  }
  
  public final float height() {
    // Height is top minus bottom, which is positive only when top lies above bottom, as the
    // iOS-style factory arranges.
    return top - bottom;
  }
}
