/*
 * Immutable pair of a filter's label and its type code, built by EnhanceModel for the filter
 * strip.
 */
package com.lanletec.signpdfdocument.model;

/**
 * A filter of the filter strip: its label and the type FilterImageActivity switches on.
 */
public class FilterModel {
    private final String name;
    private final int type;

    public FilterModel(String name, int type) {
        this.name = name;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }
}
