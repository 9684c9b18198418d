package com.quameren.customer.checkupdate;

/**
 * Callbacks for the results of an update check.
 */
interface UpdateCheckerResult {

    /**
     * Implement these to react to the outcome of the check.
     */
    void returnStoreError();

    void returnAppUnpublished();

    void returnNetworkError();

    /**
     * Used if two different apks are published on Google Play.
     */
    void returnMultipleApksPublished();

    /**
     * Called when the installed version is current, with that version name.
     */
    void returnUpToDate(String mPackageVersionName);

    /**
     * Called when a newer version exists, with its version name.
     */
    void foundUpdateAndShowIt(String storeVersionName);
}
