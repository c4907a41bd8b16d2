/*
 * Immutable input for a metadata store operation, holding a destination id, a destination path, a
 * device path and a BackupDestinationType. The builder and the constructor are private, so the two
 * of factories are the only way to create an instance. The fields are final and exposed only
 * through getters.
 */
package eu.jaldato.pelnovo.engine.backupprovider.localmetadata.store.usecase.command;

import eu.jaldato.pelnovo.engine.api.enums.BackupDestinationType;
import eu.jaldato.pelnovo.engine.backupprovider.localmetadata.store.usecase.model.LocalMetadataBackupDestination;
import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;

import static java.util.Objects.requireNonNull;

@Getter
@Builder(access = AccessLevel.PRIVATE)
@AllArgsConstructor(access = AccessLevel.PRIVATE)
public class LocalMetadataStoreCommand {

    private final String backupDestinationInternalId;
    private final String backupDestinationPath;
    private final String devicePath;
    private final BackupDestinationType type;



    /**
     * Checks only that the destination is non-null; its id, paths and type are copied as returned,
     * so nulls can reach the command.
     */
    public static LocalMetadataStoreCommand of(LocalMetadataBackupDestination backupDestination) {
        requireNonNull(backupDestination, "Backup destination is null");
        return LocalMetadataStoreCommand.builder()
                .backupDestinationInternalId(backupDestination.getInternalId())
                .backupDestinationPath(backupDestination.getBackupDestinationPath())
                .devicePath(backupDestination.getDevicePath())
                .type(backupDestination.getType())
                .build();
    }

    /**
     * Rejects any null argument with NullPointerException, checking in parameter order, so the
     * first null argument is the one named in the message.
     */
    public static LocalMetadataStoreCommand of(String internalId,
                                               String backupDestinationPath,
                                               String devicePath,
                                               BackupDestinationType type) {
        requireNonNull(internalId, "Internal id is null");
        requireNonNull(backupDestinationPath, "Backup destination path is null");
        requireNonNull(devicePath, "Device path is null");
        requireNonNull(type, "Type is null");
        return LocalMetadataStoreCommand.builder()
                .backupDestinationInternalId(internalId)
                .backupDestinationPath(backupDestinationPath)
                .devicePath(devicePath)
                .type(type)
                .build();
    }
}
