/*
 * Draws a square progress ring made of a filled background disc, a full ring in the unfinished
 * color, and an arc in the finished color whose length follows a progress value capped at 100.
 * Defaults come from field initializers and dimension resources, init overrides them with XML
 * attributes, and public setters change them later. onMeasure sizes the view and computes the oval
 * bounds that onDraw uses. setProgressWithAnimation animates progress through its setter.
 */
package com.quameren.customer.utils.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.quameren.customer.R;

public class CircularProgressBar extends View {

  private Paint backgroundPaint;
  private Paint unfinishedProgressPaint;
  private Paint finishedProgressPaint;

  private float progress = 0;
  /**
   * These read dimension resources during field initialization, which runs after the View
   * superclass constructor, so getResources() is available.
   */
  private float finishedStrokeWidth = getResources().getDimension(R.dimen.default_finished_progress_width);
  private float unfinishedStrokeWidth = getResources().getDimension(R.dimen.default_unfinished_progress_width);

  private int backgroundColor = Color.TRANSPARENT;
  private int finishedProgressColor = Color.BLACK;
  private int unfinishedProgressColor = Color.GRAY;

  /**
   * Angles run clockwise from three o'clock, so -90 starts the arc at twelve o'clock.
   */
  private int startAngle = -90;
  /**
   * Oval bounds shared by all three shapes; set only in onMeasure.
   */
  private RectF rectF;

  public CircularProgressBar(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context, attrs);
  }

  private void init(Context context, AttributeSet attrs) {

    rectF = new RectF();

    // Attributes absent from XML keep the field defaults passed as fallbacks, and the TypedArray
    // is recycled in finally even if a read throws.
    TypedArray attributes = context.getTheme().obtainStyledAttributes(attrs, R.styleable.CircularProgressBar, 0, 0);
    try {
      progress = attributes.getFloat(R.styleable.CircularProgressBar_progress, progress);
      startAngle = attributes.getInt(R.styleable.CircularProgressBar_start_angle, startAngle);
      finishedStrokeWidth = attributes.getDimension(R.styleable.CircularProgressBar_finished_stroke_width, finishedStrokeWidth);
      unfinishedStrokeWidth = attributes.getDimension(R.styleable.CircularProgressBar_unfinished_stroke_width, unfinishedStrokeWidth);
      backgroundColor = attributes.getInt(R.styleable.CircularProgressBar_background_color, backgroundColor);
      finishedProgressColor = attributes.getInt(R.styleable.CircularProgressBar_finished_progress_color, finishedProgressColor);
      unfinishedProgressColor = attributes.getInt(R.styleable.CircularProgressBar_unfinished_progress_color, unfinishedProgressColor);
    } finally {
      attributes.recycle();
    }

    backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    backgroundPaint.setColor(backgroundColor);
    backgroundPaint.setStyle(Paint.Style.FILL);

    unfinishedProgressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    unfinishedProgressPaint.setColor(unfinishedProgressColor);
    unfinishedProgressPaint.setStyle(Paint.Style.STROKE);
    unfinishedProgressPaint.setStrokeWidth(unfinishedStrokeWidth);

    finishedProgressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    finishedProgressPaint.setColor(finishedProgressColor);
    finishedProgressPaint.setStyle(Paint.Style.STROKE);
    finishedProgressPaint.setStrokeWidth(finishedStrokeWidth);

  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);

    // Draw background
    canvas.drawOval(rectF, backgroundPaint);

    // Draw unfinished task
    canvas.drawOval(rectF, unfinishedProgressPaint);

    // Draw finished task
    float finishedSweepAngle = progress * 360 / 100;
    canvas.drawArc(rectF, startAngle, finishedSweepAngle, false, finishedProgressPaint);

  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

    int height = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
    int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
    // Forces a square using the smaller side, so the ring stays circular.
    int min = Math.min(width, height);

    setMeasuredDimension(min, min);

    float half = 0.5f;
    // Strokes straddle their path, so insetting by half the thicker stroke keeps it unclipped:
    // with min 200 and widths 10 and 6, offset 5 gives bounds 5 to 195.
    float offset = half * (finishedStrokeWidth > unfinishedStrokeWidth ? finishedStrokeWidth : unfinishedStrokeWidth);

    rectF.set(0 + offset, 0 + offset, min - offset, min - offset);

  }

  public float getProgress() {
    return progress;
  }

  public void setProgress(float progress) {
    // Values above 100 become 100, so 150 draws a full circle, while lower values are kept as
    // given. This is also the setter ObjectAnimator calls for the progress property.
    this.progress = progress <= 100 ? progress : 100;
    invalidate();
  }

  public float getFinishedStrokeWidth() {
    return finishedStrokeWidth;
  }

  public void setFinishedStrokeWidth(float finishedStrokeWidth) {
    this.finishedStrokeWidth = finishedStrokeWidth;
    this.finishedProgressPaint.setStrokeWidth(finishedStrokeWidth);
    // Relayout reruns onMeasure so the inset follows the new width.
    this.requestLayout();
    invalidate();
  }

  public float getUnfinishedStrokeWidth() {
    return unfinishedStrokeWidth;
  }

  public void setUnfinishedStrokeWidth(float unfinishedStrokeWidth) {
    this.unfinishedStrokeWidth = unfinishedStrokeWidth;
    this.unfinishedProgressPaint.setStrokeWidth(unfinishedStrokeWidth);
    this.requestLayout();
    this.invalidate();
  }

  public int getBackgroundColor() {
    return backgroundColor;
  }

  @Override
  public void setBackgroundColor(int backgroundColor) {
    this.backgroundColor = backgroundColor;
    backgroundPaint.setColor(backgroundColor);
    invalidate();
    requestLayout();
  }

  public int getFinishedProgressColor() {
    return finishedProgressColor;
  }

  public void setFinishedProgressColor(int finishedProgressColor) {
    this.finishedProgressColor = finishedProgressColor;
    finishedProgressPaint.setColor(finishedProgressColor);
    invalidate();
    requestLayout();
  }

  public int getUnfinishedProgressColor() {
    return unfinishedProgressColor;
  }

  public void setUnfinishedProgressColor(int unfinishedProgressColor) {
    this.unfinishedProgressColor = unfinishedProgressColor;
    unfinishedProgressPaint.setColor(unfinishedProgressColor);
    invalidate();
    requestLayout();
  }

  public void setProgressWithAnimation(float progress) {
    setProgressWithAnimation(progress, 1500);
  }

  public void setProgressWithAnimation(float progress, int duration) {
    // With one target value, the animator reads the start from getProgress and calls setProgress
    // by reflection on each frame, so both must stay public with these names.
    ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(this, "progress", progress);
    objectAnimator.setDuration(duration);
    objectAnimator.setInterpolator(new DecelerateInterpolator());
    objectAnimator.start();
  }

}
