/*
 * Wraps a label key built from an app's internal id as "SBR-backup-<id>", so id 42 gives
 * "SBR-backup-42".
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.restore.transfer.core;

class BackupLabel {

    private final String key;

    public static BackupLabel of(String appInternalId) {
        return new BackupLabel(String.format("SBR-backup-%s", appInternalId));
    }

    public String getKey() {
        return key;
    }

    private BackupLabel(String key) {
        this.key = key;
    }
}
