/*
 * Single callback that reports which purchase option card was tapped, by position.
 */
package com.lanletec.signpdfdocument.interfaces;

/**
 * Tap on a purchase option card.
 */
public interface onIclickpostion {
    void onIclickLisner(int position);
}
