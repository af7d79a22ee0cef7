/*
 * Builds the seven filter entries in strip order, and each entry's list position equals its type,
 * from 0 to 6.
 */
package com.lanletec.signpdfdocument.model;

import java.util.ArrayList;
import java.util.List;

/**
 * The filters offered on the filter screen, in strip order. Types follow
 * FilterImageActivity.applyFilterByType: 0 original, 1 and 4 gray, 2 brightness colour, 3 bright
 * colour, 5 sharp black, 6 magic colour.
 */
public class EnhanceModel {

    /**
     * Returns a new ArrayList on every call, so a caller can change its list without affecting any
     * other caller.
     */
    public List<FilterModel> getFilterModels() {
        List<FilterModel> list = new ArrayList<>();
        list.add(new FilterModel("Original", 0));
        list.add(new FilterModel("Gray", 1));
        list.add(new FilterModel("Brightness", 2));
        list.add(new FilterModel("Bright Color", 3));
        list.add(new FilterModel("Grayscale", 4));
        list.add(new FilterModel("Sharp Black", 5));
        list.add(new FilterModel("Magic Color", 6));
        return list;
    }
}
