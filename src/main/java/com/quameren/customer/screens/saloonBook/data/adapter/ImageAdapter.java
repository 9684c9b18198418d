/*
 * Pages are made on demand by instantiateItem and removed by destroyItem. The view returned for
 * each page also serves as that page's key, which isViewFromObject checks.
 */
package com.quameren.customer.screens.saloonBook.data.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.quameren.customer.R;

import java.util.ArrayList;

/**
 * Salon photo pager: one page per image URL. The bound field points at the most recently
 * instantiated page.
 */
public class ImageAdapter extends PagerAdapter {
    /**
     * Bound again on every instantiateItem and read right after binding, so a later page
     * overwriting it does not affect pages already loaded.
     */
    @BindView(R.id.imageView)
    ImageView imageView;

    Context context;
    ArrayList<String> imageUrlList;

    public ImageAdapter(Context context, ArrayList<String> imageUrlList) {
        this.context = context;
        this.imageUrlList = imageUrlList;
    }

    @Override
    public int getCount() {
        return imageUrlList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The page key is the view itself, so an identity comparison is enough.
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // attachToRoot is false because the view is added to the container below; attaching it
        // here as well would make that addView fail.
        View view = LayoutInflater.from(context).inflate(R.layout.item_sliderlayout, container, false);
        ButterKnife.bind(this, view);
        // A failed load shows the splash drawable instead.
        Glide.with(context)
                .load(imageUrlList.get(position))
                .error(R.drawable.splah_image)
                .into(imageView);
        container.addView(view);
        return view;
    }
}
