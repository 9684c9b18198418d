/*
 * Draws a grey track, a coloured band between the two chosen positions and a circle for each
 * thumb, and lets a touch drag whichever thumb it lands near. Each touch becomes an x coordinate.
 * screenToNormalized maps it onto the track between the thumb margins, and setNormalizedMinValue
 * or setNormalizedMaxValue clamps it and redraws. The getters turn the stored fractions back into
 * whole numbers for the listener. pressedThumb is the shared state: ACTION_DOWN sets it, it
 * decides which fraction each later move changes, and release or cancel clears it.
 */
package com.quameren.customer.seekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.quameren.customer.R;
import com.quameren.customer.utils.StaticData;

/**
 * Horizontal slider with two thumbs that select a sub-range of 0..100. The thumbs cannot cross.
 * Positions are kept normalized (0..1) and turned into Integer values.
 */
public class RangeSeekBar<T extends Number> extends View {

    /**
     * Called while a thumb is dragged and when it is released. Setting values from code does not
     * call it.
     */
    public interface OnRangeSeekBarChangeListener<T> {
        /**
         * Both values are whole numbers from 0 to 100, and minValue is never above maxValue,
         * because the stored fractions keep that order and rounding keeps it too.
         */
        void onRangeSeekBarValuesChanged(RangeSeekBar<?> bar, T minValue, T maxValue);
    }

    /**
     * Bounds of the value scale; with these, a value of 25 maps to the fraction 0.25 and back to
     * 25.
     */
    private static final int MINIMUM = 0;
    private static final int MAXIMUM = 100;

    private enum Thumb {MIN, MAX}

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint rangePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Reused for both the track and the band on every frame, so onDraw allocates no rectangle.
     */
    private final RectF lineRect = new RectF();

    /**
     * Thumb radius in pixels; it is also the margin left at each end of the track, so a thumb at 0
     * or 1 is drawn fully inside the padding.
     */
    private float thumbRadius;
    private float lineHeight;

    /**
     * Fractions along the track, 0 at the left end and 1 at the right; the two setters keep 0 <=
     * min <= max <= 1.
     */
    private double normalizedMinValue = 0d;
    private double normalizedMaxValue = 1d;

    /**
     * The thumb the current gesture drags, or null when no drag is in progress.
     */
    private Thumb pressedThumb = null;
    private OnRangeSeekBarChangeListener<T> listener;

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        // Given in dp and converted once, so the thumb has a 10 dp radius and the track is 4 dp
        // high on any screen density.
        thumbRadius = StaticData.dipToPx(context, 10);
        lineHeight = StaticData.dipToPx(context, 4);

        int activeColor = ContextCompat.getColor(context, R.color.butoncolor);
        trackPaint.setColor(Color.LTGRAY);
        trackPaint.setStyle(Paint.Style.FILL);
        rangePaint.setColor(activeColor);
        rangePaint.setStyle(Paint.Style.FILL);
        thumbPaint.setColor(activeColor);
        thumbPaint.setStyle(Paint.Style.FILL);
    }

    public T getSelectedMinValue() {
        return normalizedToValue(normalizedMinValue);
    }

    public T getSelectedMaxValue() {
        return normalizedToValue(normalizedMaxValue);
    }

    /**
     * Values outside the range are clamped, and the min thumb never passes the max thumb.
     */
    public void setSelectedMinValue(T value) {
        setNormalizedMinValue(valueToNormalized(value));
    }

    /**
     * Values outside the range are clamped, and the max thumb never passes the min thumb.
     */
    public void setSelectedMaxValue(T value) {
        setNormalizedMaxValue(valueToNormalized(value));
    }

    public void setOnRangeSeekBarChangeListener(OnRangeSeekBarChangeListener<T> listener) {
        this.listener = listener;
    }

    private void setNormalizedMinValue(double value) {
        // Clamped first to the max thumb, then to at least 0. With max at 0.6, a request for 0.8
        // gives 0.6 and one for -0.2 gives 0.
        normalizedMinValue = Math.max(0d, Math.min(value, Math.min(1d, normalizedMaxValue)));
        invalidate();
    }

    private void setNormalizedMaxValue(double value) {
        // The min thumb is the lower bound. With min at 0.3, a request for 0.1 gives 0.3, and 1.4
        // is capped at 1.
        normalizedMaxValue = Math.max(Math.max(0d, normalizedMinValue), Math.min(1d, value));
        invalidate();
    }

    private double valueToNormalized(T value) {
        // Linear map of 0..100 onto 0..1, so 40 gives 0.4; out-of-range results are clamped later
        // by the setters, not here.
        return (value.doubleValue() - MINIMUM) / (MAXIMUM - MINIMUM);
    }

    /**
     * Returns the value rounded to a whole number.
     */
    @SuppressWarnings("unchecked")
    private T normalizedToValue(double normalized) {
        // The result is always an Integer whatever T is, so callers should declare T as Integer. A
        // fraction of 0.374 gives 37.4, which rounds to 37.
        return (T) Integer.valueOf((int) Math.round(MINIMUM + normalized * (MAXIMUM - MINIMUM)));
    }

    private float startX() {
        // Left end of the track, thumbRadius in from the padding, so a thumb centred here stays
        // inside the view.
        return getPaddingLeft() + thumbRadius;
    }

    private float trackWidth() {
        // Width between the two thumb margins, floored at 0 when the view is narrower than its
        // padding plus one thumb.
        return Math.max(0f, getWidth() - getPaddingLeft() - getPaddingRight() - 2 * thumbRadius);
    }

    private float normalizedToScreen(double normalized) {
        // For a 200-pixel track starting at x=30, a fraction of 0.5 lands at x=130.
        return (float) (startX() + normalized * trackWidth());
    }

    private double screenToNormalized(float x) {
        float width = trackWidth();
        // Guards the division below; with no track width, every touch counts as position 0.
        if (width <= 0) {
            return 0d;
        }
        // Touches past either end are clamped, so dragging beyond the track holds the thumb at 0
        // or 1.
        return Math.max(0d, Math.min(1d, (x - startX()) / width));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for 200 dp by one thumb's height plus vertical padding; resolveSize lets an exact
        // or at-most spec from the parent override either size.
        int defaultWidth = StaticData.dipToPx(getContext(), 200);
        int defaultHeight = (int) (2 * thumbRadius) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(defaultWidth, widthMeasureSpec),
                resolveSize(defaultHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Vertical middle of the area inside the padding; the track, the band and both thumbs are
        // centred on it.
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float minX = normalizedToScreen(normalizedMinValue);
        float maxX = normalizedToScreen(normalizedMaxValue);

        // The full grey track is drawn first so the band and thumbs paint over it.
        lineRect.set(startX(), centerY - lineHeight / 2, startX() + trackWidth(), centerY + lineHeight / 2);
        canvas.drawRect(lineRect, trackPaint);

        // Only the horizontal edges change, so the band keeps the track's height and runs exactly
        // between the two thumb centres.
        lineRect.left = minX;
        lineRect.right = maxX;
        canvas.drawRect(lineRect, rangePaint);

        // Drawn last so the thumbs sit on top of the band.
        canvas.drawCircle(minX, centerY, thumbRadius, thumbPaint);
        canvas.drawCircle(maxX, centerY, thumbRadius, thumbPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                pressedThumb = evalPressedThumb(event.getX());
                if (pressedThumb == null) {
                    // A touch on neither thumb goes to View's default handling and starts no drag.
                    return super.onTouchEvent(event);
                }
                setPressed(true);
                if (getParent() != null) {
                    // Keeps a scrolling parent from taking over the gesture while a thumb is
                    // dragged.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                // The thumb jumps to the touch point at once, but the listener is first told on
                // the next move or on release.
                trackTouchEvent(event);
                break;
            case MotionEvent.ACTION_MOVE:
                if (pressedThumb != null) {
                    trackTouchEvent(event);
                    notifyListener();
                }
                break;
            case MotionEvent.ACTION_UP:
                if (pressedThumb != null) {
                    // The final position is applied before pressedThumb is cleared; without that,
                    // trackTouchEvent would change nothing and the value reported on release could
                    // lag the finger.
                    trackTouchEvent(event);
                    pressedThumb = null;
                    setPressed(false);
                    notifyListener();
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                if (pressedThumb != null) {
                    // A cancelled drag keeps the position the last move set and does not notify
                    // the listener.
                    pressedThumb = null;
                    setPressed(false);
                    invalidate();
                }
                break;
        }
        // All other events are consumed, so the view keeps getting the rest of a gesture it
        // started.
        return true;
    }

    private void trackTouchEvent(MotionEvent event) {
        double normalized = screenToNormalized(event.getX());
        // The setters apply the no-crossing limits, so dragging MIN past MAX leaves it at MAX's
        // position.
        if (pressedThumb == Thumb.MIN) {
            setNormalizedMinValue(normalized);
        } else if (pressedThumb == Thumb.MAX) {
            setNormalizedMaxValue(normalized);
        }
    }

    /**
     * The thumb whose centre is within reach of x, or null. When both are (thumbs on top of each
     * other), the one that can still move toward the touch is taken: MIN on the right half, MAX
     * on the left half.
     */
    private Thumb evalPressedThumb(float x) {
        // Two radii means a touch up to 20 dp from a thumb's centre grabs it.
        float reach = thumbRadius * 2;
        boolean minHit = Math.abs(x - normalizedToScreen(normalizedMinValue)) <= reach;
        boolean maxHit = Math.abs(x - normalizedToScreen(normalizedMaxValue)) <= reach;
        if (minHit && maxHit) {
            // On a 400-pixel view with both thumbs at x=300, a touch at 290 gives 0.725, so MIN is
            // chosen and can move left.
            return (x / getWidth() > 0.5f) ? Thumb.MIN : Thumb.MAX;
        } else if (minHit) {
            return Thumb.MIN;
        } else if (maxHit) {
            return Thumb.MAX;
        }
        return null;
    }

    private void notifyListener() {
        if (listener != null) {
            // The rounded values are reported, so a small drag that leaves the whole numbers
            // unchanged still produces a call with the same numbers.
            listener.onRangeSeekBarValuesChanged(this, getSelectedMinValue(), getSelectedMaxValue());
        }
    }
}
