/*
 * Declares the server-side operations on a backup destination's metadata: reading the stored
 * record, updating its status, state and init info, and sending a system notification.
 */
package eu.jaldato.pelnovo.engine.backupprovider.localmetadata.store.infrastructure.client;

import eu.jaldato.pelnovo.engine.backupprovider.localmetadata.store.infrastructure.InitInfoRequest;
import eu.jaldato.pelnovo.engine.backupprovider.localmetadata.store.infrastructure.NotificationRequest;
import eu.jaldato.pelnovo.engine.backupprovider.localmetadata.store.infrastructure.StateRequest;
import eu.jaldato.pelnovo.engine.backupprovider.localmetadata.store.infrastructure.UpdateRequest;
import eu.jaldato.pelnovo.engine.backupprovider.localmetadata.store.infrastructure.exception.LocalMetadataException;
import eu.jaldato.pelnovo.engine.backupprovider.localmetadata.store.infrastructure.exception.LocalMetadataServerConnectionException;
import eu.jaldato.pelnovo.engine.backupprovider.localmetadata.store.infrastructure.model.ServerMetadata;

public interface ServerClient {
    ServerMetadata getServerMetadata(String internalId) throws LocalMetadataServerConnectionException;
    /**
     * Unlike the other operations, a status update fails with LocalMetadataException, which
     * carries a result status.
     */
    void updateServerMetadataStatus(UpdateRequest request) throws LocalMetadataException;

    /**
     * The request carries the state as a string together with the destination's internal id.
     */
    void updateBackupDestinationState(StateRequest request) throws LocalMetadataServerConnectionException;

    void updateBackupDestinationInitInfo(InitInfoRequest request) throws LocalMetadataServerConnectionException;
    void sendBackupSystemNotification(NotificationRequest request) throws LocalMetadataServerConnectionException;
}
