/*
 * Dagger component that builds the search screen's graph from SearchModule, using bindings exposed
 * by AppComponent, and injects those dependencies into a SearchActivity.
 */
package com.quameren.customer.screens.search.dagger;

import com.quameren.customer.application.builder.AppComponent;
import com.quameren.customer.screens.search.SearchActivity;

import dagger.Component;

@Component(dependencies = AppComponent.class, modules = SearchModule.class)

public interface SearchComponent
{
    void inject(SearchActivity searchActivity);
}
