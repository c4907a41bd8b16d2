/*
 * Names the ways a backup can be mounted or downloaded, each with a display name.
 */
package eu.jaldato.pelnovo.engine.api.enums;

public enum MountedBackupMode {
    AUTO("Auto"),
    MANUAL("Manual"),
    ISCSI("iSCSI"),
    INSTANT_RESTORE("Instant Restore"),
    CLOUD_DOWNLOAD("Cloud download"),
    CLOUD_PST_DOWNLOAD("Cloud PST download"),
    OS_DOWNLOAD("OS download"),
    STORAGE_OS_DOWNLOAD("Storage OS download");

    /**
     * Display text kept apart from the constant's name(); for example, ISCSI holds "iSCSI".
     */
    private final String name;

    public String getName() {
        return name;
    }

    MountedBackupMode(String name) {
        this.name = name;
    }
}
