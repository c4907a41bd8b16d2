/*
 * Answers the verification flow's server-side questions through the repository registry. It
 * fetches the stored metadata status and time, lists the metadata file paths for a destination,
 * and tells whether a destination's type is file-system-like. It also changes the destination's
 * verification state and sends a critical system notification. Each public method runs its work in
 * a try block and rethrows any exception as LocalMetadataServerConnectionException, with a message
 * naming the step, so callers handle a single exception type.
 */
package eu.jaldato.pelnovo.engine.backupprovider.localmetadata.verification.infrastructure.client;

import eu.jaldato.pelnovo.engine.api.RepositoryRegistry;
import eu.jaldato.pelnovo.engine.api.domain.LocalMetadata;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.BackupDestination;
import eu.jaldato.pelnovo.engine.api.enums.BackupDestinationState;
import eu.jaldato.pelnovo.engine.api.enums.BackupDestinationType;
import eu.jaldato.pelnovo.engine.backupprovider.localmetadata.verification.infrastructure.NotificationRequest;
import eu.jaldato.pelnovo.engine.backupprovider.localmetadata.verification.infrastructure.StateRequest;
import eu.jaldato.pelnovo.engine.backupprovider.localmetadata.verification.infrastructure.exception.LocalMetadataServerConnectionException;
import eu.jaldato.pelnovo.engine.backupprovider.localmetadata.verification.infrastructure.model.BackupDestinationPathList;
import eu.jaldato.pelnovo.engine.backupprovider.localmetadata.verification.infrastructure.model.ServerMetadata;
import eu.jaldato.pelnovo.engine.backupprovider.localmetadata.verification.infrastructure.type.LocalMetadataStoreStatus;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.util.NodeUtil;
import eu.jaldato.pelnovo.engine.util.systemnotification.BackupSystemNotificationBuilder;

import io.swagger.client.model.SystemNotificationRequest;

import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.apache.commons.configuration2.ex.ConfigurationException;

public class SbrServerClient implements ServerClient {

    /**
     * Stored as the init info message when a destination is moved to REQUIRED_INITIALIZATION.
     */
    private static final String INIT_INFO_ERROR = "Backup destination requires initialization (only backup destination metadata will be reinitialized)";
    /**
     * File name appended to each destination path to locate its local metadata file.
     */
    private static final String LOCAL_METADATA_FILE_NAME = ".sbrbd";

    private final RepositoryRegistry repository;

    @Override
    public ServerMetadata getServerMetadata(String internalId) throws LocalMetadataServerConnectionException {
        try {
            return createServerMetadata(repository.localMetadata().getLocalMetadata(internalId));
        } catch (Exception e) {
            throw LocalMetadataServerConnectionException.of("Error during get local metadata from server - impossible to verify backup destination", e);
        }
    }

    /**
     * The repository's status enum is matched to LocalMetadataStoreStatus by its constant name. A
     * null store time stays null instead of becoming the text "null".
     */
    private ServerMetadata createServerMetadata(LocalMetadata response) {
        return ServerMetadata.builder()
                .metadataStatus(LocalMetadataStoreStatus.fromString(response.getStatus().name()))
                .storeTime(response.getStoreTime() == null ? null : response.getStoreTime().toString())
                .build();
    }

    @Override
    public BackupDestinationPathList getBackupDestinationMetadataPathList(String internalId) throws LocalMetadataServerConnectionException {
        try {
            // Each configured path becomes the path of its metadata file, in the same order; a
            // destination with no paths gives an empty list.
            List<String> paths = repository.backupDestination().getFileSystemBackupDestination(internalId).getPaths()
                    .stream()
                    .map(this::createMetadataFilePath)
                    .toList();
            return BackupDestinationPathList.of(paths);
        } catch (Exception e) {
            throw LocalMetadataServerConnectionException.of("Error during get backup destination paths - impossible to verify backup destination", e);
        }
    }

    private String createMetadataFilePath(String path) {
        // For example, "/mnt/bd1" becomes "/mnt/bd1/.sbrbd". A trailing slash is not removed, so
        // "/mnt/bd1/" gives "/mnt/bd1//.sbrbd".
        return String.format("%s/%s", path, LOCAL_METADATA_FILE_NAME);
    }

    @Override
    public boolean isFileSystemType(String internalId) throws LocalMetadataServerConnectionException {
        try {
            return existInTypeList(repository.backupDestination().get(internalId));
        } catch (Exception e) {
            throw LocalMetadataServerConnectionException.of("Error during get backup destination type", e);
        }
    }

    /**
     * True only when the destination's type is one of the eight listed here, FILESYSTEM among
     * them; any other type gives false.
     */
    private boolean existInTypeList(BackupDestination backupDestination) {
        return Arrays.asList(BackupDestinationType.FILESYSTEM, BackupDestinationType.SYNTHETICDDBOOST, BackupDestinationType.SYNTHETICXFS, BackupDestinationType.SYNTHETIC9LIVESDATA, BackupDestinationType.SYNTHETICZFS, BackupDestinationType.RUBRIK, BackupDestinationType.ISOLAYER, BackupDestinationType.VSTOR).contains(backupDestination.getType());
    }

    @Override
    public void updateBackupDestinationState(StateRequest request) throws LocalMetadataServerConnectionException {
        try {
            updateByProvidedState(request);
        } catch (Exception e) {
            throw LocalMetadataServerConnectionException.of("Error during change backup destination state", e);
        }
    }

    private void updateByProvidedState(StateRequest request) {
        // Only three states lead to a repository call; any other state falls to the empty default
        // and leaves the destination unchanged.
        switch (BackupDestinationState.fromString(request.getState())) {
            case REQUIRED_INITIALIZATION -> {
                // The destination is first flagged as needing initialization. Its init info is
                // then recorded against this node's guid, with INIT_INFO_ERROR and a false flag.
                repository.backupDestination().requireBackupDestinationInitialization(request.getInternalId());
                repository.backupDestination().updateInitInfo(repository.node().getSelfInfo().getGuid(), request.getInternalId(), INIT_INFO_ERROR, Boolean.FALSE);
            }
            case VERIFICATION_FAILED -> repository.backupDestination().failBackupDestinationVerification(request.getInternalId());
            case VERIFIED -> repository.backupDestination().finishBackupDestinationVerification(request.getInternalId());
            default -> {
            }
        }
    }

    @Override
    public void sendBackupSystemNotification(NotificationRequest request) throws LocalMetadataServerConnectionException {
        try {
            repository.systemNotification().sendNotification(fetchSystemNotification(request));
        } catch (Exception e) {
            throw LocalMetadataServerConnectionException.of("Error during send backup system notification", e);
        }
    }

    /**
     * The level is fixed at CRITICAL and the code version at 1, while the notification code is
     * looked up from the request's status text. The metadata path is passed as the "path" message
     * parameter. Map.of rejects a null path, and the caller wraps that failure like any other.
     */
    private BackupSystemNotificationBuilder fetchSystemNotification(NotificationRequest request) throws ConfigurationException, GeneralSecurityException {
        return BackupSystemNotificationBuilder.builder()
                .backupDestinationGuid(request.getNotificationBackupDestinationInternalId())
                .nodeGuid(NodeUtil.getNodeGuid())
                .level(SystemNotificationRequest.LevelEnum.CRITICAL)
                .notificationCode(SystemNotificationRequest.NotificationCodeEnum.fromValue(request.getStatus()))
                .messageParameters(Map.of("path",request.getLocalMetadataPath()))
                .notificationCodeVersion(1)
                .build();
    }

    /**
     * Builds the client on the registry's repository; the constructor is private, so this is the
     * way to get an instance.
     */
    public static SbrServerClient of() {
        return new SbrServerClient(Registry.repo());
    }


    private SbrServerClient(RepositoryRegistry repository) {
        this.repository = repository;
    }
}
