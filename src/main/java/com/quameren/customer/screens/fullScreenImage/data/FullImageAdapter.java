/*
 * Supplies ViewPager pages that each show one drawable resource from the integer list, inflating a
 * page layout per position and loading the drawable into its image view through Glide. ButterKnife
 * rebinds the adapter's own photoview and progrssbar fields on every instantiateItem call, so
 * those fields point at the most recently built page. Each page's progress bar stays visible until
 * Glide reports success or failure for that page's load.
 */
package com.quameren.customer.screens.fullScreenImage.data;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.viewpager.widget.PagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.quameren.customer.R;

import java.util.ArrayList;

public class FullImageAdapter extends PagerAdapter {
    Context context;
    /**
     * Each element is passed to getResources().getDrawable, so it must be a drawable resource id;
     * the list size is the page count.
     */
    ArrayList<Integer> imageList;
    @BindView(R.id.photoview)
    ImageView photoview;
    @BindView(R.id.progressbar)
    ProgressBar progrssbar;

    public FullImageAdapter(Context context, ArrayList<Integer> imageList) {
        this.context = context;
        this.imageList = imageList;
    }

    @Override
    public int getCount() {
        return imageList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the inflated page view itself as the key object, so an identity
        // comparison is enough to match a page to its key.
        return view == object;
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
    }

    @Override
    public Parcelable saveState() {
        // Returning null saves no pager state, and restoreState ignores whatever it receives.
        return null;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // object is the page view that instantiateItem added to this container, so removing it
        // undoes that addView.
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // attachToRoot is false because the pager decides when a page is attached; addView below
        // attaches it once loading has started.
        View view = LayoutInflater.from(context).inflate(R.layout.item_fullimage_layout, container, false);
        ButterKnife.bind(this, view);
        // The bound fields are replaced by the next page, so keep this page's progress bar
        final ProgressBar pageProgressBar = progrssbar;
        Glide.with(context)
                .load(context.getResources().getDrawable(imageList.get(position)))
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        pageProgressBar.setVisibility(View.GONE);
                        // Returning false in both callbacks keeps Glide's normal handling, so the
                        // target still receives the loaded drawable or the failure.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        pageProgressBar.setVisibility(View.GONE);
                        return false;
                    }
                })
                .into(photoview);
        container.addView(view);
        return view;
    }
}
