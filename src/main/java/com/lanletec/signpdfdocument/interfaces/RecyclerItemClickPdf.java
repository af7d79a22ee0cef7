/*
 * Three callbacks that the generated-PDF list sends to its screen, each given by row position.
 */
package com.lanletec.signpdfdocument.interfaces;

/**
 * Events of the generated PDF list: a row tap, a popup menu action and a long press.
 */
public interface RecyclerItemClickPdf {
    void onCiickedRecyclerItem(int position);

    void onItemCLicked(int viewId, int position, int action);

    void onLongClick(int position);
}
