/*
 * Lays out text tags as wrapped rows inside a RelativeLayout and tracks one selected tag by its
 * index. The tags are built only after the first global layout, once the width is known. addTags
 * copies the strings and calls drawTags, which rebuilds every child: it inflates a view per tag
 * and styles it from passValue. It then estimates the tag's width and either places it right of
 * the previous tag or starts a new row. Tag taps, delete taps and the trailing add view report to
 * OnTagClickListener. Setters only change fields, so a later drawTags is needed to show their
 * effect.
 */
package com.quameren.customer.tags;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quameren.customer.R;
import com.quameren.customer.utils.StaticData;

import java.util.ArrayList;
import java.util.List;

public class TagView extends RelativeLayout {
    /**
     * Positions passed to these callbacks are indexes into the tag list given to addTags.
     */
    public interface OnTagClickListener {
        void onTagClick(int pos);

        /**
         * Sent when a tag's delete button is tapped, with this view, the tag text and its index;
         * the view keeps the tag until the host changes the list.
         */
        void onTagDeleted(final TagView view, final String tag, int pos);

        /**
         * Sent when the trailing add view is tapped; that view is only built while isDeleted is
         * true.
         */
        void onTagAddClick();
    }

    Context context;
    private int lineMargin;
    private int tagMargin;

    private int textPaddingLeft;
    private int textPaddingRight;
    private int textPaddingTop;
    private int textPaddingBottom;

    private LayoutInflater mInflater;
    /**
     * True shows each tag's delete button and the trailing add view; it is read by drawTags.
     */
    private boolean isDeleted = true;
    /**
     * When false, tapping a tag neither highlights it nor reaches the listener; the tags are for
     * display only.
     */
    private boolean isEnableSelection = true;

    private ViewTreeObserver mViewTreeObserber;

    /**
     * Available width in pixels for the row test in drawTags, taken from the latest measure or
     * size change.
     */
    private int mWidth;
    /**
     * Set by the first global layout; until then drawTags returns before adding any views.
     */
    public boolean mInitialized = false;

    private ArrayList<String> mTags = new ArrayList<String>();
    public OnTagClickListener mClickListener;
    /**
     * Index of the selected tag, or -1 for none; drawing reads it and tag taps update it.
     */
    int passValue = -1;

    /**
     * Selects the tag at pos (or none with -1) and rebuilds the tags so the highlight is drawn.
     */
    public void setApplyClearTag(int pos) {
        passValue = pos;
        drawTags();
    }

    public TagView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initialize(context, attrs);
    }

    float textSize = 14;

    private void initialize(Context context, AttributeSet attrs) {
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        mViewTreeObserber = getViewTreeObserver();
        // The listener removes itself on its first call, so it runs once. That is the first point
        // where the view has been laid out and has a width, so the first drawTags happens there.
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

        // Values are read by styleable index, with dp defaults: 0 is the line margin, 1 the tag
        // margin, 2 the bottom padding, 3 the left, 4 the right and 5 the top.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TagView,
                0, 0);

        lineMargin = (int) typedArray.getDimension(0,
                StaticData.dipToPx(getContext(), 5f));
        tagMargin = (int) typedArray.getDimension(1,
                StaticData.dipToPx(getContext(), 5f));

        textPaddingLeft = (int) typedArray.getDimension(3,
                StaticData.dipToPx(getContext(), 8f));
        textPaddingRight = (int) typedArray.getDimension(4,
                StaticData.dipToPx(getContext(), 8f));
        textPaddingTop = (int) typedArray.getDimension(5,
                StaticData.dipToPx(getContext(), 5f));
        textPaddingBottom = (int) typedArray.getDimension(2,
                StaticData.dipToPx(getContext(), 5f));

        typedArray.recycle();
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mWidth = w;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // A zero measured width is ignored, so the earlier width is kept.
        if (getMeasuredWidth() > 0) {
            mWidth = getMeasuredWidth();
        }
    }

    /**
     * Parallel lists of each drawn tag's root view and text view, in the same order as mTags;
     * clearAllViewsColor walks them together by index.
     */
    private ArrayList<TextView> textViews = new ArrayList<TextView>();
    private ArrayList<View> viewList = new ArrayList<View>();

    public void drawTags() {
        // The lists are cleared before the initialized check, so before the first layout they stay
        // empty and clearAllViewsColor changes nothing.
        viewList.clear();
        textViews.clear();
        if (!mInitialized)
            return;
        this.removeAllViews();

        float rowWidth = getPaddingLeft() + getPaddingRight();

        // View ids start at 1 and grow by one per tag, so a tag's index is its id minus 1, and the
        // RelativeLayout rules below refer to tags by these ids. rowEndViewId and rowStartViewId
        // both hold the id of the first tag of the current row.
        int tagViewId = 1;
        int rowEndViewId = 1;
        int rowStartViewId = 1;
        String preTagText = null;
        for (final String tag : mTags) {
            final int position = tagViewId - 1;
            final View tagView = mInflater.inflate(R.layout.tagview_item, null);
            tagView.setId(tagViewId);
            final TextView tagContainer = tagView.findViewById(R.id.tv_tag_item_contain);
            tagContainer.setText(tag);

            LinearLayout.LayoutParams tvLayoutParams = (LinearLayout.LayoutParams) tagContainer
                    .getLayoutParams();
            tvLayoutParams.setMargins(textPaddingLeft, textPaddingTop, textPaddingRight,
                    textPaddingBottom);
            tagContainer.setLayoutParams(tvLayoutParams);

            // Only the tag at passValue gets white text and the second background; every other
            // tag, or every tag when nothing is selected, gets the normal style.
            if (passValue != -1) {
                if (passValue == position) {
                    tagContainer.setTextColor(super.getContext().getResources().getColor(R.color.white));
                    if (Build.VERSION.SDK_INT < 16) {
                        tagView.setBackgroundDrawable(super.getContext().getResources().getDrawable(R.drawable.filter_bg_second));
                    } else {
                        tagView.setBackground(super.getContext().getResources().getDrawable(R.drawable.filter_bg_second));
                    }
                    tagContainer.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
                } else {
                    tagContainer.setTextColor(super.getContext().getResources().getColor(R.color.textcolor));
                    if (Build.VERSION.SDK_INT < 16) {
                        tagView.setBackgroundDrawable(super.getContext().getResources().getDrawable(R.drawable.filter_bg));
                    } else {
                        tagView.setBackground(super.getContext().getResources().getDrawable(R.drawable.filter_bg));
                    }
                    tagContainer.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
                }
            } else {
                tagContainer.setTextColor(super.getContext().getResources().getColor(R.color.textcolor));
                if (Build.VERSION.SDK_INT < 16) {
                    tagView.setBackgroundDrawable(super.getContext().getResources().getDrawable(R.drawable.filter_bg));
                } else {
                    tagView.setBackground(super.getContext().getResources().getDrawable(R.drawable.filter_bg));
                }
                tagContainer.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
            }
            viewList.add(tagView);
            textViews.add(tagContainer);
            tagView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the already selected tag does nothing. Otherwise the old highlight
                    // is cleared on all drawn tags, this tag is highlighted in place without a
                    // redraw, and the listener gets its index.
                    if (isEnableSelection && passValue != position) {
                        if (passValue != -1) {
                            clearAllViewsColor();
                        }
                        tagContainer.setTextColor(TagView.super.getContext().getResources().getColor(R.color.white));
                        if (Build.VERSION.SDK_INT < 16) {
                            tagView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.filter_bg_second));
                        } else {
                            tagView.setBackground(context.getResources().getDrawable(R.drawable.filter_bg_second));
                        }
                        passValue = position;
                        if (mClickListener != null) {
                            mClickListener.onTagClick(position);
                        }
                    }
                }
            });

            // The fit estimate counts the text, its left and right margins and, when shown, the
            // delete button.
            float tvWidth = tagContainer.getPaint().measureText(tag) + textPaddingLeft
                    + textPaddingRight;
            TextView tagViewDelete = tagView.findViewById(R.id.tv_tag_item_delete);
            if (isDeleted) {
                tagViewDelete.setVisibility(View.VISIBLE);
                int dp2 = StaticData.dipToPx(getContext(), 2f);
                tagViewDelete.setPadding(0 + dp2, textPaddingTop, textPaddingRight + dp2,
                        textPaddingBottom);
                tagViewDelete.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
                tvWidth += tagViewDelete.getPaint().measureText(tagViewDelete.getText().toString())
                        + tagViewDelete.getPaddingLeft() + tagViewDelete.getPaddingRight();
                // The tag is not removed here; the listener decides.
                tagViewDelete.setOnClickListener(new OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        if (mClickListener != null) {
                            mClickListener.onTagDeleted(TagView.this, tag, position);
                        }
                    }
                });
            } else {
                tagViewDelete.setVisibility(View.GONE);
            }

            LayoutParams layoutParams = new
                    LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.bottomMargin = lineMargin;

            // Tag doesn't fit in the current row: start a new row below the previous one
            if (mWidth <= rowWidth + tvWidth + StaticData.dipToPx(getContext(), 2)) {
                // A first tag that is wider than the row gets no BELOW rule and stays at the top.
                if (preTagText != null) {
                    layoutParams.addRule(RelativeLayout.BELOW, rowEndViewId);
                }
                rowWidth = getPaddingLeft() + getPaddingRight();
                rowEndViewId = tagViewId;
                rowStartViewId = rowEndViewId;
            } else {
                layoutParams.addRule(RelativeLayout.ALIGN_TOP, rowStartViewId);
                // The first tag of a row gets no RIGHT_OF rule and no left margin.
                if (tagViewId != rowStartViewId) {
                    layoutParams.addRule(RelativeLayout.RIGHT_OF, tagViewId - 1);
                    layoutParams.leftMargin = tagMargin;
                    rowWidth = rowWidth + tagMargin;
                }
            }
            rowWidth += tvWidth;
            addView(tagView, layoutParams);

            tagViewId++;
            preTagText = tag;
        }

        // The loop leaves tagViewId at the tag count plus one, so the add view is appended below
        // the last row's first tag whenever isDeleted is true.
        if (isDeleted && tagViewId == mTags.size() + 1) {
            LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.addRule(RelativeLayout.BELOW, rowEndViewId);
            final View tagView = mInflater.inflate(R.layout.tag_item_view, null);
            tagView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mClickListener != null) {
                        mClickListener.onTagAddClick();
                    }
                }
            });
            addView(tagView, layoutParams);
        }
    }

    /**
     * Resets every drawn tag to the unselected colors but leaves passValue unchanged.
     */
    public void clearAllViewsColor() {
        for (int i = 0; i < viewList.size(); i++) {
            if (Build.VERSION.SDK_INT < 16) {
                viewList.get(i).setBackgroundDrawable(super.getContext().getResources().getDrawable(R.drawable.filter_bg));
            } else {
                viewList.get(i).setBackground(super.getContext().getResources().getDrawable(R.drawable.filter_bg));
            }
            textViews.get(i).setTextColor(super.getContext().getResources().getColor(R.color.textcolor));
        }
    }

    /**
     * Only stores the index; the highlight appears on the next drawTags, for example from addTags.
     */
    public void setupSelection(int pass) {
        passValue = pass;

    }

    public void addTags(ArrayList<String> tags) {
        if (tags != null) {
            // A null list is ignored and the current tags are kept; otherwise the tags are copied,
            // so later changes to the caller's list do not show here.
            mTags.clear();
            mTags = new ArrayList<String>(tags);
            drawTags();
        }
    }

    public List<String> getTags() {
        // Returns the internal list itself, not a copy.
        return mTags;
    }

    public String getSelectedTags() {
        // Needs a selected tag: passValue must be a valid index, so with -1 this get call throws.
        return mTags.get(passValue);
    }

    /**
     * Setters take dp and store pixels. None of them rebuild, so changes apply on the next
     * drawTags.
     */
    public void setTagMargin(float tagMarginDp) {
        this.tagMargin = StaticData.dipToPx(getContext(), tagMarginDp);
    }

    public void setTextPaddingLeft(float textPaddingLeftDp) {
        this.textPaddingLeft = StaticData.dipToPx(getContext(), textPaddingLeftDp);
    }

    public void setTextPaddingRight(float textPaddingRightDp) {
        this.textPaddingRight = StaticData.dipToPx(getContext(), textPaddingRightDp);
    }

    public void setTextPaddingTop(float textPaddingTopDp) {
        this.textPaddingTop = StaticData.dipToPx(getContext(), textPaddingTopDp);
    }

    public void settextPaddingBottom(float textPaddingBottomDp) {
        this.textPaddingBottom = StaticData.dipToPx(getContext(), textPaddingBottomDp);
    }

    public void setOnTagClickListener(OnTagClickListener clickListener) {
        mClickListener = clickListener;
    }

    public void setIsDeleted(boolean isDeleted) {
        this.isDeleted = isDeleted;
    }

    /**
     * Turns tag selection by tapping on or off; a highlight set from code is still shown.
     */
    public void setEnableSelection(boolean isEnableSelection) {
        this.isEnableSelection = isEnableSelection;
    }

}
