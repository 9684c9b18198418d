package com.quameren.customer.screens.saloonBook.data.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.quameren.customer.screens.saloonBook.data.BookModel;
import com.quameren.customer.screens.saloonBook.tab.AboutFragment;
import com.quameren.customer.screens.saloonBook.tab.PortfolioFragment;
import com.quameren.customer.screens.saloonBook.tab.PricingFragment;

import java.util.ArrayList;

/**
 * Pages of the salon screen's lower pager. Each addFragment call adds the next tab in the fixed
 * order About, Pricing, Portfolio, built from the salon given to the constructor.
 */
public class FragmentAdapter extends FragmentStatePagerAdapter {

    private ArrayList<Fragment> fragmentList = new ArrayList<>();
    private ArrayList<String> titleList = new ArrayList<>();
    private BookModel bookModel;
    private boolean isFromHomeService;

    public FragmentAdapter(FragmentManager fm, BookModel bookModel, boolean isFromHomeService) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.bookModel = bookModel;
        this.isFromHomeService = isFromHomeService;
    }

    /**
     * The title becomes the tab text; the page is chosen by how many pages exist already, so a
     * fourth call adds nothing.
     */
    public void addFragment(String title) {
        switch (fragmentList.size()) {
            case 0:
                fragmentList.add(AboutFragment.getInstance(bookModel, isFromHomeService));
                break;
            case 1:
                fragmentList.add(PricingFragment.getInstance(bookModel.getPricingModel()));
                break;
            case 2:
                fragmentList.add(PortfolioFragment.getInstance(bookModel.getPortfolioModel()));
                break;
            default:
                return;
        }
        titleList.add(title);
    }

    public ArrayList<Fragment> getFragmentList() {
        return fragmentList;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titleList.get(position);
    }
}
