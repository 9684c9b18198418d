/*
 * Lays out a list of strings as tag chips that wrap into rows inside a RelativeLayout, each with
 * an icon tinted from a parallel colour list, an optional delete button and a trailing add view.
 * Nothing is drawn until the first global layout pass sets mInitialized, so tags added earlier are
 * only stored. After that, each change to the tag list calls drawTags, which rebuilds every child
 * from mTags, colorList, passValue and the margin fields. The width read from measurement decides
 * where rows break. Selection is kept as an index in passValue, and tag clicks repaint the chips
 * in place rather than redrawing.
 */
package com.quameren.customer.tags;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.quameren.customer.R;
import com.quameren.customer.utils.StaticData;

import java.util.ArrayList;
import java.util.List;

public class TagViewWithDrawable extends RelativeLayout {


    /**
     * Pixel values: lineMargin is the bottom margin under every chip, and tagMargin is the gap
     * between chips on the same row.
     */
    private int lineMargin;
    private int tagMargin;

    /**
     * When true, each chip shows its delete button and an add view is placed after the chips; read
     * only inside drawTags.
     */
    private boolean isDeleted = true;

    /**
     * Applied by drawTags as the margins of each chip's text view, not as this layout's own
     * padding.
     */
    private int textPaddingLeft;
    private int textPaddingRight;
    private int textPaddingTop;
    private int textPaddingBottom;

    private LayoutInflater mInflater;
    public OnTagClickListener mClickListener;
    /**
     * Set once by the first global layout callback; until then drawTags returns before building
     * any views.
     */
    public boolean mInitialized = false;

    /**
     * Tag texts in display order; a tag's position here is also its selection index and its delete
     * position.
     */
    private ArrayList<String> mTags = new ArrayList<String>();

    /**
     * Available width used for the wrap test, updated from both onSizeChanged and onMeasure.
     */
    private int mWidth;
    private ViewTreeObserver mViewTreeObserber;

    /**
     * Index into mTags of the highlighted tag, or -1 for none.
     */
    int passValue = -1;

    float textSize = 14;

    /**
     * Parallel to viewList: entry i is the text view of chip i, filled by the latest drawTags so
     * clearAllViewsColor can reset them.
     */
    private ArrayList<TextView> textViews = new ArrayList<>();

    private ArrayList<View> viewList = new ArrayList<>();

    /**
     * Colour resource ids, one per tag by index; drawTags resolves entry i through
     * ContextCompat.getColor for tag i.
     */
    private ArrayList<Integer> colorList = new ArrayList<>();

    public TagViewWithDrawable(Context context) {
        super(context, null);
        initialize(context, null, 0);
    }

    public TagViewWithDrawable(Context context, AttributeSet attrs) {
        super(context, attrs);

        initialize(context, attrs, 0);

    }

    public TagViewWithDrawable(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initialize(context, attrs, defStyleAttr);
    }

    /**
     * Unlike setupSelection, this rebuilds the chips at once so the new selection is painted.
     */
    public void setApplyClearTag(int passValue) {
        this.passValue = passValue;
        drawTags();
    }

    private void initialize(Context context, AttributeSet attrs, int defStyle) {
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        mViewTreeObserber = getViewTreeObserver();
        // Runs once: the first layout marks the view ready and draws any tags stored before it,
        // then the listener removes itself.
        mViewTreeObserber.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                if (!mInitialized) {
                    mInitialized = true;
                    drawTags();
                }
                getViewTreeObserver().removeGlobalOnLayoutListener(this);
            }
        });

        // Each dimension falls back to a dp default converted to pixels when the attribute is
        // absent.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TagView, defStyle, defStyle);

        lineMargin = (int) a.getDimension(R.styleable.TagView_lineMargin, StaticData.dipToPx(getContext(), 5));
        tagMargin = (int) a.getDimension(R.styleable.TagView_tagMargin, StaticData.dipToPx(getContext(), 5));
        textPaddingLeft = (int) a.getDimension(R.styleable.TagView_textPaddingLeft, StaticData.dipToPx(getContext(), 8));
        textPaddingRight = (int) a.getDimension(R.styleable.TagView_textPaddingRight, StaticData.dipToPx(getContext(), 8));
        textPaddingTop = (int) a.getDimension(R.styleable.TagView_textPaddingTop, StaticData.dipToPx(getContext(), 5));
        textPaddingBottom = (int) a.getDimension(R.styleable.TagView_textPaddingBottom, StaticData.dipToPx(getContext(), 5));


        a.recycle();
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mWidth = w;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        if (this.getMeasuredWidth() > 0) // Check isn't necessary, but shouldn't do harm
        {
            this.mWidth = this.getMeasuredWidth();
        }
    }


    /**
     * Mutates first so the tint stays on this drawable and is not shared through the resource's
     * common state with other copies.
     */
    public static Drawable tintDrawable(Drawable drawable, int color) {
        drawable.mutate();
        Drawable wrapDrawable = DrawableCompat.wrap(drawable);
        DrawableCompat.setTint(wrapDrawable, color);
        DrawableCompat.setTintMode(wrapDrawable, android.graphics.PorterDuff.Mode.SRC_ATOP);

        return wrapDrawable;
    }

    /**
     * Rebuilds all children from mTags; the two caches are cleared even when the view is not yet
     * initialized, so clearAllViewsColor sees no chips then.
     */
    public void drawTags() {

        viewList.clear();
        textViews.clear();


        if (!mInitialized)
            return;

        removeAllViews();

        // Running width of the current row, starting from this layout's own horizontal padding.
        float currentWidth = getPaddingLeft() + getPaddingRight();

        String previousStr = null;
        // View ids start at 1 so that id = tag index + 1; indexLine is the id of the first chip of
        // the current row, and rowBeginId is the same value used for ALIGN_TOP.
        int currentId = 1;
        int indexLine = 1;
        int rowBeginId = 1;

        for (String tag : mTags) {

            final int index = currentId - 1;

            View inflatedLayout = mInflater.inflate(R.layout.tagview_item, null);
            inflatedLayout.setId(currentId);
            final TextView tv = inflatedLayout.findViewById(R.id.tv_tag_item_contain);

            // Requires colorList to hold at least as many entries as mTags, since it is read at
            // the tag's index.
            tv.setCompoundDrawablesWithIntrinsicBounds(tintDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_all_select_icon), ContextCompat.getColor(getContext(), colorList.get(index))), null, null, null);
            tv.setCompoundDrawablePadding(10);

            tv.setText(tag); //text initialized

            LinearLayout.LayoutParams txtParams = (LinearLayout.LayoutParams) tv.getLayoutParams();
            txtParams.setMargins(textPaddingLeft, textPaddingTop, textPaddingRight, textPaddingBottom);
            tv.setLayoutParams(txtParams);

            Log.d("ColorList", "" + String.valueOf(colorList.get(index)));
            //Highlight the background of the selected tag
            if (passValue != -1 && passValue == index) {

                tv.setTextColor(super.getContext().getResources().getColor(R.color.textcolor));
                if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.JELLY_BEAN) {
                    inflatedLayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.tag_bg));
                } else {
                    inflatedLayout.setBackground(getResources().getDrawable(R.drawable.tag_bg));
                }

                tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, getTextSize());

            } else {
                tv.setTextColor(super.getContext().getResources().getColor(R.color.textcolor));
                if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.JELLY_BEAN) {
                    inflatedLayout.setBackgroundDrawable(getSelectorNormal(tag));
                } else {
                    inflatedLayout.setBackground(getSelectorNormal(tag));
                }

                tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, getTextSize());
            }

            viewList.add(inflatedLayout);
            textViews.add(tv);

            //Set on click listener method to selected tag
            inflatedLayout.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {

                    // A click on the already selected tag does nothing. Otherwise every chip is
                    // reset first if something was selected, then this chip gets tag_bg and
                    // becomes the selection.
                    if (passValue != index) {

                        if (passValue != -1) {
                            clearAllViewsColor();
                        }

                        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.JELLY_BEAN) {
                            inflatedLayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.tag_bg));
                        } else {
                            inflatedLayout.setBackground(getResources().getDrawable(R.drawable.tag_bg));
                        }

                        passValue = index;

                    }
                }
            });


            TextView mImageView = inflatedLayout.findViewById(R.id.tv_tag_item_delete);//removing tag


            if (isDeleted) {


                mImageView.setVisibility(View.VISIBLE);

                // The delete button gets 2dp on its left and 2dp plus the right text padding on
                // its right, with the chip's top and bottom text padding.
                final int x = StaticData.dipToPx(getContext(), 2);
                mImageView.setPadding(x, textPaddingTop, x + textPaddingRight, textPaddingBottom);

                mImageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, getTextSize());
                mImageView.setOnClickListener(new OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        if (mClickListener != null) {
                            // tag and index are captured from this pass of drawTags, so they match
                            // the list as it was when the chips were built.
                            mClickListener.onTagDeleted(TagViewWithDrawable.this, tag, index);

                        }
                    }
                });

            } else {
                mImageView.setVisibility(View.GONE);
            }

            // Measured with unspecified specs so the width is the chip's natural width,
            // independent of this layout.
            inflatedLayout.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            // The wrap test uses the measured width of the whole tag: text, icon, paddings and,
            // when shown, the delete button.
            float tagWidth = inflatedLayout.getMeasuredWidth();


            LayoutParams rllp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            rllp.bottomMargin = lineMargin;

            // Starts a new row when the chip plus a 2dp allowance would reach mWidth. Example:
            // mWidth 300, no padding, tagMargin 10, chips 120 wide: the first fits (122 < 300),
            // the second fits (242 < 300, width becomes 250), and the third (372 >= 300) starts
            // row two below chip id 1.
            if (mWidth <= currentWidth + tagWidth + StaticData.dipToPx(getContext(), 2)) {
                currentWidth = getPaddingLeft() + getPaddingRight();

                // The very first chip has no row above it, so it gets no BELOW rule even when it
                // takes this branch.
                if (previousStr != null) {
                    // The new row is anchored below the first chip of the previous row, not below
                    // its tallest chip.
                    rllp.addRule(RelativeLayout.BELOW, indexLine);
                }

                indexLine = currentId;
                rowBeginId = indexLine;

            } else {
                rllp.addRule(RelativeLayout.ALIGN_TOP, rowBeginId);

                if (currentId != rowBeginId) {
                    // index equals the id of the previous chip, because ids are index + 1.
                    rllp.addRule(RelativeLayout.RIGHT_OF, index);

                    rllp.leftMargin = tagMargin;
                    currentWidth += rllp.leftMargin;
                }
            }

            currentWidth += tagWidth;

            addView(inflatedLayout, rllp);

            previousStr = tag;
            currentId++;

        }

        if (isDeleted) {
            // currentId ends at size + 1 after the loop, so when delete mode is on the add view is
            // placed below the first chip of the last row.
            if (currentId == mTags.size() + 1) {
                RelativeLayout.LayoutParams rllp = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.WRAP_CONTENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT);
                rllp.addRule(RelativeLayout.BELOW, indexLine);

                View inflatedLayout = mInflater.inflate(R.layout.tag_item_view, null);

                inflatedLayout.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mClickListener != null) {
                            mClickListener.onTagAddClick();
                        }
                    }
                });

                addView(inflatedLayout, rllp);
            }
        }


    }


    /**
     * Resets every chip built by the last drawTags to the plain background and base text colour;
     * passValue itself is left unchanged.
     */
    public void clearAllViewsColor() {

        for (int i = 0; i < viewList.size(); i++) {

            if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.JELLY_BEAN) {
                viewList.get(i).setBackgroundDrawable(getSelectorNormal(""));
            } else {
                viewList.get(i).setBackground(getSelectorNormal(""));
            }
            textViews.get(i).setTextColor(super.getContext().getResources().getColor(R.color.textcolor));
        }
    }


    /**
     * The text argument is not read. The single state entry with an empty state set matches every
     * state, so the shape shows in all states, with its corner radius in pixels.
     */
    private Drawable getSelectorNormal(String text) {

        StateListDrawable stateListDrawable = new StateListDrawable();


        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(super.getContext().getResources().getColor(R.color.tag));
        drawable.setCornerRadius(18);//change corner radius here


        stateListDrawable.addState(new int[]{}, drawable);

        return stateListDrawable;
    }

    /**
     * Same construction as getSelectorNormal, but using the butoncolor colour.
     */
    public Drawable getSelectorSelected(String str) {

        StateListDrawable stateListDrawable = new StateListDrawable();


        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(super.getContext().getResources().getColor(R.color.butoncolor));
        drawable.setCornerRadius(18);


        stateListDrawable.addState(new int[]{}, drawable);

        return stateListDrawable;
    }

    /**
     * With no selection (passValue -1), or an index beyond the list, ArrayList.get throws
     * IndexOutOfBoundsException.
     */
    public String getSelectedTags() {
        return mTags.get(passValue);
    }


    public interface OnTagClickListener {
        void onTagClick(int id);

        void onTagDeleted(TagViewWithDrawable view, String tag, int position);

        void onTagAddClick();
    }

    public void addTag(String text) {
        mTags.add(text);
        drawTags();
    }

    /**
     * Only stores the index; the chips show it after the next drawTags.
     */
    public void setupSelection(int selectedPosition) {
        passValue = selectedPosition;
    }


    /**
     * Replaces the list with a copy of the argument, so later changes to the caller's list are not
     * seen; null is ignored.
     */
    public void addTags(ArrayList<String> tags) {
        if (tags != null) {
            mTags.clear();
            mTags = new ArrayList<String>(tags);
            drawTags();
        }
    }

    /**
     * Does not call the superclass, so this layout's own padding, which the wrap test reads, is
     * unchanged; the values are treated as dp and become the chips' text margins on the next draw.
     */
    @Override
    public void setPadding(int left, int top, int right, int bottom) {
        this.textPaddingLeft = StaticData.dipToPx(getContext(), left);
        this.textPaddingRight = StaticData.dipToPx(getContext(), right);
        this.textPaddingTop = StaticData.dipToPx(getContext(), top);
        this.textPaddingBottom = StaticData.dipToPx(getContext(), bottom);
    }

    /**
     * Value is in sp and applies to chips only on the next drawTags.
     */
    public void setTextSize(float size) {
        this.textSize = size;
    }

    public float getTextSize() {
        return this.textSize;
    }

    /**
     * Returns the live backing list, not a copy.
     */
    public List<String> getTags() {
        return mTags;
    }

    /**
     * Indices at or beyond the size are ignored; a negative index reaches ArrayList.remove and
     * throws.
     */
    public void remove(int location) {

        if (location < mTags.size()) {
            mTags.remove(location);
            drawTags();
        }
    }

    /**
     * Removes the add view as well and leaves passValue as it was.
     */
    public void removeAll() {
        mTags.clear();
        this.removeAllViews();
    }

    public int getLineMargin() {
        return lineMargin;
    }

    /**
     * This setter and the other margin and padding setters below convert dp to pixels and take
     * effect only on the next drawTags.
     */
    public void setLineMargin(float lineMargin) {
        this.lineMargin = StaticData.dipToPx(getContext(), lineMargin);
    }

    public int getTagMargin() {
        return tagMargin;
    }

    public void setTagMargin(float tagMargin) {
        this.tagMargin = StaticData.dipToPx(getContext(), tagMargin);
    }

    public int getTextPaddingLeft() {
        return textPaddingLeft;
    }

    public void setTextPaddingLeft(float textPaddingLeft) {
        this.textPaddingLeft = StaticData.dipToPx(getContext(), textPaddingLeft);
    }

    public int getTextPaddingRight() {
        return textPaddingRight;
    }

    public void setTextPaddingRight(float textPaddingRight) {
        this.textPaddingRight = StaticData.dipToPx(getContext(), textPaddingRight);
    }

    public int getTextPaddingTop() {
        return textPaddingTop;
    }

    public void setTextPaddingTop(float textPaddingTop) {
        this.textPaddingTop = StaticData.dipToPx(getContext(), textPaddingTop);
    }

    public int gettextPaddingBottom() {
        return textPaddingBottom;
    }

    public void settextPaddingBottom(float textPaddingBottom) {
        this.textPaddingBottom = StaticData.dipToPx(getContext(), textPaddingBottom);
    }

    public void setOnTagClickListener(OnTagClickListener l) {
        mClickListener = l;
    }

    /**
     * Sets whether the delete buttons and the add tag view are shown.
     */

    public void setIsDeleted(boolean isDeleted) {
        this.isDeleted = isDeleted;
    }


    /**
     * Stores the caller's list itself, so later changes to it affect the next draw.
     */
    public void setColorList(ArrayList<Integer> colorList) {
        this.colorList = colorList;
    }
}
