/*
 * Holds one purchase option's display text, price, purchased and enabled flags, and the billing
 * library's ProductDetails once they are set. Only skuId is final, and only skuId takes part in
 * equals and hashCode. A key made with the one-argument constructor therefore finds the full
 * option in a list even after its price or purchase state has changed.
 */
package com.lanletec.signpdfdocument.model;

import com.android.billingclient.api.ProductDetails;

/**
 * A purchase option of the pro screen, bound to layout_adapter_pro as "data". Options are the same
 * when their sku ids are; the one-argument constructor makes a key for indexOf.
 */
public class PremiumModel {
    private final String skuId;
    private boolean isSub;
    private int icon;
    private String title;
    private String subTitle;
    private String description;
    private boolean isPurchase;
    private String amount;
    /**
     * Starts true and has no setter here, so every option reads as enabled.
     */
    private boolean isEnable = true;
    private ProductDetails skuDetails;

    public PremiumModel(String skuId, boolean isSub, int icon, String title, String subTitle, String description, boolean isPurchase, String amount) {
        this.skuId = skuId;
        this.isSub = isSub;
        this.icon = icon;
        this.title = title;
        this.subTitle = subTitle;
        this.description = description;
        this.isPurchase = isPurchase;
        this.amount = amount;
    }

    /**
     * Every other field keeps its default: null strings and details, false flags and icon 0, while
     * isEnable is still true.
     */
    public PremiumModel(String skuId) {
        this.skuId = skuId;
    }

    public String getSkuId() {
        return skuId;
    }

    public boolean isSub() {
        return isSub;
    }

    public int getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getDescription() {
        return description;
    }

    public boolean isPurchase() {
        return isPurchase;
    }

    public void setPurchase(boolean purchase) {
        isPurchase = purchase;
    }

    public String getAmount() {
        return amount;
    }

    /**
     * Stored as a display string exactly as given, with no formatting.
     */
    public void setAmount(String amount) {
        this.amount = amount;
    }

    public boolean isEnable() {
        return isEnable;
    }

    public ProductDetails getSkuDetails() {
        return skuDetails;
    }

    public void setSkuDetails(ProductDetails skuDetails) {
        this.skuDetails = skuDetails;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PremiumModel)) return false;
        PremiumModel that = (PremiumModel) o;
        return skuId != null ? skuId.equals(that.skuId) : that.skuId == null;
    }

    @Override
    public int hashCode() {
        return skuId != null ? skuId.hashCode() : 0;
    }
}
