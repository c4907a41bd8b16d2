/*
 * Builds the NIO destination configuration for a task whose backup destination is FILESYSTEM or
 * SYNTHETICXFS. map checks the provider's destination type, asks the root resolver for the
 * directory to write into, then asks the sparsify resolver whether sparse writes may be used
 * there. For SYNTHETICXFS it also attaches a callback that, for each source disk, finds that
 * disk's stored full RAW image in the parent backup at the same destination. The two resolvers are
 * held as fields, and by default they point at this class's own static lookups.
 */
package eu.jaldato.pelnovo.engine.datatransfer.destination;

import eu.jaldato.pelnovo.datatransfer.destination.nio.NioDestinationConfiguration;
import eu.jaldato.pelnovo.engine.api.RepositoryRegistry;
import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.BackupDestination;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.ProtectedEntity;
import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.api.enums.BackupDestinationType;
import eu.jaldato.pelnovo.engine.api.enums.BackupFileFormat;
import eu.jaldato.pelnovo.engine.api.enums.BackupFileLocationStatus;
import eu.jaldato.pelnovo.engine.backupprovider.IBackupProvider;
import eu.jaldato.pelnovo.engine.backupprovider.filesystem.FileSystemBackupProvider;
import eu.jaldato.pelnovo.engine.backupprovider.filesystem.connector.FileSystemConnector;
import eu.jaldato.pelnovo.engine.datamanager.writers.DataWriterFactory;
import eu.jaldato.pelnovo.engine.datamanager.writers.SparsifyToggleValidator;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;

import java.io.IOException;
import java.nio.file.Path;
import java.util.List;
import java.util.Objects;

import lombok.SneakyThrows;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public final class NioDestinationConfigurationMapper {
    private static final Logger log = LogManager.getLogger(NioDestinationConfigurationMapper.class);

    private final DestinationRootResolver destinationRootResolver;
    private final SparsificationSupportResolver sparsificationSupportResolver;

    public NioDestinationConfigurationMapper() {
        // The default wiring binds the static lookups in this class, which read from Registry and
        // the file-system connector.
        this(NioDestinationConfigurationMapper::resolveDestinationRoot, NioDestinationConfigurationMapper::isSparsificationSupported);
    }

    /**
     * Package-private so callers in this package can supply their own root and sparsify resolvers;
     * neither may be null.
     */
    NioDestinationConfigurationMapper(DestinationRootResolver destinationRootResolver,
                                      SparsificationSupportResolver sparsificationSupportResolver) {
        this.destinationRootResolver = Objects.requireNonNull(destinationRootResolver, "NIO destination root resolver cannot be null");
        this.sparsificationSupportResolver = Objects.requireNonNull(sparsificationSupportResolver, "NIO sparsification support resolver cannot be null");
    }

    public NioDestinationConfiguration map(IBackupProvider backupProvider, Task task) {
        requireFileSystemProvider(backupProvider);

        Objects.requireNonNull(task, "task cannot be null");
        // The resolver runs only after the provider check, so the default lookup can rely on a
        // FILESYSTEM or SYNTHETICXFS destination.
        Path destinationRoot = Objects.requireNonNull(destinationRootResolver.resolve(backupProvider, task), "NIO destination root cannot be null");
        boolean sparsificationSupported = sparsificationSupportResolver.resolve(destinationRoot, task);
        // getBackupDestination() cannot be null here, because requireFileSystemProvider already
        // rejected a null destination.
        boolean isSynthetic = backupProvider.getBackupDestination().getType() == BackupDestinationType.SYNTHETICXFS;
        // The locator lambda captures the provider and task and runs only when the configuration
        // asks for a base artifact, so repository lookups happen per request rather than at
        // mapping time.
        return isSynthetic
            ? NioDestinationConfiguration.syntheticXfs(
                destinationRoot,
                sparsificationSupported,
                request -> locateSyntheticBaseArtifact(backupProvider, task, request.source().vmDiskExternalId()))
            : new NioDestinationConfiguration(destinationRoot, sparsificationSupported);
    }

    /**
     * Lombok lets checked exceptions from the body escape without a throws clause, so the method
     * can be called from the lambda built in map.
     */
    @SneakyThrows
    private static Path locateSyntheticBaseArtifact(IBackupProvider backupProvider, Task task, String diskExternalId) {
        Objects.requireNonNull(diskExternalId, "Synthetic incremental artifact requires a source disk external ID");

        RepositoryRegistry repository = Registry.repo();
        Backup backup = repository.backup().get(task.getBackup());
        NameAndGuid parentBackup = Objects.requireNonNull(backup.getParentBackup(), "Synthetic export requires a parent backup");
        VirtualMachineDisk disk = Objects.requireNonNull(repository.virtualMachineDisk().getByUuidAndVm(
            diskExternalId,
            task.getProtectedEntity().getGuid()), "Synthetic incremental artifact requires a VM disk");
        BackupDestination destination = backupProvider.getBackupDestination();
        // A candidate is kept only if it is RAW, is tied to a VM disk with the same GUID as the
        // source disk, and has a PRESENT location at this very destination; the null VM disk check
        // must come before the GUID comparison.
        List<BackupFile> parents = repository.backupFile().listBackupFiles(parentBackup.getGuid()).stream()
            .filter(candidate -> candidate.getFormat() == BackupFileFormat.RAW)
            .filter(candidate -> candidate.getVmDisk() != null)
            .filter(candidate -> Objects.equals(candidate.getVmDisk().getGuid(), disk.getGuid()))
            .filter(candidate -> candidate.getLocations().stream().anyMatch(
                location -> location.belongsTo(destination) && location.getStatus() == BackupFileLocationStatus.PRESENT))
            .toList();
        // No match and several matches both fail, so the base image is never picked arbitrarily.
        if (parents.size() != 1) {
            throw new IllegalStateException("Expected one stored full image for disk " + disk.getGuid());
        }

        BackupFile parent = parents.get(0);
        ProtectedEntity protectedEntity = repository.protectedEntity().get(task.getProtectedEntity());
        // The cast holds because map's check on the destination type implies a file-system
        // provider for both accepted types; only the file name of the stored path is used.
        Path storedPath = Path.of(((FileSystemBackupProvider) backupProvider).getStoredFilePath(task, parent, protectedEntity));
        Path logicalPath = Path.of(parent.getPath(destination));
        // The returned path is relative: for a logical path of /backups/vm1 and a stored file
        // disk.raw, the root is stripped to backups/vm1 and the result is backups/vm1/disk.raw.
        Path relativePath = logicalPath.isAbsolute() ? logicalPath.getRoot().relativize(logicalPath) : logicalPath;
        return relativePath.resolve(storedPath.getFileName());
    }

    /**
     * All three conditions must hold, checked in order with short-circuiting; an IOException from
     * any of them turns sparsify off with a warning instead of failing the mapping.
     */
    private static boolean isSparsificationSupported(Path destinationRoot, Task task) {
        try {
            return DataWriterFactory.isBrandSupportingSparsify()
                && DataWriterFactory.isSparsifyPossibleOnFilesystem(destinationRoot.toString())
                && SparsifyToggleValidator.of(task).isDirectTransferDestinationSparsifyEnabled();
        } catch (IOException exception) {
            log.warn("Cannot determine sparsify support for NIO destination {}. Sparsify will be disabled.", destinationRoot, exception);
            return false;
        }
    }

    /**
     * The root is the connector's best available container joined with the provider's container
     * name for the protected entity, for example containerRoot /mnt/a and name vm1 give /mnt/a/vm1
     * on the registry's file system.
     */
    private static Path resolveDestinationRoot(IBackupProvider backupProvider, Task task) {
        if (backupProvider instanceof FileSystemBackupProvider fileSystemBackupProvider) {
            if (fileSystemBackupProvider.getConnector() instanceof FileSystemConnector connector) {
                ProtectedEntity protectedEntity = Registry.repo().protectedEntity().get(task.getProtectedEntity());
                String containerName = backupProvider.getBackupProviderSpecificContainerName(protectedEntity);
                String containerRoot = connector.findMaxAvailableContainer(task, containerName);
                // A null or blank container root means no usable container was found, and mapping
                // stops here rather than writing to a relative path.
                if (containerRoot == null || containerRoot.isBlank()) {
                    throw new IllegalStateException("No writable NIO container available for destination " + backupProvider.getBackupDestination().getGuid());
                }
                return Registry.fileSystem().getPath(containerRoot, containerName);
            }
            throw new IllegalArgumentException("FILESYSTEM or SYNTHETICXFS destination requires FileSystemConnector");
        }
        throw new IllegalArgumentException("FILESYSTEM or SYNTHETICXFS destination requires FileSystemBackupProvider");
    }

    /**
     * Accepts only a non-null destination of type FILESYSTEM or SYNTHETICXFS; any other case,
     * including a null destination, throws IllegalArgumentException.
     */
    private static void requireFileSystemProvider(IBackupProvider backupProvider) {
        Objects.requireNonNull(backupProvider, "backup provider cannot be null");
        if (backupProvider.getBackupDestination() != null
            && (backupProvider.getBackupDestination().getType() == BackupDestinationType.FILESYSTEM
                || backupProvider.getBackupDestination().getType() == BackupDestinationType.SYNTHETICXFS)) {
            return;
        }
        throw new IllegalArgumentException("NIO configuration requires a FILESYSTEM or SYNTHETICXFS backup destination");
    }

    @FunctionalInterface
    interface DestinationRootResolver {
        Path resolve(IBackupProvider backupProvider, Task task);
    }

    @FunctionalInterface
    interface SparsificationSupportResolver {
        boolean resolve(Path destinationRoot, Task task);
    }
}
