/*
 * Shows a list of text items, one row each, with the item's name and a checked or unchecked icon
 * chosen from its isSelected flag. Row taps go to an OnLanguageListener. The adapter keeps the
 * list reference it was given and does not copy it, so changes to that list show up only after the
 * adapter is told to refresh. The holder's click handler reads the same list by adapter position.
 */
package com.quameren.customer.screens.Language.rowdata;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.quameren.customer.R;

import java.util.ArrayList;

public class LanguageAdapter extends RecyclerView.Adapter {
    ArrayList<TextModel> languageModelArrayList;
    Context context;
    OnLanguageListener onLanguageListener;


    public LanguageAdapter(Context context, ArrayList<TextModel> languageModelArrayList, OnLanguageListener onLanguageListener) {
        this.context = context;
        this.languageModelArrayList = languageModelArrayList;
        this.onLanguageListener = onLanguageListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with attachToRoot false because RecyclerView attaches it itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_language_layout, parent, false);
        return new HolderView(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Both branches set the icon because holders are recycled; setting only the checked case
        // would leave a stale check on a reused row.
        if (languageModelArrayList.get(position).isSelected) {
            Glide.with(context).load(context.getResources().getDrawable(R.drawable.ic_checked)).into(((HolderView) holder).image);
        } else {
            Glide.with(context).load(context.getResources().getDrawable(R.drawable.ic_unchecked)).into(((HolderView) holder).image);
        }
        ((HolderView) holder).textname.setText(languageModelArrayList.get(position).getTextName());
    }

    @Override
    public int getItemCount() {
        return languageModelArrayList.size();
    }

    public class HolderView extends RecyclerView.ViewHolder {
        @BindView(R.id.textname)
        TextView textname;
        @BindView(R.id.image)
        ImageView image;


        public HolderView(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition returns NO_POSITION (-1) while a row is being removed or
                    // before layout catches up, so such a tap is dropped instead of indexing the
                    // list with -1.
                    int position = getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    onLanguageListener.onItemClick(languageModelArrayList.get(position), position);
                }
            });
        }
    }

}
