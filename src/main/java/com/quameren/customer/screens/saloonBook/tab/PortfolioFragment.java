/*
 * Shows a salon's portfolio as a two-column staggered image grid and opens a full-screen viewer on
 * tap. getInstance stores a PortfolioModel under "portFolio", and onCreate reads it back.
 * onViewCreated binds the RecyclerView and builds the adapter from the model's SalonPhoto list,
 * while the viewer receives the separate string list and the tapped position.
 */
package com.quameren.customer.screens.saloonBook.tab;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quameren.customer.R;
import com.quameren.customer.screens.fullscreenimagewithurl.FullImageActivity;
import com.quameren.customer.screens.saloonBook.data.ImageClickListener;
import com.quameren.customer.screens.saloonBook.data.adapter.StaggeredGridAdapter;
import com.quameren.customer.screens.saloonBook.data.subModel.PortfolioModel;
import com.quameren.customer.utils.StaticData;

public class PortfolioFragment extends Fragment {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;

    StaggeredGridAdapter staggeredGridAdapter;
    PortfolioModel portfolioModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(getArguments()!=null)
        {
            portfolioModel = getArguments().getParcelable("portFolio");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_portfolio, container, false);
    }

    public static PortfolioFragment getInstance(PortfolioModel model)
    {
        PortfolioFragment pf = new PortfolioFragment();
        Bundle bundle=new Bundle();
        bundle.putParcelable("portFolio",model);
        pf.setArguments(bundle);

        return pf;
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this,view);
        setAdapter();
    }

    private void setAdapter() {

        // Two vertical columns; staggered so tiles of different heights pack without aligning into
        // rows.
        StaggeredGridLayoutManager gridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(gridLayoutManager);
        // The grid shows getImageUrlList while the viewer gets getImageListOnly, and pos from the
        // grid indexes the latter, so both lists must hold the same images in the same order; for
        // example, tapping the third tile opens the viewer at index 2.
        staggeredGridAdapter = new StaggeredGridAdapter(getActivity(), portfolioModel.getImageUrlList(), new ImageClickListener() {
            @Override
            public void onImageClick(int pos) {
                Intent intent=new Intent(getActivity(), FullImageActivity.class);
                intent.putStringArrayListExtra(StaticData.IMAGELIST,portfolioModel.getImageListOnly());
                intent.putExtra("Pos",pos);
                intent.putExtra("toolbarTitle",getResources().getString(R.string.portfolio));
                startActivity(intent);
            }
        });

        recyclerView.setAdapter(staggeredGridAdapter);
    }
}
