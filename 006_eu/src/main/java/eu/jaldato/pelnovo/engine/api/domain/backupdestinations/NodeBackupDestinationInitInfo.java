/*
 * Records, for one node and one backup destination, each given by name and GUID, whether
 * initialising the destination on that node succeeded, any error text, and when the record last
 * changed. It is a plain mutable holder. The all-arguments constructor fills every field at once,
 * and the empty one leaves them null or false for the setters to fill. No field is validated.
 */
package eu.jaldato.pelnovo.engine.api.domain.backupdestinations;

import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;

import java.time.OffsetDateTime;

public class NodeBackupDestinationInitInfo {

    private NameAndGuid node;
    private NameAndGuid backupDestination;
    /**
     * False under the empty constructor, so a record counts as failed until it is set.
     */
    private boolean initSuccessful;

    /**
     * Set independently of initSuccessful; nothing here keeps the two consistent.
     */
    private String initError;

    private OffsetDateTime modificationTime;

    public NameAndGuid getNode() {
        return node;
    }

    public NameAndGuid getBackupDestination() {
        return backupDestination;
    }

    public boolean isInitSuccessful() {
        return initSuccessful;
    }

    public String getInitError() {
        return initError;
    }

    public OffsetDateTime getModificationTime() {
        return modificationTime;
    }

    public void setNode(NameAndGuid node) {
        this.node = node;
    }

    public void setBackupDestination(NameAndGuid backupDestination) {
        this.backupDestination = backupDestination;
    }

    public void setInitSuccessful(boolean initSuccessful) {
        this.initSuccessful = initSuccessful;
    }

    public void setInitError(String initError) {
        this.initError = initError;
    }

    public void setModificationTime(OffsetDateTime modificationTime) {
        this.modificationTime = modificationTime;
    }

    /**
     * Arguments follow field order; node and backupDestination share a type, so swapping them
     * still compiles.
     */
    public NodeBackupDestinationInitInfo(NameAndGuid node, NameAndGuid backupDestination, boolean initSuccessful, String initError, OffsetDateTime modificationTime) {
        this.node = node;
        this.backupDestination = backupDestination;
        this.initSuccessful = initSuccessful;
        this.initError = initError;
        this.modificationTime = modificationTime;
    }

    public NodeBackupDestinationInitInfo() {
    }
}
