/*
 * Receives a tapped row's item together with its position in the list.
 */
package com.quameren.customer.screens.Language.rowdata;

public interface OnLanguageListener {
    void onItemClick(TextModel item, int index);
}
