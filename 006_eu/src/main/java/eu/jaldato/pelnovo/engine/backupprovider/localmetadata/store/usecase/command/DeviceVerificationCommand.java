/*
 * Input for device verification, holding a destination id, a device path and a
 * LocalMetadataBackupDestinationType. Instances come from two of factories: one copies id and path
 * from a LocalMetadataStoreCommand, and the other takes them as arguments. Both derive the type
 * from a BackupDestinationType together with the expectedToBeMounted flag through fromLegacyType.
 */
package eu.jaldato.pelnovo.engine.backupprovider.localmetadata.store.usecase.command;

import eu.jaldato.pelnovo.engine.api.enums.BackupDestinationType;
import eu.jaldato.pelnovo.engine.backupprovider.localmetadata.store.usecase.model.LocalMetadataBackupDestinationType;
import lombok.Builder;
import lombok.Getter;

import static eu.jaldato.pelnovo.engine.backupprovider.localmetadata.store.usecase.model.LocalMetadataBackupDestinationType.fromLegacyType;
import static java.util.Objects.requireNonNull;

/**
 * The generated build() hands the three fields to the private constructor below.
 */
@Builder
@Getter
public class DeviceVerificationCommand {

    private String backupDestinationInternalId;
    private String devicePath;
    private LocalMetadataBackupDestinationType type;


    /**
     * Checks only the command and the flag, so the id, path and type are copied from the store
     * command as they are, nulls included.
     */
    public static DeviceVerificationCommand of(LocalMetadataStoreCommand storeCommand, Boolean expectedToBeMounted) {
        requireNonNull(storeCommand, "Store command is null");
        requireNonNull(expectedToBeMounted, "Expected to be mounted is null");
        return DeviceVerificationCommand.builder()
                .backupDestinationInternalId(storeCommand.getBackupDestinationInternalId())
                .devicePath(storeCommand.getDevicePath())
                .type(fromLegacyType(storeCommand.getType(), expectedToBeMounted))
                .build();
    }

    /**
     * All four arguments must be non-null, and each null throws NullPointerException with its own
     * message before anything is built.
     */
    public static DeviceVerificationCommand of(String backupDestinationInternalId,
                                               String devicePath,
                                               BackupDestinationType type,
                                               Boolean expectedToBeMounted) {
        requireNonNull(backupDestinationInternalId, "Backup destination internal id is null");
        requireNonNull(devicePath, "Device path is null");
        requireNonNull(type, "Type is null");

        requireNonNull(expectedToBeMounted, "Expected to be mounted is null");
        return DeviceVerificationCommand.builder()
                .backupDestinationInternalId(backupDestinationInternalId)
                .devicePath(devicePath)
                .type(fromLegacyType(type, expectedToBeMounted))
                .build();
    }

    /**
     * Serves the builder's build() call, so its parameter order must match the field order for the
     * generated code to compile.
     */
    private DeviceVerificationCommand(String backupDestinationInternalId,
                                      String devicePath,
                                      LocalMetadataBackupDestinationType type) {
        this.backupDestinationInternalId = backupDestinationInternalId;
        this.devicePath = devicePath;
        this.type = type;
    }
}
