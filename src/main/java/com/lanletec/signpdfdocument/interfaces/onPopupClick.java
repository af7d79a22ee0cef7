package com.lanletec.signpdfdocument.interfaces;

/**
 * Popup listener the purchase adapter can hold; no event is sent through it.
 */
public interface onPopupClick {
}
