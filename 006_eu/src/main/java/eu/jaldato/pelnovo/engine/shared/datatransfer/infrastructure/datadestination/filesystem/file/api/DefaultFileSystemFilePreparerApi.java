/*
 * Chooses where a backed-up file goes on a file-system destination and creates the directories it
 * needs. The Task factory reads the container name from the protected entity and the root paths
 * from the file-system backup destination. getTargetDirectoryPath then measures every root, picks
 * the one with the most free space and appends the container name and the source path. A feature
 * toggle, read on every call, decides whether directories are made and space is measured through
 * NIO Path and FileStore or through java.io.File. Paths are rebuilt as strings with doubled
 * slashes collapsed and slashes turned into the platform separator.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.filesystem.file.api;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.FileSystemBackupDestination;
import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.api.dto.NameGuidAndType;
import eu.jaldato.pelnovo.engine.api.enums.BackupDestinationType;
import eu.jaldato.pelnovo.engine.backupprovider.filesystem.connector.FileSystemConnectorError;
import eu.jaldato.pelnovo.engine.backupprovider.filesystem.connector.FileSystemConnectorException;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.filesystem.file.api.interfaces.FileSystemFilePreparerApi;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.util.FileUtil;
import eu.jaldato.pelnovo.engine.util.NumberUtil;

import featuretoggle.FeatureToggleDefinitions;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.regex.Matcher;

import lombok.SneakyThrows;

public final class DefaultFileSystemFilePreparerApi implements FileSystemFilePreparerApi {
    /**
     * Candidate root paths, stored as passed in, so later changes to the caller's list change
     * which roots are measured.
     */
    private final List<String> containerPaths;
    private final String containerName;

    /**
     * Takes the name first and the paths second, the reverse of the private constructor's
     * parameter order.
     */
    public static DefaultFileSystemFilePreparerApi create(String containerName, List<String> containerPaths) {
        return new DefaultFileSystemFilePreparerApi(containerPaths, containerName);
    }

    public static FileSystemFilePreparerApi create(Task task) {
        NameAndGuid backupDestinationGuid = task.getBackupDestination();
        NameGuidAndType protectedEntity = task.getProtectedEntity();
        String containerName = Registry.repo().protectedEntity().get(protectedEntity).getContainerName();
        // The destination is resolved by GUID as a FILESYSTEM type, and its paths become the
        // candidate roots.
        FileSystemBackupDestination backupDestination = Registry.repo().backupDestination().getProperFilesystemTypeBackupDestination(backupDestinationGuid.getGuid(), BackupDestinationType.FILESYSTEM);
        List<String> containerPaths = backupDestination.getPaths();
        return DefaultFileSystemFilePreparerApi.create(containerName, containerPaths);
    }

    private DefaultFileSystemFilePreparerApi(List<String> containerPaths, String containerName) {
        this.containerPaths = containerPaths;
        this.containerName = containerName;
    }

    @Override
    public Path getTargetDirectoryPath(String sourceFilePath) throws Exception {
        String maxAvailableContainer = findMaxAvailableContainer(containerName);
        // An empty root list, or roots that all report zero free space, leave nothing chosen and
        // end in FAILED_TO_COMPUTE_CONTAINER_SPACE.
        if (maxAvailableContainer == null) {
            throw new FileSystemConnectorException(FileSystemConnectorError.FAILED_TO_COMPUTE_CONTAINER_SPACE);
        }
        // Joins root, container name and source path, normalizes the string and parses it again.
        // For example, if root /mnt/b, container c1 and source /data/x join as /mnt/b/c1//data/x,
        // they come back as /mnt/b/c1/data/x where the separator is a slash.
        return Registry.fileSystem().getPath(getPath(Registry.fileSystem().getPath(maxAvailableContainer, containerName, sourceFilePath)));
    }

    @Override
    public void createTargetDirectory(String targetDirectoryPath) {
        if (nioEnabled()) {
            FileUtil.createDirectory(Registry.fileSystem().getPath(targetDirectoryPath));
        } else {
            FileUtil.createDirectory(new File(targetDirectoryPath));
        }
    }

    // Picks the configured path with the most free space; null when none reports any
    private String findMaxAvailableContainer(String containerName) {
        // Starting at zero means a root with no free space is never picked, and the strict
        // comparison keeps the earlier root on a tie: roots reporting 10, 30 and 30 bytes free
        // give the second one.
        String maxAvailableContainer = null;
        long max = 0;
        for (String availableContainer : containerPaths) {
            String containerPath = getPath(Registry.fileSystem().getPath(availableContainer, containerName));
            // Every root gets the container directory, chosen or not, so the free-space query
            // below measures a path that exists.
            this.createDirectory(containerPath);
            long freeSpaceForContainerPath = getFreeSpaceForContainerPath(containerPath);
            if (freeSpaceForContainerPath > max) {
                max = freeSpaceForContainerPath;
                maxAvailableContainer = availableContainer;
            }
        }
        return maxAvailableContainer;
    }

    void createDirectory(String path) {
        if (nioEnabled()) {
            FileUtil.createDirectory(Registry.fileSystem().getPath(path));
        } else {
            FileUtil.createDirectory(new File(path));
        }
    }

    private static boolean nioEnabled() {
        return Registry.featureToggleClient().isEnabled(FeatureToggleDefinitions.NIO_MIGRATION);
    }

    String getPath(Path path) {
        // Runs three passes in order: /// to /, then // to /, then every / to File.separator,
        // quoted so a backslash is inserted literally. For example, a//b becomes a/b, and on
        // Windows it then becomes a\b.
        return path.toString().replaceAll("///", "/").replaceAll("//", "/").replaceAll("/", Matcher.quoteReplacement(File.separator));
    }

    /**
     * Lombok's SneakyThrows lets the IOException from Files.getFileStore leave without a throws
     * clause.
     */
    @SneakyThrows
    long getFreeSpaceForContainerPath(String containerPath) {
        if (nioEnabled()) {
            // The NIO branch reads the file store's unallocated space and the File branch the
            // partition's free space, and each passes its value through NumberUtil before
            // returning.
            return NumberUtil.getActualValueOrMaxLongValueIfLessThanZero(Files.getFileStore(Registry.fileSystem().getPath(containerPath)).getUnallocatedSpace());
        }
        return NumberUtil.getActualValueOrMaxLongValueIfLessThanZero(new File(containerPath).getFreeSpace());
    }
}
