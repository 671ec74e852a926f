/*
 * Draws a rectangle that can have a background colour, clipped to its bounds, with a filled circle
 * ("wave") centred vertically on its left or right edge, whose radius is radius times waveScale.
 * startAnimation grows the circle from 0 to full radius and reverseAnimation shrinks it back, both
 * by ObjectAnimator setting waveScale and alpha over animationTime. The isOldStart and
 * isOldReverse flags make the two calls alternate, so each takes effect only after the other has
 * run. Set fromStart, icWidth and the interpolators before starting, since they are read at draw
 * time or when an animator is built.
 */
package io.soltezo.recyclerview.recycler.swipe;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.animation.Interpolator;

public class SwipeDrawable extends Drawable {

  private Interpolator alphaInterpolator;
  private Interpolator waveInterpolator;
  private Animator animator;
  private AnimatorSet animatorSet;

  public int color;
  private boolean fromStart;
  private Paint wavePaint;
  /**
   * Runs from 0 to 1 and multiplies radius, so a radius of 100 at scale 0.5 draws a circle of
   * radius 50.
   */
  protected float waveScale;
  private int radius;
  /**
   * When nonzero, the circle's centre sits half this width in from the edge, so 48 places it 24 px
   * inside.
   */
  private float icWidth = 0;
  private int bgColor;
  /**
   * Only the four-argument constructor creates this paint, so with the two-argument one draw
   * paints no background.
   */
  private Paint bgPaint;
  private long animationTime = 2000;
  /**
   * Start is allowed and reverse is not until the first start has run.
   */
  boolean isOldStart = false;
  boolean isOldReverse = true;

  public SwipeDrawable(int color, int radius) {
    super();
    this.color = color;
    this.radius = radius;

    waveScale = 0;


    wavePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    wavePaint.setStyle(Paint.Style.FILL);
    wavePaint.setColor(color);

    animatorSet = new AnimatorSet();


  }

  public SwipeDrawable(int bgColor, int color, int radius, long animationTime) {
    this(color, radius);
    this.animationTime = animationTime;
    this.bgColor = bgColor;
    bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    bgPaint.setStyle(Paint.Style.FILL);
    bgPaint.setColor(bgColor);
  }

  public SwipeDrawable fromStart() {
    this.fromStart = true;

    return this;
  }

  public void setIcWidth(float icWidth) {
    this.icWidth = icWidth;
  }

  public void setRadius(int radius) {
    this.radius = radius;
  }

  @Override
  public void draw(Canvas canvas) {
    Rect bounds = getBounds();
    if (bgPaint != null) {
      canvas.drawRect(bounds.left, bounds.top, bounds.right
        , bounds.bottom, bgPaint);
    }

    // Clipping comes after the background, so a circle larger than the bounds is cut off at their
    // edges.
    canvas.clipRect(bounds.left, bounds.top, bounds.right, bounds.bottom);
    if (fromStart) {
      canvas.drawCircle(bounds.left + (icWidth != 0 ? icWidth / 2 : 0), bounds.centerY(), radius * waveScale, wavePaint);
    } else {
      canvas.drawCircle(bounds.right - (icWidth != 0 ? icWidth / 2 : 0), bounds.centerY(), radius * waveScale, wavePaint);
    }

  }

  public void setWaveInterpolator(Interpolator waveInterpolator) {
    this.waveInterpolator = waveInterpolator;
  }

  public void setAlphaInterpolator(Interpolator alphaInterpolator) {
    this.alphaInterpolator = alphaInterpolator;
  }

  public void startAnimation() {
    // A second start with no reverse in between does nothing, so the wave does not replay from 0.
    if (isOldReverse) {
      animator = generateAnimation(false);
      animator.start();

      isOldReverse = false;
      isOldStart = true;
    }
  }

  public void reverseAnimation() {
    if (isOldStart) {
      animator = generateAnimation(true);
      animator.start();

      isOldStart = false;
      isOldReverse = true;
    }
  }

  public void stopAnimation() {
    if (animator != null && animator.isRunning()) {
      // end() jumps to the final values, which leaves the wave at 1 after a start or at 0 after a
      // reverse, and the flags stay as they were.
      animator.end();
    }
  }

  /**
   * Stops a running animation with the wave at 0 and resets the flags, so the next startAnimation
   * always plays, whatever state came before.
   */
  public void restore() {
    waveScale = 0;
    if (animator != null && animator.isRunning()) {
      animator.cancel();
    }
    isOldReverse = true;
    isOldStart = false;
  }

  public boolean isAnimationRunning() {
    if (animator != null) {
      return animator.isRunning();
    }
    return false;
  }

  @Override
  public void setAlpha(int alpha) {
    invalidateSelf();
  }

  @Override
  public void setColorFilter(ColorFilter colorFilter) {
    wavePaint.setColorFilter(colorFilter);
  }

  @Override
  public int getOpacity() {
    // The circle covers only part of the bounds, so the pixels around it are not opaque.
    return PixelFormat.TRANSLUCENT;
  }

  public void setWaveScale(float waveScale) {
    // Each animation frame calls this, and invalidateSelf asks for a redraw at the new size.
    this.waveScale = waveScale;
    invalidateSelf();
  }

  protected float getWaveScale() {
    return waveScale;
  }

  /**
   * Every call cancels the last set and returns a new one, so one direction plays at a time and
   * stop or restore ends whichever direction last played.
   */
  private Animator generateAnimation(boolean reverse) {
    return generateAnimation(reverse, animationTime);
  }

  // "waveScale" and "alpha" are resolved by ObjectAnimator through their setters
  private Animator generateAnimation(boolean reverse, long duration) {
    ObjectAnimator waveAnimator;
    ObjectAnimator alphaAnimator;

    if (reverse) {
      // Reverse mirrors the forward ranges, with the wave going from 1 to 0 and alpha from 0 to
      // 255.
      waveAnimator = ObjectAnimator.ofFloat(this, "waveScale", 1f, 0f);
      alphaAnimator = ObjectAnimator.ofInt(this, "alpha", 0, 255);
    } else {
      waveAnimator = ObjectAnimator.ofFloat(this, "waveScale", 0f, 1f);
      alphaAnimator = ObjectAnimator.ofInt(this, "alpha", 255, 0);
    }

    waveAnimator.setDuration(duration);
    if (waveInterpolator != null) {
      waveAnimator.setInterpolator(waveInterpolator);
    }

    alphaAnimator.setDuration(duration);
    if (alphaInterpolator != null) {
      alphaAnimator.setInterpolator(alphaInterpolator);
    }

    animatorSet.cancel();
    animatorSet = new AnimatorSet();
    animatorSet.playTogether(waveAnimator, alphaAnimator);

    return animatorSet;
  }
}
