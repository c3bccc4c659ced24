package com.dorletec.flashonvoice;

/**
 * One promoted app in the grid: its logo, its name and its store link.
 */
public class FeatureItem {
    /**
     * No setters: all three values are fixed at construction; iconResId must name a bitmap
     * resource, since rows decode it.
     */
    private int iconResId;
    private String appName;
    private String appUrl;

    public FeatureItem(int iconResId, String appName, String appUrl) {
        this.iconResId = iconResId;
        this.appName = appName;
        this.appUrl = appUrl;
    }

    public int getIconResId() {
        return iconResId;
    }

    public String getAppName() {
        return appName;
    }

    public String getAppUrl() {
        return appUrl;
    }
}
