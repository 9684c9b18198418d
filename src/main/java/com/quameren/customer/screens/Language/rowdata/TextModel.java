package com.quameren.customer.screens.Language.rowdata;

/**
 * One row of the language list: the language name and whether it is the checked row.
 */
public class TextModel {
    String textName;
    boolean isSelected;

    public TextModel(String textName) {
        this.textName = textName;
    }

    public TextModel(String textName, boolean isSelected) {
        this.textName = textName;
        this.isSelected = isSelected;
    }

    public String getTextName() {
        return textName;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    /**
     * Equality looks only at the name, so a model built from the saved language name finds its
     * row in the list whatever the row's check state.
     */
    @Override
    public boolean equals(Object obj) {
        return null != obj && TextModel.class.isAssignableFrom(obj.getClass()) && textName.equals(((TextModel) obj).textName);
    }
}
