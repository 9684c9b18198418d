package com.quameren.customer.checkupdate;

public interface VersionCallListener {
    /**
     * A single callback carries the store's version, the download URL and whether that version is
     * an update to the installed one.
     */
    void versionCall(String versionName, String downloadUrl, boolean isUpdateAvailable);
}
