/*
 * Drives an endless-looking banner ViewPager. getCount reports Integer.MAX_VALUE, and each
 * requested page index is reduced modulo the banner count to pick a BannerImage, whose file Glide
 * loads into the page's image. A tap passes that wrapped index to OnSliderClick. Every page
 * reports POSITION_NONE and no pager state is kept, as in BookedAdapter.
 */
package com.quameren.customer.screens.home.adapter;

import android.content.Context;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.quameren.customer.ApiModel.slider.BannerImage;
import com.quameren.customer.R;
import com.quameren.customer.screens.home.listener.OnSliderClick;

import java.util.ArrayList;

public class SliderAdapter extends PagerAdapter {

    private static final String TAG = "BookedAdapter";

    Context context;
    /**
     * Held by reference, not copied. Its size is read on each page creation, so the modulo follows
     * later changes to the list.
     */
    ArrayList<BannerImage> siderList;

    OnSliderClick onSliderClick;

    /**
     * Rebound to each newly created page's image, so it refers only to the latest page built.
     */
    @BindView(R.id.imageView)
    ImageView imageView;

    public SliderAdapter(Context context, ArrayList<BannerImage> siderList, OnSliderClick onSliderClick) {
        this.context = context;
        this.siderList = siderList;
        this.onSliderClick = onSliderClick;
    }

    @Override
    public int getCount() {
        return Integer.MAX_VALUE;
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == ((View) o);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }


    @Override
    public Object instantiateItem(final ViewGroup container, final int pos) {
        final View view = LayoutInflater.from(context).inflate(R.layout.item_sliderlayout, container, false);
       // This check guards the modulo below, since pos % 0 would throw ArithmeticException. With
       // an empty list, nothing is bound, loaded or added to the container. With 3 banners, page 7
       // maps to 7 % 3 = 1, the second banner.
       if (siderList.size()>0) {
           // Pages repeat endlessly; wrap the pager position onto the banner list.
           final int position = pos % siderList.size();
           ButterKnife.bind(this, view);

           // A banner with a null filename leaves the freshly inflated image empty.
           if (siderList.get(position).getFilename() != null) {
               Glide.with(context)
                       .load(siderList.get(position)
                               .getFilename())
                       .into(imageView);
           }
           container.addView(view);

           view.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                   // Reports the wrapped banner index, not the raw pager position.
                   onSliderClick.onItemClick(position);
               }
           });
       }
        return view;
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {

    }

    @Nullable
    @Override
    public Parcelable saveState() {
        return null;
    }
}
