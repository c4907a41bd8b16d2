/*
 * Prepares a filesystem backup destination in a fixed order. The legacy initialization runs first.
 * A metadata scan follows, but only for synthetic ZFS destinations. Local metadata for the
 * destination is then always stored. The static of method wires the production collaborators from
 * one FileSystemBackupDestination: a local metadata store, the legacy initializer, and a scanner
 * built on a ZFS zpool metadata collector. The Lombok builder, used with the private all-args
 * constructor, lets other implementations of the three use-case interfaces be supplied instead.
 */
package eu.jaldato.pelnovo.engine.backupprovider.filesystem.initialization.core;

import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.DDBoostBackupDestination;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.FileSystemBackupDestination;
import eu.jaldato.pelnovo.engine.api.enums.BackupDestinationType;
import eu.jaldato.pelnovo.engine.backupprovider.filesystem.initialization.legacy.FileSystemInitialization;
import eu.jaldato.pelnovo.engine.backupprovider.filesystem.initialization.legacy.LegacyFileSystemInit;
import eu.jaldato.pelnovo.engine.backupprovider.filesystem.initialization.usecase.FileSystemInitUseCase;
import eu.jaldato.pelnovo.engine.backupprovider.filesystem.scanner.core.FileSystemScanner;
import eu.jaldato.pelnovo.engine.backupprovider.filesystem.scanner.infrastructure.FileSystemInitializerApiClient;
import eu.jaldato.pelnovo.engine.backupprovider.filesystem.scanner.usecase.ScanFilesystemMetadataUseCase;
import eu.jaldato.pelnovo.engine.backupprovider.localmetadata.store.core.LocalMetadataStore;
import eu.jaldato.pelnovo.engine.backupprovider.localmetadata.store.infrastructure.client.FileSystemLocalMetadataStoreClient;
import eu.jaldato.pelnovo.engine.backupprovider.localmetadata.store.infrastructure.client.SbrServerClient;
import eu.jaldato.pelnovo.engine.backupprovider.localmetadata.store.usecase.LocalMetadataStorageUseCase;
import eu.jaldato.pelnovo.engine.backupprovider.localmetadata.store.usecase.command.LocalMetadataStoreCommand;
import eu.jaldato.pelnovo.engine.backupprovider.localmetadata.store.usecase.model.LocalMetadataBackupDestination;
import eu.jaldato.pelnovo.engine.backupprovider.synthetic.zfs.metadata.core.ZfsZpoolMetadataCollector;
import eu.jaldato.pelnovo.engine.backupprovider.synthetic.zfs.metadata.infrastructure.ZfsMetadataCliParserClient;
import eu.jaldato.pelnovo.engine.cmdexecutor.CommandExecutor;

import java.time.Clock;
import java.util.Objects;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.extern.log4j.Log4j2;

import org.apache.logging.log4j.LogManager;

@Log4j2
@Builder
@Getter
@AllArgsConstructor(access = AccessLevel.PRIVATE)
public class FileSystemInitializer implements FileSystemInitUseCase {

    /**
     * This is the destination model that both the store command and the scan are derived from. It
     * already carries the device path chosen by getProperDevicePath.
     */
    private final LocalMetadataBackupDestination localMetadataBackupDestination;
    private final FileSystemInitialization legacyFileSystemInitialization;
    private final LocalMetadataStorageUseCase localMetadataStorage;
    private final ScanFilesystemMetadataUseCase fileSystemScanner;

    /**
     * init holds no state between calls. Calling it again repeats all three steps.
     */
    @Override
    public void init() {
        legacyFileSystemInitialization.initialize();
        // The command is built once, so the scan and the store both refer to the same backup
        // destination internal id.
        final LocalMetadataStoreCommand command = LocalMetadataStoreCommand.of(localMetadataBackupDestination);
        // Other destination types skip the scan entirely and go straight to the store.
        if (localMetadataBackupDestination.getType() == BackupDestinationType.SYNTHETICZFS) {
            fileSystemScanner.scanMetadata(command.getBackupDestinationInternalId());
        }
        localMetadataStorage.store(command);
    }

    /**
     * Chooses the device path recorded in local metadata. DDBoostBackupDestination instances use
     * their mounted path or path. Every other FileSystemBackupDestination uses its dedup mount
     * point or path.
     */
    private static String getProperDevicePath(FileSystemBackupDestination backupDestination) {
        return backupDestination instanceof DDBoostBackupDestination
                ? ((DDBoostBackupDestination)backupDestination).getMountedPathOrPath()
                : backupDestination.getDedupMountPointOrPath();
    }

    public static FileSystemInitializer of(FileSystemBackupDestination backupDestination) {
        // Each call to of builds new collaborators, so no two initializers share a store, a clock
        // or a command executor. The store reads time from the system default clock.
        final LocalMetadataStore localMetadataStorage = LocalMetadataStore.createProd(
                FileSystemLocalMetadataStoreClient.of(),
                SbrServerClient.of(),
                Clock.systemDefaultZone(),
                LogManager.getLogger(LocalMetadataStore.class));
        final LegacyFileSystemInit legacyFileSystemInit = LegacyFileSystemInit.of(backupDestination);
        final LocalMetadataBackupDestination localMetadataBackupDestination = LocalMetadataBackupDestination.of(
                backupDestination, getProperDevicePath(backupDestination));
        // The collector reads zpool metadata through CLI commands run by a fresh CommandExecutor.
        // It is used only when init scans a SYNTHETICZFS destination.
        final ZfsZpoolMetadataCollector metadataCollector = ZfsZpoolMetadataCollector.of(
                ZfsMetadataCliParserClient.of(new CommandExecutor()),
                LogManager.getLogger(ZfsZpoolMetadataCollector.class));
        final FileSystemScanner fileSystemScanner = FileSystemScanner.of(metadataCollector,
                FileSystemInitializerApiClient.of(),
                LogManager.getLogger(FileSystemScanner.class));
        // These checks fail with a NullPointerException that names the missing collaborator. They
        // catch a factory method that returned null before the builder stores it in a final field,
        // where it would only fail later inside init.
        Objects.requireNonNull(localMetadataBackupDestination, "Local metadata backup destination is null");
        Objects.requireNonNull(legacyFileSystemInit, "Legacy file system initialization is null");
        Objects.requireNonNull(localMetadataStorage, "Local metadata storage is null");
        Objects.requireNonNull(fileSystemScanner, "File system scanner is null");
        // The builder is used even inside the class, so the field names in the builder calls must
        // match the field declarations above.
        return FileSystemInitializer.builder().localMetadataBackupDestination(localMetadataBackupDestination)
                .legacyFileSystemInitialization(legacyFileSystemInit)
                .localMetadataStorage(localMetadataStorage)
                .fileSystemScanner(fileSystemScanner)
                .build();
    }
}
