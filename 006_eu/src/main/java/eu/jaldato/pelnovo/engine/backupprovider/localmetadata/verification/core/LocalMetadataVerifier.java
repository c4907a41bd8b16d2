/*
 * Verifies a backup destination's local metadata against the server and records the outcome there.
 * For each metadata path the server lists, it reads server and file metadata, compares them
 * through LocalMetadataComparator and sets the destination to VERIFIED. On failure it sets a
 * failed or reinitialize state, sends a notification for comparison failures and rethrows as
 * LocalMetadataVerificationException. Dependencies are injected through of, and createProd wires
 * the production clients.
 */
package eu.jaldato.pelnovo.engine.backupprovider.localmetadata.verification.core;

import eu.jaldato.pelnovo.engine.api.enums.BackupDestinationState;
import eu.jaldato.pelnovo.engine.backupprovider.localmetadata.verification.infrastructure.NotificationRequest;
import eu.jaldato.pelnovo.engine.backupprovider.localmetadata.verification.infrastructure.StateRequest;
import eu.jaldato.pelnovo.engine.backupprovider.localmetadata.verification.infrastructure.client.FileSystemLocalMetadataReadClient;
import eu.jaldato.pelnovo.engine.backupprovider.localmetadata.verification.infrastructure.client.LocalMetadataReadClient;
import eu.jaldato.pelnovo.engine.backupprovider.localmetadata.verification.infrastructure.client.SbrServerClient;
import eu.jaldato.pelnovo.engine.backupprovider.localmetadata.verification.infrastructure.client.ServerClient;
import eu.jaldato.pelnovo.engine.backupprovider.localmetadata.verification.infrastructure.exception.LocalMetadataException;
import eu.jaldato.pelnovo.engine.backupprovider.localmetadata.verification.infrastructure.exception.LocalMetadataVerificationException;
import eu.jaldato.pelnovo.engine.backupprovider.localmetadata.verification.infrastructure.model.BackupDestinationPathList;
import eu.jaldato.pelnovo.engine.backupprovider.localmetadata.verification.infrastructure.model.FileMetadata;
import eu.jaldato.pelnovo.engine.backupprovider.localmetadata.verification.infrastructure.model.ServerMetadata;
import eu.jaldato.pelnovo.engine.backupprovider.localmetadata.verification.infrastructure.type.LocalMetadataResultStatus;
import eu.jaldato.pelnovo.engine.backupprovider.localmetadata.verification.usecase.LocalMetadataVerificationCommand;
import eu.jaldato.pelnovo.engine.backupprovider.localmetadata.verification.usecase.LocalMetadataVerificationUseCase;

import java.util.Objects;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import static eu.jaldato.pelnovo.engine.api.enums.BackupDestinationState.REQUIRED_INITIALIZATION;
import static eu.jaldato.pelnovo.engine.api.enums.BackupDestinationState.VERIFICATION_FAILED;
import static eu.jaldato.pelnovo.engine.api.enums.BackupDestinationState.VERIFIED;
import static eu.jaldato.pelnovo.engine.backupprovider.localmetadata.verification.infrastructure.type.LocalMetadataResultStatus.NODE_BACKUPDESTINATION_LOCAL_METADATA_CONSISTENCY_CORRUPTED;
import static eu.jaldato.pelnovo.engine.backupprovider.localmetadata.verification.infrastructure.type.LocalMetadataResultStatus.NODE_BACKUPDESTINATION_LOCAL_METADATA_FILE_MISSING;

@Builder
@Getter
@AllArgsConstructor(access = AccessLevel.PRIVATE)
public class LocalMetadataVerifier implements LocalMetadataVerificationUseCase {

	private LocalMetadataReadClient metadataReadClient;
	private ServerClient serverClient;
	private Logger logger;

	@Override
	public void verify(LocalMetadataVerificationCommand command)
		throws LocalMetadataVerificationException {

		// Destinations the server does not report as file-system type return with no reads, state
		// change or log entry.
		if (!serverClient.isFileSystemType(command.getBackupDestinationInternalId())) return;

		BackupDestinationPathList backupDestinationPathList = serverClient.getBackupDestinationMetadataPathList(command.getBackupDestinationInternalId());
		// Paths run in list order, and the first failure throws out of forEach. Later paths are
		// then left unchecked, while earlier ones have already set VERIFIED; an empty list changes
		// nothing. Because the exception passes through a lambda,
		// LocalMetadataVerificationException must be unchecked.
		backupDestinationPathList.getAll().forEach(path -> runFileSystemVerification(command, path));
	}

	private void runFileSystemVerification(LocalMetadataVerificationCommand command, String path) {
		try {
			// Server metadata is fetched again for every path, even though the id stays the same.
			ServerMetadata serverMetadata = serverClient.getServerMetadata(command.getBackupDestinationInternalId());
			FileMetadata fileMetadata = metadataReadClient.getFileMetadata(path);

			LocalMetadataComparator metadataComparator =
					LocalMetadataComparator.of(fileMetadata, serverMetadata, command);
			metadataComparator.compare();

			// With several paths, VERIFIED is sent once per passing path. If this call itself
			// throws, the generic catch below marks the destination VERIFICATION_FAILED.
			serverClient.updateBackupDestinationState(createStateRequest(
					command.getBackupDestinationInternalId(),
					VERIFIED
			));

			logger.info("Backup destination metadata verification succeeded - [{}] - {}",
					command.getBackupDestinationInternalId(), command.getBackupDestinationName());

		}  catch (LocalMetadataException exception) {

			logger.error("Backup destination metadata verification failed - {} - [{}] - {}",
					exception.getMessage(),
					command.getBackupDestinationInternalId(),
					command.getBackupDestinationName(),
					exception);

			// The state is updated before the notification is sent, so if the update throws, that
			// error propagates instead and no notification goes out.
			serverClient.updateBackupDestinationState(createStateRequest(
					command.getBackupDestinationInternalId(),
					specifyBackupDestinationState(exception.getStatus())
			));

			serverClient.sendBackupSystemNotification(createNotificationRequest(
					command.getBackupDestinationInternalId(),
					path,
					exception.getStatus()
			));
			throw LocalMetadataVerificationException.of(exception.getMessage(), exception);
		} catch (Exception exception) {

			serverClient.updateBackupDestinationState(createStateRequest(
					command.getBackupDestinationInternalId(),
					VERIFICATION_FAILED
			));

			logger.error(exception.getMessage(), exception);
			throw LocalMetadataVerificationException.of(exception.getMessage(), exception);
		}
	}
	
	/**
	 * Consistency-corrupted and file-missing statuses map to REQUIRED_INITIALIZATION. Every other
	 * status, such as an id or timestamp mismatch, maps to VERIFICATION_FAILED.
	 */
	private BackupDestinationState specifyBackupDestinationState(LocalMetadataResultStatus status) {
		if (status != NODE_BACKUPDESTINATION_LOCAL_METADATA_CONSISTENCY_CORRUPTED &&
				status != NODE_BACKUPDESTINATION_LOCAL_METADATA_FILE_MISSING)
			return VERIFICATION_FAILED;

		return REQUIRED_INITIALIZATION;
	}

	/**
	 * The status is sent as its enum constant name.
	 */
	private NotificationRequest createNotificationRequest(String internalId,
																												String metadataFilePath,
																												LocalMetadataResultStatus status) {
		return NotificationRequest.builder()
				.notificationBackupDestinationInternalId(internalId)
				.localMetadataPath(metadataFilePath)
				.status(status.name())
				.build();
	}

	/**
	 * The state is sent as its enum constant name.
	 */
	private StateRequest createStateRequest(String internalId, BackupDestinationState state) {
		return StateRequest.builder()
				.internalId(internalId)
				.state(state.name())
				.build();
	}

	public static LocalMetadataVerifier createProd() {
		return of(
				FileSystemLocalMetadataReadClient.of(),
				SbrServerClient.of(),
				LogManager.getLogger(LocalMetadataVerifier.class)
		);
	}

	/**
	 * Every dependency must be non-null, and a null one throws NullPointerException naming it.
	 */
	public static LocalMetadataVerifier of(LocalMetadataReadClient localMetadataReadClient,
																												ServerClient serverClient,
																												Logger logger) {

		Objects.requireNonNull(localMetadataReadClient, "Local metadata read is null");
		Objects.requireNonNull(serverClient, "Sbr server is null");
		Objects.requireNonNull(logger, "Logger is null");

		return LocalMetadataVerifier.builder()
				.metadataReadClient(localMetadataReadClient)
				.serverClient(serverClient)
				.logger(logger)
				.build();
	}
}
