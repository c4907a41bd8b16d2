/*
 * Writes a local metadata file into a backup destination directory and reports the outcome to a
 * server. Both public entry points run one private flow. It reads the destination's server
 * metadata, verifies the device, and uses the server status and whether the file exists to decide
 * what to do. It then saves the file, records FILE_METADATA on the server and, unless called for
 * coordinated initialization, marks the destination initialized. Failures are reported to the
 * server and rethrown as LocalMetadataStoreException, and instances come from the static
 * factories, which differ only in the device verification they install.
 */
package eu.jaldato.pelnovo.engine.backupprovider.localmetadata.store.core;

import eu.jaldato.pelnovo.engine.api.enums.BackupDestinationState;
import eu.jaldato.pelnovo.engine.backupprovider.localmetadata.store.infrastructure.InitInfoRequest;
import eu.jaldato.pelnovo.engine.backupprovider.localmetadata.store.infrastructure.NotificationRequest;
import eu.jaldato.pelnovo.engine.backupprovider.localmetadata.store.infrastructure.StateRequest;
import eu.jaldato.pelnovo.engine.backupprovider.localmetadata.store.infrastructure.StoreRequest;
import eu.jaldato.pelnovo.engine.backupprovider.localmetadata.store.infrastructure.UpdateRequest;
import eu.jaldato.pelnovo.engine.backupprovider.localmetadata.store.infrastructure.client.LocalMetadataStoreClient;
import eu.jaldato.pelnovo.engine.backupprovider.localmetadata.store.infrastructure.client.ServerClient;
import eu.jaldato.pelnovo.engine.backupprovider.localmetadata.store.infrastructure.exception.LocalMetadataException;
import eu.jaldato.pelnovo.engine.backupprovider.localmetadata.store.infrastructure.exception.LocalMetadataStoreException;
import eu.jaldato.pelnovo.engine.backupprovider.localmetadata.store.infrastructure.model.ServerMetadata;
import eu.jaldato.pelnovo.engine.backupprovider.localmetadata.store.infrastructure.type.LocalMetadataResultStatus;
import eu.jaldato.pelnovo.engine.backupprovider.localmetadata.store.infrastructure.type.LocalMetadataStoreStatus;
import eu.jaldato.pelnovo.engine.backupprovider.localmetadata.store.usecase.DeviceVerificationUseCase;
import eu.jaldato.pelnovo.engine.backupprovider.localmetadata.store.usecase.LocalMetadataStorageUseCase;
import eu.jaldato.pelnovo.engine.backupprovider.localmetadata.store.usecase.command.DeviceVerificationCommand;
import eu.jaldato.pelnovo.engine.backupprovider.localmetadata.store.usecase.command.LocalMetadataStoreCommand;

import java.sql.Timestamp;
import java.time.Clock;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import org.apache.logging.log4j.Logger;

import static java.lang.Boolean.FALSE;
import static java.lang.Boolean.TRUE;
import static java.util.Objects.requireNonNull;

/**
 * Lombok generates getters for every field and a builder; the all-args constructor is private, so
 * the builder and the factories below are the ways to create an instance.
 */
@Getter
@Builder
@AllArgsConstructor(access = AccessLevel.PRIVATE)
public class LocalMetadataStore implements LocalMetadataStorageUseCase {
    /**
     * Appended to the destination path by createMetadataFilePath, e.g. "/mnt/backup" becomes
     * "/mnt/backup/.sbrbd".
     */
    private static final String LOCAL_METADATA_FILE_NAME = ".sbrbd";
    /**
     * Sent together with a FALSE success flag whenever the store flow fails, whichever handler
     * catches the failure.
     */
    private static final String INIT_INFO_ERROR = "Backup destination requires initialization (only backup destination metadata will be reinitialized)";
    private DeviceVerificationUseCase deviceVerification;
    private LocalMetadataStoreClient metadataStoreClient;
    private ServerClient serverClient;
    private Clock clock;
    private Logger logger;

    @Override
    public void store(LocalMetadataStoreCommand storeCommand) {
        // Default path: after the file is saved, the server also receives the INITIALIZED state
        // and successful init info.
        store(storeCommand, true);
    }

    /**
     * Same flow without the final completion report, so destination state and init info stay
     * unchanged on success.
     */
    public void storeForCoordinatedInitialization(LocalMetadataStoreCommand storeCommand) {
        store(storeCommand, false);
    }

    /**
     * The path is computed before the try block so the LocalMetadataException handler can remove
     * the file at that same path.
     */
    private void store(LocalMetadataStoreCommand storeCommand, boolean reportCompletion) {
        String metadataFilePath = createMetadataFilePath(storeCommand.getBackupDestinationPath());
        try {
            // The server metadata supplies the expected-to-be-mounted flag for device verification
            // and the metadata status used to classify the file below.
            ServerMetadata localMetadata = serverClient.getServerMetadata(storeCommand.getBackupDestinationInternalId());

            DeviceVerificationCommand deviceVerificationCommand = DeviceVerificationCommand.of(storeCommand, localMetadata.getExpectedToBeMounted());
            // Verification runs before any file check or write, so a verification failure happens
            // before anything is saved.
            deviceVerification.verify(deviceVerificationCommand);

            boolean fileExist = metadataStoreClient.isLocalMetadataFileExist(metadataFilePath);
            // The three flags checked next come from this object, which combines the server status
            // with whether the file is already on disk.
            LocalMetadataFile metadataFile = LocalMetadataFile.of(clock, storeCommand.getBackupDestinationInternalId(), metadataFilePath,
                    localMetadata.getMetadataStatus(), fileExist);
            // Returns with no save, no server update and no completion report, even when
            // reportCompletion is true.
            if (metadataFile.isAlreadyStored()) {
                logger.info("Backup destination metadata has been successfully initialized before - file already exist");
                return;
            }
            // The existing file is removed first so the save below writes fresh content instead of
            // keeping the old file.
            if (metadataFile.isRemountedBackupDestination()) {
                metadataStoreClient.remove(metadataFile.getFilePath());
                logger.warn("Backup destination already contain backup destination metadata file but it wasn't initialized. File content has been overwritten " +
                        "but it can provide to data inconsistency");
            }
            // Only a warning; the save below recreates the missing file.
            if (metadataFile.isInitializedButMetadataFileMissing()) {
                logger.warn("Backup destination has been already created but backup destination metadata file is missing. File will be create " +
                        "but data on backup destination can be inconsistent");
            }
            // Saving precedes the status update, so the server records FILE_METADATA only after
            // the file write has returned.
            metadataStoreClient.save(createStoreRequest(metadataFile));
            serverClient.updateServerMetadataStatus(createUpdateRequest(metadataFile, LocalMetadataStoreStatus.FILE_METADATA));
            reportCompletionIfRequired(storeCommand, reportCompletion);
            logger.info("Backup destination metadata store succeeded - file saved properly for [{}] backup destination", storeCommand.getBackupDestinationInternalId());
        } catch (LocalMetadataException exception) {
            logger.error("Backup destination metadata store failed - {}", exception.getMessage(), exception);
            // Removal runs whichever step failed, so a file that existed before this call is also
            // removed.
            metadataStoreClient.remove(metadataFilePath);
            serverClient.sendBackupSystemNotification(createNotificationRequest(storeCommand.getBackupDestinationInternalId(), exception.getStatus()));
            serverClient.updateBackupDestinationState(createStateRequest(storeCommand.getBackupDestinationInternalId(), BackupDestinationState.INITIALIZATION_FAILED));
            serverClient.updateBackupDestinationInitInfo(createInitInfoRequest(storeCommand.getBackupDestinationInternalId(), INIT_INFO_ERROR, FALSE));
            throw LocalMetadataStoreException.of(exception.getMessage(), exception);
        } catch (Exception exception) {
            logger.error(exception.getMessage(), exception);
            serverClient.updateBackupDestinationInitInfo(createInitInfoRequest(storeCommand.getBackupDestinationInternalId(), INIT_INFO_ERROR, FALSE));
            throw LocalMetadataStoreException.of(exception.getMessage(), exception);
        }
    }

    private void reportCompletionIfRequired(LocalMetadataStoreCommand storeCommand, boolean reportCompletion) {
        // With coordinated initialization nothing is sent here, leaving both updates to the
        // caller.
        if (!reportCompletion) return;

        serverClient.updateBackupDestinationState(createStateRequest(storeCommand.getBackupDestinationInternalId(), BackupDestinationState.INITIALIZED));
        // The error text is null and the success flag is TRUE, the opposite of the failure reports
        // above.
        serverClient.updateBackupDestinationInitInfo(createInitInfoRequest(storeCommand.getBackupDestinationInternalId(), null, TRUE));
    }

    /**
     * Always joins with a forward slash, so a path ending in "/" yields a double slash, e.g.
     * "/mnt/b/" gives "/mnt/b//.sbrbd".
     */
    private String createMetadataFilePath(String path) {
        return String.format("%s/%s", path, LOCAL_METADATA_FILE_NAME);
    }

    private StoreRequest createStoreRequest(LocalMetadataFile file) {
        // Timestamp.from takes an Instant, so getClock on the file object yields an instant rather
        // than the Clock passed to LocalMetadataFile.of.
        return StoreRequest.builder().filePath(file.getFilePath())
                .backupDestinationInternalId(file.getBackupDestinationInternalId())
                .storeTime(Timestamp.from(file.getClock()))
                .build();
    }

    private UpdateRequest createUpdateRequest(LocalMetadataFile file, LocalMetadataStoreStatus status) {
        // The status travels as the enum constant's name string; here it is always FILE_METADATA.
        return UpdateRequest.builder().backupDestinationInternalId(file.getBackupDestinationInternalId())
                .status(status.name())
                .storeTime(Timestamp.from(file.getClock()))
                .build();
    }

    /**
     * The notification carries the name of the status taken from the failing
     * LocalMetadataException.
     */
    private NotificationRequest createNotificationRequest(String internalId, LocalMetadataResultStatus status) {
        return NotificationRequest.builder().notificationBackupDestinationInternalId(internalId)
                .status(status.name())
                .build();
    }

    /**
     * The state is sent as the enum constant's name, INITIALIZED or INITIALIZATION_FAILED in this
     * class.
     */
    private StateRequest createStateRequest(String internalId, BackupDestinationState state) {
        return StateRequest.builder().internalId(internalId).state(state.name()).build();
    }

    private InitInfoRequest createInitInfoRequest(String internalId, String initInfoError, Boolean initInfoSuccessful) {
        return InitInfoRequest.builder()
                .backupDestinationInternalId(internalId)
                .initInfoError(initInfoError)
                .isInitInfoSuccessful(initInfoSuccessful)
                .build();
    }

    /**
     * Lets the caller supply the device verification. That argument is not null-checked, so a null
     * verifier throws NullPointerException at verify inside store, reaching the generic handler.
     */
    public static LocalMetadataStore of(LocalMetadataStoreClient localMetadataStoreClient, ServerClient serverClient, Clock clock, DeviceVerificationUseCase deviceVerification, Logger logger) {
        requireNonNull(localMetadataStoreClient, "Local metadata store is null");
        requireNonNull(serverClient, "Sbr server client is null");
        requireNonNull(clock, "Clock is null");
        requireNonNull(logger, "Logger is null");

        return LocalMetadataStore.builder()
                .deviceVerification(deviceVerification)
                .metadataStoreClient(localMetadataStoreClient)
                .serverClient(serverClient)
                .clock(clock)
                .logger(logger)
                .build();
    }

    /**
     * Same null checks as of, but installs NotSupportedDeviceVerification instead of a
     * caller-supplied verifier.
     */
    public static LocalMetadataStore createProd(LocalMetadataStoreClient localMetadataStoreClient, ServerClient serverClient, Clock clock, Logger logger) {
        requireNonNull(localMetadataStoreClient, "Local metadata store is null");
        requireNonNull(serverClient, "Sbr server client is null");
        requireNonNull(clock, "Clock is null");
        requireNonNull(logger, "Logger is null");

        return LocalMetadataStore.builder()
                .deviceVerification(NotSupportedDeviceVerification.of())
                .metadataStoreClient(localMetadataStoreClient)
                .serverClient(serverClient)
                .clock(clock)
                .logger(logger)
                .build();
    }
}
