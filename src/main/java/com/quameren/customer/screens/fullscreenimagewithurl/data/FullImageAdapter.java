/*
 * Pages through a list of image URLs in a ViewPager. Each page inflates a layout, loads its URL
 * with Glide, and shows a progress bar until the load finishes or fails. The list is copied on
 * construction, so later changes to the caller's list don't change the page count. Pages come and
 * go by adding and removing their root view, which is also the key object the pager compares
 * against.
 */
package com.quameren.customer.screens.fullscreenimagewithurl.data;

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
    /**
     * ButterKnife rebinds these to the views of the page most recently instantiated.
     */
    @BindView(R.id.photoview)
    ImageView photoview;
    @BindView(R.id.progressbar)
    ProgressBar progressbar;
    ArrayList<String> imageList = new ArrayList<>();
    Context context;

    public FullImageAdapter(Context context, ArrayList<String> imageList) {
        this.context = context;
        // addAll throws on a null list, and an empty list gives a pager with zero pages.
        this.imageList.addAll(imageList);
    }

    @Override
    public int getCount() {
        return imageList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as the key, so an identity check matches
        // each page to its view.
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_fullimage_layout, container, false);
        ButterKnife.bind(this, view);
        // The bound field is rebound for every page, so keep this page's progress bar
        final ProgressBar itemProgressbar = progressbar;
        // On error Glide shows the fallback drawable. Both listener callbacks return false, so
        // Glide still puts the loaded image or the error image into the view itself.
        Glide.with(context)
                .load(imageList.get(position))
                .error(context.getResources().getDrawable(R.drawable.splah_image))
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object o, Target<Drawable> target, boolean b) {
                        itemProgressbar.setVisibility(View.GONE);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable drawable, Object o, Target<Drawable> target, DataSource dataSource, boolean b) {
                        itemProgressbar.setVisibility(View.GONE);
                        return false;
                    }
                })
                .into(photoview);

        container.addView(view);
        return view;
    }

    @Override
    public Parcelable saveState() {
        // No adapter state is saved or restored.
        return null;
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {

    }
}
