/*
 * Callback for a tap on one item of a horizontal strip, given its position.
 */
package com.lanletec.signpdfdocument.interfaces;

/**
 * Tap on an item of a horizontal strip (filters, pages, colours, selected images).
 */
public interface FilterClick {
    void clickFilter(int position);
}
