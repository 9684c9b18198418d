/*
 * Supplies ViewPager pages for booked entries. Each page inflates a card showing the salon name,
 * the queue position with an ordinal suffix and the booked time, and a tap on the card hands that
 * entry to the listener. The adapter keeps its own copy of the entries, which clear and add
 * replace. Because every page reports POSITION_NONE, a data change makes the pager rebuild all
 * pages, and no pager state is saved or restored.
 */
package com.quameren.customer.screens.home.adapter;

import android.content.Context;
import android.os.Parcelable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.PagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quameren.customer.R;
import com.quameren.customer.screens.home.listener.OnBookedItemListener;
import com.quameren.customer.screens.home.model.BookedModel;

import java.util.ArrayList;

public class BookedAdapter extends PagerAdapter {

    private static final String TAG = "BookedAdapter";

    /**
     * Private copy of the entries. The constructor and add copy elements in, so later changes to
     * the caller's list don't reach the pager.
     */
    ArrayList<BookedModel> bookedModelArrayList = new ArrayList<>();

    Context context;

    OnBookedItemListener onBookedItemListener;

    /**
     * ButterKnife rebinds these fields in each instantiateItem call, so they point at the views of
     * the page built most recently. Only values captured per page, such as bookedModel in the
     * click listener, stay tied to one page.
     */
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.que)
    TextView que;
    @BindView(R.id.sallonname)
    TextView sallonname;
    @BindView(R.id.salon_image)
    ImageView salonImage;
    @BindView(R.id.quelayout)
    CardView quelayout;

    public BookedAdapter(Context context, ArrayList<BookedModel> modelArrayList,OnBookedItemListener bookedItemListener) {
        this.context = context;
        bookedModelArrayList.addAll(modelArrayList);
        onBookedItemListener = bookedItemListener;
    }

    @Override
    public int getCount() {
        return bookedModelArrayList.size();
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
    public Object instantiateItem(ViewGroup container, int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_booked_layout, container, false);
        ButterKnife.bind(this, view);

        final BookedModel bookedModel = bookedModelArrayList.get(position);
        sallonname.setText("at " + bookedModel.getSalonName());
        // Queue number plus suffix: 3 becomes "3rd" and 12 becomes "12th".
        que.setText(bookedModel.getQue() + ordinalSuffix(bookedModel.getQue()));
        time.setText(bookedModel.getBookedtime());

        quelayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBookedItemListener.onBookedItemClick(bookedModel);
            }
        });
        // The page must be added to the container and the same view returned. isViewFromObject
        // matches pages by identity, and destroyItem removes exactly that view.
        container.addView(view);
        return view;
    }


    /**
     * The tens 11 to 13 take "th" before the last digit is checked: 112 % 100 = 12 gives "112th",
     * while 22 % 10 = 2 gives "22nd". Negative input leaves a negative remainder, which falls
     * through to "th".
     */
    private static String ordinalSuffix(int n) {
        if (n % 100 >= 11 && n % 100 <= 13) {
            return "th";
        }
        switch (n % 10) {
            case 1:
                return "st";
            case 2:
                return "nd";
            case 3:
                return "rd";
            default:
                return "th";
        }
    }

    /**
     * Only empties the list. ViewPager expects notifyDataSetChanged whenever getCount changes, so
     * the caller has to send it afterwards.
     */
    public void clear(){
        Log.i(TAG, "clear: ");
        bookedModelArrayList.clear();
    }

    /**
     * Replaces rather than appends: it clears first, then copies. As with clear, the caller must
     * call notifyDataSetChanged afterwards.
     */
    public void add(ArrayList<BookedModel> modelArrayList){
        Log.i(TAG, "add: "+modelArrayList.size());
        bookedModelArrayList.clear();
        bookedModelArrayList.addAll(modelArrayList);
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {

    }

    /**
     * With no saved state, the pager restores nothing and rebuilds its pages from the current
     * list.
     */
    @Nullable
    @Override
    public Parcelable saveState() {
        return null;
    }
}
