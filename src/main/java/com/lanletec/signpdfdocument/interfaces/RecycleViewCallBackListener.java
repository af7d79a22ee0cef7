/*
 * Single callback that reports a row tap by view id and position.
 */
package com.lanletec.signpdfdocument.interfaces;

/**
 * Tap on a list row: the id of the tapped view and the row position.
 */
public interface RecycleViewCallBackListener {
    void onItemClicked(int viewId, int position);
}
