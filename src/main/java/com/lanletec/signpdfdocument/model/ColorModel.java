/*
 * Immutable holder of one brush colour string; the class does not check the string's format.
 */
package com.lanletec.signpdfdocument.model;

/**
 * A brush colour of the paint screen, as a "#RRGGBB" string for Color.parseColor.
 */
public class ColorModel {
    private final String color;

    public ColorModel(String color) {
        this.color = color;
    }

    public String getColor() {
        return color;
    }
}
