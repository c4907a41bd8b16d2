/*
 * Base class for instant restores. getFiles works out a target directory under the provider's
 * largest available container path, creates it, and fast-copies every mounted file into it; it
 * returns a map from each backup file record to its copied location. prepare works out the same
 * target path and saves it on the MountedBackup as the shared mount path; the entity source then
 * adjusts restore metadata using the map. Subclasses implement restore, and NfsInstantRestore's
 * restore reads the path that prepare saved. getFiles and prepare each advance the shared progress
 * monitor by one step.
 */
package eu.jaldato.pelnovo.engine.task.mount.strategy.instantrestorestrategy.instantrestore;

import eu.jaldato.pelnovo.engine.api.RepositoryRegistry;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.MountedBackup;
import eu.jaldato.pelnovo.engine.api.domain.MountedFile;
import eu.jaldato.pelnovo.engine.api.domain.MountedFileSystem;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.ProtectedEntity;
import eu.jaldato.pelnovo.engine.backupprovider.synthetic.SyntheticBackupProvider;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.task.interfaces.IProtectedEntitySource;
import eu.jaldato.pelnovo.engine.util.CollectionsUtil;

import java.io.File;
import java.io.IOException;
import java.nio.file.Path;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public abstract class InstantRestore {

    private static final Logger LOGGER = LogManager.getLogger();

    private final RepositoryRegistry repository;
    protected final IProtectedEntitySource<ProtectedEntity> protectedEntitySource;
    protected final ProtectedEntity protectedEntity;
    protected final SyntheticBackupProvider backupProvider;
    /**
     * Both lists feed collectMountedFiles: file systems contribute the GUIDs of their attached
     * mounted files, which are looked up in the repository, while mountedFiles are added as given.
     */
    protected final List<MountedFileSystem> mountedFileSystems;
    protected final List<MountedFile> mountedFiles;
    protected final Task task;
    protected final InstantRestoreProgressMonitor progressMonitor;

    public InstantRestore(IProtectedEntitySource<ProtectedEntity> protectedEntitySource, ProtectedEntity protectedEntity, SyntheticBackupProvider backupProvider,
                          List<MountedFileSystem> mountedFileSystems, List<MountedFile> mountedFiles, Task task, InstantRestoreProgressMonitor progressMonitor) {
        this.protectedEntitySource = protectedEntitySource;
        this.protectedEntity = protectedEntity;
        this.backupProvider = backupProvider;
        this.mountedFileSystems = mountedFileSystems;
        this.mountedFiles = mountedFiles;
        this.task = task;
        this.progressMonitor = progressMonitor;
        repository = Registry.repo();
    }

    public MountedBackup prepare(MountedBackup mountedBackup, Map<BackupFile, File> files) throws IOException {
        // The path is derived here exactly as in getFiles, so both calls resolve to the same
        // directory as long as the provider and entity source return the same values each time.
        String rootPath = backupProvider.getMaxAvailableContainerPath(task, protectedEntity);
        String targetPath = protectedEntitySource.getInstantRestorePath(rootPath, protectedEntity.getName(), mountedBackup);
        mountedBackup.setSharedMountPath(targetPath);
        // The record is persisted because restore reads the shared mount path back from this
        // MountedBackup when creating the share.
        repository.mountedBackup().update(mountedBackup);

        protectedEntitySource.adjustInstantRestoreMetadata(mountedBackup, files);

        LOGGER.info("Sharing files restored in directory: {} via share: {}.", targetPath, protectedEntity.getName());

        progressMonitor.updateProgress();
        return mountedBackup;
    }

    public Map<BackupFile, File> getFiles(MountedBackup mountedBackup) throws IOException {
        String rootPath = backupProvider.getMaxAvailableContainerPath(task, protectedEntity);
        String targetPath = protectedEntitySource.getInstantRestorePath(rootPath, protectedEntity.getName(), mountedBackup);
        LOGGER.info("Restoring files of {} ({}) to the path \"{}\".", protectedEntity.getName(), protectedEntity.getGuid(), targetPath);

        // The target directory is prepared first because every fast copy below writes to a path
        // inside it.
        protectedEntitySource.createDirectoryForInstantRestore(targetPath);
        Map<BackupFile, File> files = collectMountedFiles(mountedFileSystems, mountedFiles, targetPath);

        progressMonitor.updateProgress();
        return files;
    }

    /**
     * Implementations make the prepared files available and return a string; the NFS variant
     * returns the restored VM UUID held in its settings.
     */
    public abstract String restore(MountedBackup mountedBackup, Map<BackupFile, File> files) throws IOException;

    /**
     * File systems with no mounted file are skipped; for example, A (mounted file g1) and B (none)
     * give [g1]. The looked-up files and mountedFiles are joined, and the repository lookup is run
     * again to choose the GUID filter: distinctBy when it finds nothing, keepOneDuplicate
     * otherwise. Each remaining file is keyed by its backup file record re-read from the
     * repository. Collectors.toMap throws IllegalStateException if two files resolve to equal
     * backup file keys.
     */
    private Map<BackupFile, File> collectMountedFiles(List<MountedFileSystem> mountedFileSystems, List<MountedFile> mountedFiles, String targetPath) {
        List<String> mountedFileGuids = mountedFileSystems.stream()
                .filter(filesystem -> filesystem.getMountedFile() != null)
                .map(filesystem -> filesystem.getMountedFile().getGuid())
                .collect(Collectors.toList());

        return Stream.of(repository.mountedFile().list(mountedFileGuids), mountedFiles)
                .flatMap(Collection::stream)
                .filter(repository.mountedFile().list(mountedFileGuids).isEmpty() ?
                        CollectionsUtil.distinctBy(MountedFile::getGuid) :
                        CollectionsUtil.keepOneDuplicate(MountedFile::getGuid))
                .collect(Collectors.toMap(
                        file -> repository.backupFile().get(file.getBackupFile().getGuid()),
                        file -> new File(fastCopyFileToShare(file, targetPath))
                ));
    }

    /**
     * The destination is the target path plus the name of the file's parent directory; for
     * example, /mnt/x/disk0/a.raw with target /share/vm gives /share/vm/disk0. A path with no
     * parent directory makes getParent return null and fails here. The returned string becomes the
     * File value in the map.
     */
    private String fastCopyFileToShare(MountedFile file, String targetPath) {
        String mountTargetPath = String.format("%s/%s", targetPath, Path.of(file.getPath()).getParent().getFileName());
        LOGGER.info("Restoring file \"{}\" ({} fast copy) to the path \"{}\".", file.getPath(), backupProvider.getName(), mountTargetPath);
        backupProvider.fastCopy(task, file.getPath(), mountTargetPath);
        return mountTargetPath;
    }
}
