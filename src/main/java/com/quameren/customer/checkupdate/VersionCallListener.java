package com.quameren.customer.checkupdate;

public interface VersionCallListener {
    /**
     * A single callback carries the version, the download URL and whether the app is unpublished.
     */
    void versionCall(String versionCode, String downloadUrl, boolean appUnpublished);
}
