/*
 * Declares the server-side operations that local metadata verification needs: reading stored
 * metadata, listing metadata file paths, checking the destination type, changing its state and
 * sending notifications. Each operation reports failure as LocalMetadataServerConnectionException.
 */
package eu.jaldato.pelnovo.engine.backupprovider.localmetadata.verification.infrastructure.client;

import eu.jaldato.pelnovo.engine.backupprovider.localmetadata.verification.infrastructure.NotificationRequest;
import eu.jaldato.pelnovo.engine.backupprovider.localmetadata.verification.infrastructure.StateRequest;
import eu.jaldato.pelnovo.engine.backupprovider.localmetadata.verification.infrastructure.exception.LocalMetadataServerConnectionException;
import eu.jaldato.pelnovo.engine.backupprovider.localmetadata.verification.infrastructure.model.BackupDestinationPathList;
import eu.jaldato.pelnovo.engine.backupprovider.localmetadata.verification.infrastructure.model.ServerMetadata;

public interface ServerClient {
    ServerMetadata getServerMetadata(String internalId) throws LocalMetadataServerConnectionException;
    /**
     * Returns the paths of the metadata files themselves, not the destination directories.
     */
    BackupDestinationPathList getBackupDestinationMetadataPathList(String internalId) throws LocalMetadataServerConnectionException;
    boolean isFileSystemType(String internalId) throws LocalMetadataServerConnectionException;
    void updateBackupDestinationState(StateRequest stateRequest) throws LocalMetadataServerConnectionException;
    void sendBackupSystemNotification(NotificationRequest notificationRequest) throws LocalMetadataServerConnectionException;
}
