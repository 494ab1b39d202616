package com.norlerel;

/**
 * Ids of the data-binding variables and bindable properties of the app, in alphabetical order
 * (the order the data-binding compiler numbers them in). The binding classes use the numbers.
 */
public class BR {
    public static final int _all = 0;
    public static final int appAction = 1;
    public static final int bookmarkState = 2;
    public static final int data = 3;
    public static final int downloadStatusMessage = 4;
    public static final int mDownloadPercent = 5;
    public static final int model = 6;
    public static final int onDownloading = 7;
    public static final int onPending = 8;
    public static final int permissions = 9;
    public static final int progress = 10;
    public static final int value = 11;
    public static final int viewModel = 12;
}
