/*
 * Shows pricing images grouped by category: a row of selectable tags, one per map key, above a
 * two-column grid of that category's images. onViewCreated must run initMethod first, since
 * setupCategoryTag and setAdapter both read the categoryList built there. A tag tap records its
 * index in SELECTED_POS and swaps the grid's list. An image tap opens the full-screen viewer with
 * the selected category's list, the tapped position and the category name as title.
 */
package com.quameren.customer.screens.saloonBook.tab;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quameren.customer.R;
import com.quameren.customer.screens.fullscreenimagewithurl.FullImageActivity;
import com.quameren.customer.screens.saloonBook.data.ImageClickListener;
import com.quameren.customer.screens.saloonBook.data.adapter.PricingGridAdapter;
import com.quameren.customer.screens.saloonBook.data.subModel.PricingModel;
import com.quameren.customer.tags.TagView;
import com.quameren.customer.utils.StaticData;

import java.util.ArrayList;

public class PricingFragment extends Fragment
{
    private static final String TAG="PricingFragment";
    @BindView(R.id.tagview)
    TagView tagview;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;

    PricingGridAdapter pricingGridAdapter;

    ArrayList<String> categoryList;
    PricingModel pricingModel;
    /**
     * Index into categoryList of the category that the grid shows and the viewer opens. A tag tap
     * changes it.
     */
    int SELECTED_POS=0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(getArguments()!=null)
        {
            pricingModel = getArguments().getParcelable("pricing");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_pricing, container, false);
    }

    public static PricingFragment getInstance(PricingModel model)
    {
        PricingFragment pf = new PricingFragment();
        Bundle bundle=new Bundle();
        bundle.putParcelable("pricing",model);
        pf.setArguments(bundle);

        return pf;
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this,view);
        initMethod();
        setupCategoryTag();
        setAdapter();
    }

    private void setAdapter()
    {
        GridLayoutManager gridLayoutManager=new GridLayoutManager(getActivity(),2);
        // The grid starts on categoryList.get(0), so the index is reset to match; this needs at
        // least one category, as get(0) on an empty list throws IndexOutOfBoundsException.
        SELECTED_POS=0;
        recyclerView.setLayoutManager(gridLayoutManager);
        pricingGridAdapter=new PricingGridAdapter(getActivity(),pricingModel.getDrawableArrayList().get(categoryList.get(0)), new ImageClickListener()
        {
            @Override
            public void onImageClick(int pos) {
                Intent intent=new Intent(getActivity(), FullImageActivity.class);
                // Reads SELECTED_POS at tap time rather than when the listener is made, so the
                // viewer opens the category now shown; for example, after tapping tag 1, image 0
                // opens the list for categoryList.get(1) at position 0.
                intent.putStringArrayListExtra(StaticData.IMAGELIST,pricingModel.getDrawableArrayList().get(categoryList.get(SELECTED_POS)));
                intent.putExtra("Pos",pos);
                intent.putExtra("toolbarTitle",categoryList.get(SELECTED_POS));
                startActivity(intent);
            }
        });
        recyclerView.setAdapter(pricingGridAdapter);
    }

    private void setupCategoryTag()
    {
        // A tag selects its category; tags cannot be deleted.
        tagview.setEnableSelection(true);
        tagview.addTags(categoryList);
        tagview.setIsDeleted(false);
        tagview.setTextPaddingLeft(20);
        tagview.setTextPaddingRight(20);
        tagview.setTextPaddingTop(5);
        tagview.settextPaddingBottom(5);
        tagview.setTagMargin(10);
        tagview.setOnTagClickListener(new TagView.OnTagClickListener()
        {
            @Override
            public void onTagClick(int position)
            {
                SELECTED_POS=position;
                // Looks the list up by name through categoryList, whose order matches the tags
                // because both were filled from that same list.
                setList(pricingModel.getDrawableArrayList().get(categoryList.get(position)));
            }

            @Override
            public void onTagDeleted(TagView view, String tag, int position)
            {

            }

            @Override
            public void onTagAddClick()
            {

            }
        });
    }

    private void initMethod()
    {
        categoryList=new ArrayList<>();
        // Copies the keys in the LinkedHashMap's insertion order, so tag positions and
        // categoryList indexes line up.
        for(String category:pricingModel.getDrawableArrayList().keySet())
        {
            categoryList.add(category);
        }

    }

    private void setList(ArrayList<String> list)
    {
        Log.i(TAG,"setList: "+list.size());
        // Replaces the adapter's data in place and redraws the whole grid instead of building a
        // new adapter.
        pricingGridAdapter.setList(list);
        pricingGridAdapter.notifyDataSetChanged();
    }
}
