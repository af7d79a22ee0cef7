/*
 * Callbacks the image grid sends for reordering, deleting and editing an image, each given by
 * adapter position.
 */
package com.lanletec.signpdfdocument.interfaces;

/**
 * Events of the image grid on the image-to-PDF screen.
 */
public interface GridListener {
    void onItemMoved(int fromPosition, int toPosition);

    void onItemDeleted(int position);

    void onImageEdit(int position);
}
