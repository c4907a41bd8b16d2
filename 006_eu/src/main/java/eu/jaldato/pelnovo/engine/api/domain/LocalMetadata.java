/*
 * Records one stored copy of local metadata as a plain bean without logic: when it was stored, the
 * guid of the backup destination it belongs to, that destination's status and whether a mount is
 * expected.
 */
package eu.jaldato.pelnovo.engine.api.domain;

import eu.jaldato.pelnovo.engine.api.enums.LocalMetadataBackupDestinationStatus;

import java.sql.Timestamp;

public class LocalMetadata {

    private String guid;

    private Timestamp storeTime;

    private String backupDestinationGuid;

    private LocalMetadataBackupDestinationStatus status;

    /**
     * Boxed, so it may be null as well as true or false; unboxing it into a boolean throws
     * NullPointerException when it is null.
     */
    private Boolean expectedToBeMounted;

    public String getGuid() {
        return guid;
    }

    public Timestamp getStoreTime() {
        return storeTime;
    }

    public String getBackupDestinationGuid() {
        return backupDestinationGuid;
    }

    public LocalMetadataBackupDestinationStatus getStatus() {
        return status;
    }

    public Boolean getExpectedToBeMounted() {
        return expectedToBeMounted;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setStoreTime(Timestamp storeTime) {
        this.storeTime = storeTime;
    }

    public void setBackupDestinationGuid(String backupDestinationGuid) {
        this.backupDestinationGuid = backupDestinationGuid;
    }

    public void setStatus(LocalMetadataBackupDestinationStatus status) {
        this.status = status;
    }

    public void setExpectedToBeMounted(Boolean expectedToBeMounted) {
        this.expectedToBeMounted = expectedToBeMounted;
    }
}
