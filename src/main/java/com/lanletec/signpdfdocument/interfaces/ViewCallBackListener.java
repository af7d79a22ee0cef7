/*
 * Callbacks the home list sends to its screen: taps with their menu action, long presses, and the
 * selected count after each change.
 */
package com.lanletec.signpdfdocument.interfaces;

/**
 * Events of the signed PDF list on the home screen.
 */
public interface ViewCallBackListener {
    /**
     * A tap on the row or on one of its menu actions; action is the action code of the menu.
     */
    void onItemClicked(int viewId, int itemPos, int action);

    void onItemLongClick(int viewId, int itemPos);

    /**
     * Number of rows selected after a change of the selection.
     */
    void onItemViewCount(int count);
}
