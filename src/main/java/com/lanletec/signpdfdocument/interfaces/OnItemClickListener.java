/*
 * Callback for a tap on a list item, giving the tapped view and position.
 */
package com.lanletec.signpdfdocument.interfaces;

import android.view.View;

/**
 * Tap on a list item, with the tapped view.
 */
public interface OnItemClickListener {
    void onItemClick(View view, int position);
}
