package com.quameren.customer.checkupdate;

/**
 * Callbacks for the results of an update check.
 */
public interface ASyncCheckResult {
    /**
     * Implement these to react to the outcome of the check.
     */
    void storeError();

    void appUnpublished();

    void networkError();

    /**
     * Used if two different apks are published on Google Play.
     */
    void multipleApksPublished();

    /**
     * Supplies the published version name and where that version can be downloaded.
     */
    void versionDownloadableFound(String version, String url);
}
