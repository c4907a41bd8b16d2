/*
 * Value holder for one backup destination's local metadata: its internal id, one destination path,
 * the device path and the legacy destination type. Instances come from two null-checking
 * factories, one copying from a FileSystemBackupDestination and one taking raw values.
 */
package eu.jaldato.pelnovo.engine.backupprovider.localmetadata.store.usecase.model;

import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.FileSystemBackupDestination;
import eu.jaldato.pelnovo.engine.api.enums.BackupDestinationType;

import java.util.Objects;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;

/**
 * Lombok adds getters and a public builder but no setters, and the all-args constructor is
 * private, so objects come from the builder or the factories.
 */
@Getter
@Builder
@AllArgsConstructor(access = AccessLevel.PRIVATE)
public class LocalMetadataBackupDestination {

    private String internalId;
    private String backupDestinationPath;
    private String devicePath;
    private BackupDestinationType type;

    /**
     * Copies the guid and type, and keeps only the first entry of getPaths(), dropping any further
     * paths. Only the two arguments themselves are null-checked.
     */
    public static LocalMetadataBackupDestination of(FileSystemBackupDestination backupDestination, String devicePath) {
        Objects.requireNonNull(backupDestination, "Backup destination is null");
        Objects.requireNonNull(devicePath, "Device path is null");

        return LocalMetadataBackupDestination.builder()
                .internalId(backupDestination.getGuid())
                .backupDestinationPath(backupDestination.getPaths().get(0))
                .devicePath(devicePath)
                .type(backupDestination.getType())
                .build();

    }

    /**
     * All four arguments must be non-null, and the first null one throws NullPointerException with
     * its own message.
     */
    public static LocalMetadataBackupDestination of(String internalId, String backupDestinationPath,
                                                    String devicePath, BackupDestinationType type) {
        Objects.requireNonNull(internalId, "Internal id is null");
        Objects.requireNonNull(backupDestinationPath, "Backup destination path is null");
        Objects.requireNonNull(devicePath, "Device path is null");
        Objects.requireNonNull(type, "Type is null");

        return LocalMetadataBackupDestination.builder()
                        .internalId(internalId)
                        .backupDestinationPath(backupDestinationPath)
                        .devicePath(devicePath)
                        .type(type)
                        .build();
    }

}
