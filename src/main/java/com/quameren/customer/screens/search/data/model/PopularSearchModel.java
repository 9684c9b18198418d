package com.quameren.customer.screens.search.data.model;

/**
 * Popular search entry: only a title.
 */
public class PopularSearchModel {
    String title;

    public PopularSearchModel(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
