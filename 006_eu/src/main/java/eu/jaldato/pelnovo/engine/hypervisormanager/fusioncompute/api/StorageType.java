/*
 * Lists storage types, each tagged with whether it supports thick lazy-zeroed provisioning. DSWARE
 * and NAS are the only two that do not.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.fusioncompute.api;

public enum StorageType {
    LOCAL(true), SAN(true), ADVANCESAN(true), DSWARE(false), NAS(false), LOCALPOME(true), LUNPOME(true), LUN(true), IOTAILER(true);

    private final boolean isThickLazyZeroedSupported;

    public boolean isThickLazyZeroedSupported() {
        return isThickLazyZeroedSupported;
    }

    /**
     * Each constant passes its flag here. The field is final, so the flag is fixed for each
     * constant.
     */
    StorageType(boolean isThickLazyZeroedSupported) {
        this.isThickLazyZeroedSupported = isThickLazyZeroedSupported;
    }
}
