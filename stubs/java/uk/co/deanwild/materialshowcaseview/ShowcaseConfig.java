/*
 * Small working replacement for MaterialShowcaseView (uk.co.deanwild.materialshowcaseview), a library no registry
 * here serves. Written from HomeActivity's calls only: a once-only sequence of overlays that dim the screen around
 * a target view and explain it; each overlay's dismiss text is a button that moves on to the next one.
 */
package uk.co.deanwild.materialshowcaseview;

/**
 * Settings shared by the items of a sequence: the delay before each item shows.
 */
public class ShowcaseConfig {
    private long delay;

    public void setDelay(long delay) {
        this.delay = delay;
    }

    public long getDelay() {
        return delay;
    }
}
