/*
 * Single-method callback for resuming a screen after the back-screen interstitial step.
 */
package com.lanletec.signpdfdocument.ads;

/**
 * Tells the waiting screen to go on once the back-screen interstitial is over (or none was shown).
 */
public interface adBackScreenListener {
    void BackScreen();
}
