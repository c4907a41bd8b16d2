/*
 * Bridges local metadata handling to the server-side repositories reached through Registry.repo().
 * It reads and updates a destination's local metadata record, its initialization state and its
 * init info, and it sends critical system notifications. Each public method builds a repository
 * call from its own request object and wraps any exception in a
 * LocalMetadataServerConnectionException. Status updates are the exception to this and raise a
 * LocalMetadataException with a status-change-failed code. A single repository handle, captured
 * when the instance is built, serves every call.
 */
package eu.jaldato.pelnovo.engine.backupprovider.localmetadata.store.infrastructure.client;

import eu.jaldato.pelnovo.engine.api.RepositoryRegistry;
import eu.jaldato.pelnovo.engine.api.domain.LocalMetadata;
import eu.jaldato.pelnovo.engine.api.enums.BackupDestinationState;
import eu.jaldato.pelnovo.engine.api.enums.LocalMetadataBackupDestinationStatus;
import eu.jaldato.pelnovo.engine.backupprovider.localmetadata.store.infrastructure.InitInfoRequest;
import eu.jaldato.pelnovo.engine.backupprovider.localmetadata.store.infrastructure.NotificationRequest;
import eu.jaldato.pelnovo.engine.backupprovider.localmetadata.store.infrastructure.StateRequest;
import eu.jaldato.pelnovo.engine.backupprovider.localmetadata.store.infrastructure.UpdateRequest;
import eu.jaldato.pelnovo.engine.backupprovider.localmetadata.store.infrastructure.exception.LocalMetadataException;
import eu.jaldato.pelnovo.engine.backupprovider.localmetadata.store.infrastructure.exception.LocalMetadataServerConnectionException;
import eu.jaldato.pelnovo.engine.backupprovider.localmetadata.store.infrastructure.model.ServerMetadata;
import eu.jaldato.pelnovo.engine.backupprovider.localmetadata.store.infrastructure.type.LocalMetadataResultStatus;
import eu.jaldato.pelnovo.engine.backupprovider.localmetadata.store.infrastructure.type.LocalMetadataStoreStatus;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.util.NodeUtil;
import eu.jaldato.pelnovo.engine.util.systemnotification.BackupSystemNotificationBuilder;

import io.swagger.client.model.SystemNotificationRequest;

import java.security.GeneralSecurityException;

import org.apache.commons.configuration2.ex.ConfigurationException;

public class SbrServerClient implements ServerClient {

    /**
     * Fetched once per instance from the shared registry; every public method goes through this
     * handle.
     */
    private final RepositoryRegistry repository = Registry.repo();

    private SbrServerClient() {}

    @Override
    public ServerMetadata getServerMetadata(String internalId) throws LocalMetadataServerConnectionException {
        try {
            // Any failure, whether from the lookup or from mapping the record, ends in the same
            // not-found message.
            return fetchServerMetadata(repository.localMetadata().getLocalMetadata(internalId));
        } catch (Exception e) {
            throw LocalMetadataServerConnectionException.of("Error during getting info from server, couldn't find local metadata record with provided backup destination guid", e);
        }
    }

    private ServerMetadata fetchServerMetadata(LocalMetadata response) {
        // Converts the status into LocalMetadataStoreStatus by its constant name, keeps a null
        // store time as null and otherwise stores its toString form, and copies
        // expectedToBeMounted as is.
        return ServerMetadata
                .builder()
                .metadataStatus(LocalMetadataStoreStatus.fromString(response.getStatus().name()))
                .storeTime(response.getStoreTime() == null ? null : response.getStoreTime().toString())
                .expectedToBeMounted(response.getExpectedToBeMounted())
                .build();
    }

    @Override
    public void updateServerMetadataStatus(UpdateRequest request) throws LocalMetadataException {
        try {
            // The record built from the request is passed to the repository in a single update
            // call.
            repository.localMetadata().updateLocalMetadataStatus(createBackupDestinationLocalMetadataRequest(request));
        } catch (Exception e) {
            throw LocalMetadataException.of("Can't change status of local metadata. Please, reinitialize your backup destination",
                    LocalMetadataResultStatus.NODE_BACKUPDESTINATION_LOCAL_METADATA_STATUS_CHANGE_FAILED, e);
        }
    }

    private LocalMetadata createBackupDestinationLocalMetadataRequest(UpdateRequest request) {
        // Only the store time, status and destination guid are set; the status string is converted
        // with LocalMetadataBackupDestinationStatus.fromString.
        LocalMetadata localMetadata = new LocalMetadata();
        localMetadata.setStoreTime(request.getStoreTime());
        localMetadata.setStatus(LocalMetadataBackupDestinationStatus.fromString(request.getStatus()));
        localMetadata.setBackupDestinationGuid(request.getBackupDestinationInternalId());
        return localMetadata;
    }

    @Override
    public void updateBackupDestinationState(StateRequest request) throws LocalMetadataServerConnectionException {
        try {
            // Errors raised by the repository and by parsing the state string both become a
            // LocalMetadataServerConnectionException.
            updateByProvidedState(request);
        } catch (Exception e) {
            throw LocalMetadataServerConnectionException.of("Can't change state of backup destination", e);
        }
    }

    @Override
    public void updateBackupDestinationInitInfo(InitInfoRequest request) throws LocalMetadataServerConnectionException {
        try {
            // The node guid comes from the repository's own node info and is paired with the
            // destination id, error text and success flag from the request.
            repository.backupDestination().updateInitInfo(
                    repository.node().getSelfInfo().getGuid(),
                    request.getBackupDestinationInternalId(),
                    request.getInitInfoError(),
                    request.getIsInitInfoSuccessful()
            );
        } catch (Exception e) {
            throw LocalMetadataServerConnectionException.of("Can't update node backup destination init info", e);
        }
    }

    private void updateByProvidedState(StateRequest request) {
        // Only INITIALIZATION_FAILED and INITIALIZED trigger a repository call; any other state is
        // accepted and does nothing.
        switch (BackupDestinationState.fromString(request.getState())) {
            case INITIALIZATION_FAILED:
                repository.backupDestination().failBackupDestinationInitialization(request.getInternalId());
                break;
            case INITIALIZED:
                repository.backupDestination().finishBackupDestinationInitialization(request.getInternalId());
                break;
            default:
                break;
        }
    }

    @Override
    public void sendBackupSystemNotification(NotificationRequest request) throws LocalMetadataServerConnectionException {
        try {
            repository.systemNotification().sendNotification(createSystemNotification(request));
        } catch (Exception e) {
            throw LocalMetadataServerConnectionException.of("Error during sending backup system notification", e);
        }
    }

    /**
     * Its checked exceptions are absorbed by the catch-all in sendBackupSystemNotification.
     */
    private BackupSystemNotificationBuilder createSystemNotification(NotificationRequest request) throws ConfigurationException, GeneralSecurityException {
        // Every notification is CRITICAL with code version 1, and the node guid comes from
        // NodeUtil rather than the repository. The request status is converted with
        // NotificationCodeEnum.fromValue.
        return BackupSystemNotificationBuilder.builder()
                .backupDestinationGuid(request.getNotificationBackupDestinationInternalId())
                .nodeGuid(NodeUtil.getNodeGuid())
                .level(SystemNotificationRequest.LevelEnum.CRITICAL)
                .notificationCode(SystemNotificationRequest.NotificationCodeEnum.fromValue(request.getStatus()))
                .notificationCodeVersion(1)
                .build();
    }

    /**
     * Factory that is the only way to create an instance, because the constructor is private.
     */
    public static SbrServerClient of() {
        return new SbrServerClient();
    }
}
