/*
 * Base for restore strategies. newStrategy or the builder picks the concrete subclass by task
 * type, then sets the entity, backups, restore path, provider-to-backups map and entity source.
 * Subclasses implement performRestore and checkSpaceOnTarget using the shared helpers, which split
 * the requested files among providers by backup GUID. restore streams files through each provider
 * with a progress monitor and handles legacy-stored cloud files apart from the others.
 * restoreRandomAccess asks providers for paths that can be read directly. The helpers dereference
 * the fields set after construction, so newStrategy must have filled them first.
 */
package eu.jaldato.pelnovo.engine.task.restore.strategy;

import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.ProtectedEntity;
import eu.jaldato.pelnovo.engine.backupprovider.IBackupProvider;
import eu.jaldato.pelnovo.engine.backupprovider.filesystem.ProgressMonitorFactory;
import eu.jaldato.pelnovo.engine.cloudservice.microsoft365.Microsoft365CloudService;
import eu.jaldato.pelnovo.engine.httpapi.performancemonitor.DataWriterPerformanceMonitor;
import eu.jaldato.pelnovo.engine.httpapi.progressmonitor.AbstractProgressMonitor;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.task.exception.BackupNotFoundException;
import eu.jaldato.pelnovo.engine.task.interfaces.IProtectedEntitySource;
import eu.jaldato.pelnovo.engine.util.BackupProviderUtil;
import eu.jaldato.pelnovo.featuretoggle.client.usecase.ToggleClient;

import featuretoggle.FeatureToggleDefinitions;

import java.io.File;
import java.io.IOException;
import java.nio.file.FileVisitResult;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.SimpleFileVisitor;
import java.nio.file.attribute.BasicFileAttributes;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.collections4.MapUtils;
import org.apache.commons.io.FileUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Instances come only through RestoreStrategyFactory, whose create is reached from newStrategy or
 * the builder.
 */
public abstract class RestoreStrategy {
    protected ProtectedEntity protectedEntity;
    protected List<Backup> backups;
    protected String restorePath;
    /**
     * Groups backups by the provider holding them; each helper iterates this map once per provider
     * and gives that provider only the files whose backup is in its list.
     */
    protected Map<IBackupProvider, List<Backup>> bpBackups;
    protected IProtectedEntitySource entitySource;
    /**
     * Restored path mapped to backup file; stays null until a subclass's performRestore assigns
     * it.
     */
    protected Map<String, BackupFile> restoredFiles;
    protected Logger logger = LogManager.getLogger();
    protected Task task;
    protected final ToggleClient toggleClient;

    /**
     * Only task and the toggle client are set here; the other fields are filled by setters in
     * newStrategy.
     */
    RestoreStrategy(final Task task) {
        this.task = task;
        this.toggleClient = Registry.featureToggleClient();
    }

    public abstract void performRestore(List<BackupFile> files, Map<String, Backup> fileToBackupMap) throws Exception;

    public abstract void checkSpaceOnTarget(final IProtectedEntitySource entitySource, final List<Backup> backups) throws Exception;

    /**
     * True only when every provider supports random access; an empty bpBackups also yields true,
     * since allMatch on an empty stream is true.
     */
    protected boolean isRandomAccessSupported() {
        return bpBackups.keySet().stream()
                .allMatch(IBackupProvider::supportsRandomAccess);
    }

    /**
     * Collects results keyed by BackupFile so that two providers offering the same file can be
     * reconciled, then inverts the map so the path becomes the key.
     */
    protected Map<String, BackupFile> restoreRandomAccess(final List<BackupFile> files) throws BackupNotFoundException {
        final HashMap<BackupFile, String> restored = new HashMap<>();
        final String sourceBackupDestinationGuid = task.getBackupDestination().getGuid();
        for (final Map.Entry<IBackupProvider, List<Backup>> entry : bpBackups.entrySet()) {
            final IBackupProvider bp = entry.getKey();
            final List<Backup> bdBackups = entry.getValue();
            final List<BackupFile> bpFiles = selectFilesForBackups(files, bdBackups);
            final Map<String, BackupFile> filePaths = bp.getFilesForRandomAccess(task, protectedEntity, bpFiles);
            filePaths.forEach((path, backupFile) -> {
                // Keeps the first path seen for a file, but a provider at the task's own backup
                // destination overwrites it. Example: provider A at another destination, then
                // provider B at the task's destination, both return file F; F ends up with B's
                // path.
                if (restored.get(backupFile) == null || (restored.get(backupFile) != null
                        && bp.getBackupDestination().getGuid().equals(sourceBackupDestinationGuid))) {
                    restored.put(backupFile, path);
                }
            });
        }
        // After inversion, if two files share one path, only one of them remains in the result.
        return MapUtils.invertMap(restored);
    }

    public Map<String, BackupFile> getRestoredFiles() {
        return restoredFiles;
    }

    /**
     * Sums the size of all requested files once, so every provider's progress monitor is measured
     * against the whole job.
     */
    protected Map<String, BackupFile> restore(final List<BackupFile> files, final Map<String, Backup> fileToBackupMap) {
        final long totalSize = getTotalBackupFilesSize(files);
        return restore(files, fileToBackupMap, totalSize);
    }

    private Map<String, BackupFile> restore(final List<BackupFile> files, final Map<String, Backup> fileToBackupMap, final long totalSize) {
        final HashMap<String, BackupFile> restoredMissing = new HashMap<>();
        // Registers an empty transfer-rate record for the task before any provider starts moving
        // data.
        Registry.repo().task().addEmptyTaskTransferRate(task, task.getOperationType(), true);
        bpBackups.forEach((bp, providerBackups) -> {
            final List<BackupFile> bpMissingFiles = selectFilesForBackups(files, providerBackups);
            // A new monitor is made per provider, and each one gets the full totalSize rather than
            // that provider's share.
            final AbstractProgressMonitor progressMonitor = ProgressMonitorFactory.create(bp, totalSize, task, new DataWriterPerformanceMonitor());
            // Results are merged with putAll, so a path returned by two providers keeps the later
            // provider's file.
            restoredMissing.putAll(restore(bp, protectedEntity, bpMissingFiles, progressMonitor, fileToBackupMap, restorePath, task));
        });
        return restoredMissing;
    }

    /**
     * Keeps the files whose backup GUID is among the given backups, in input order; duplicates in
     * totalFiles are kept.
     */
    private List<BackupFile> selectFilesForBackups(final List<BackupFile> totalFiles, final List<Backup> backups) {
        final Set<String> backupGuids = backups.stream()
                .map(Backup::getGuid)
                .collect(Collectors.toSet());
        return totalFiles.stream()
                .filter(file -> backupGuids.contains(file.getBackup().getGuid()))
                .collect(Collectors.toList());
    }

    /**
     * Runs the legacy-stored pass first, then the non-legacy pass, on the same file list; a path
     * returned by both passes keeps the second pass's file.
     */
    private Map<String, BackupFile> restore(final IBackupProvider backupProvider,
                                           final ProtectedEntity protectedEntity,
                                           final List<BackupFile> backupFiles,
                                           final AbstractProgressMonitor progressMonitor,
                                           final Map<String, Backup> fileToBackupMap,
                                           final String restorePath,
                                           final Task task) {
        final HashMap<String, BackupFile> restoredFiles = new HashMap<>();
        final boolean restoreLegacyStoredFiles = true;
        restoredFiles.putAll(restoreFilesByLegacyStoreVersion(backupProvider, protectedEntity, backupFiles, progressMonitor, fileToBackupMap, restorePath, task, restoreLegacyStoredFiles));
        restoredFiles.putAll(restoreFilesByLegacyStoreVersion(backupProvider, protectedEntity, backupFiles, progressMonitor, fileToBackupMap, restorePath, task, !restoreLegacyStoredFiles));
        return restoredFiles;
    }

    /**
     * Selects files whose legacy flag equals restoreLegacyStoredFiles. Legacy ones go to
     * restoreCloudOldBackup and the rest to restore. An empty selection returns an empty map
     * without calling the provider.
     */
    private Map<String, BackupFile> restoreFilesByLegacyStoreVersion(IBackupProvider backupProvider, ProtectedEntity protectedEntity, List<BackupFile> backupFiles, AbstractProgressMonitor progressMonitor, Map<String, Backup> fileToBackupMap, String restorePath, Task task, boolean restoreLegacyStoredFiles) {
        List<BackupFile> filesByStoreVersion = backupFiles.stream().filter(backupFile -> restoreLegacyStoredFiles == Microsoft365CloudService.isCloudBackupFileLegacyStoredVersion(backupFile)).collect(Collectors.toList());
        // Matches by backup GUID only, so an entry stays if any selected file comes from the same
        // backup, even when the entry's own file was not selected.
        Map<String, Backup> filesToBackupMapByLegacy = fileToBackupMap.entrySet().stream().filter(fbMap -> filesByStoreVersion.stream().anyMatch(f -> f.getBackup().getGuid().equals(fbMap.getValue().getGuid())))
                .collect(Collectors.toMap(Map.Entry::getKey, Map.Entry::getValue));
        if (CollectionUtils.isEmpty(filesByStoreVersion)) {
            return Collections.emptyMap();
        } else if (restoreLegacyStoredFiles) {
            return backupProvider.restoreCloudOldBackup(protectedEntity, filesByStoreVersion, progressMonitor, filesToBackupMapByLegacy, restorePath, task);
        }
        return backupProvider.restore(protectedEntity, filesByStoreVersion, progressMonitor, filesToBackupMapByLegacy, restorePath, task);
    }

    private long getTotalBackupFilesSize(final List<BackupFile> files) {
        return BackupProviderUtil.computeTotalBackupFilesSize(files);
    }

    /**
     * Deletes restorePath recursively when it exists. With NIO_MIGRATION on, it walks the
     * registry's NIO file system; otherwise it uses commons-io on java.io.File.
     */
    protected void removeRestoreFileIfExists(final String restorePath) throws IOException {
        if (toggleClient.isEnabled(FeatureToggleDefinitions.NIO_MIGRATION)) {
            removeRestorePathIfExists(Registry.fileSystem().getPath(restorePath));
            return;
        }
        final File restorePathFile = new File(restorePath);
        if (restorePathFile.exists()) {
            logger.info("Removing: {}", restorePath);
            FileUtils.deleteDirectory(restorePathFile);
        }
    }

    /**
     * Deletes depth-first: each file when visited, and each directory after its contents. A
     * missing path returns quietly. A plain file is visited alone and deleted. A failed directory
     * listing is rethrown and stops the walk.
     */
    private void removeRestorePathIfExists(final Path restorePath) throws IOException {
        if (Files.notExists(restorePath)) {
            return;
        }
        logger.info("Removing: {}", restorePath);
        Files.walkFileTree(restorePath, new SimpleFileVisitor<Path>() {
            @Override
            public FileVisitResult visitFile(final Path file, final BasicFileAttributes attributes) throws IOException {
                Files.delete(file);
                return FileVisitResult.CONTINUE;
            }

            @Override
            public FileVisitResult postVisitDirectory(final Path directory, final IOException exception) throws IOException {
                if (exception != null) {
                    throw exception;
                }
                Files.delete(directory);
                return FileVisitResult.CONTINUE;
            }
        });
    }

    /**
     * The factory throws IllegalArgumentException for an unsupported task type, before any setter
     * runs.
     */
    public static RestoreStrategy newStrategy(final Task task,
                                              final ProtectedEntity protectedEntity,
                                              final List<Backup> backups,
                                              final String restorePath,
                                              final Map<IBackupProvider, List<Backup>> bpBackups,
                                              final IProtectedEntitySource entitySource) {
        final RestoreStrategy strategy = RestoreStrategyFactory.create(task);
        strategy.setProtectedEntity(protectedEntity);
        strategy.setBackups(backups);
        strategy.setRestorePath(restorePath);
        strategy.setBpBackups(bpBackups);
        strategy.setEntitySource(entitySource);
        return strategy;
    }

    /**
     * Does nothing here; subclasses may override it.
     */
    public void updateTaskFiles() {
    }

    public static RestoreStrategyBuilder builder() {
        return new RestoreStrategyBuilder();
    }

    ProtectedEntity getProtectedEntity() {
        return protectedEntity;
    }

    List<Backup> getBackups() {
        return backups;
    }

    String getRestorePath() {
        return restorePath;
    }

    Map<IBackupProvider, List<Backup>> getBpBackups() {
        return bpBackups;
    }

    IProtectedEntitySource getEntitySource() {
        return entitySource;
    }

    void setProtectedEntity(final ProtectedEntity protectedEntity) {
        this.protectedEntity = protectedEntity;
    }

    void setBackups(final List<Backup> backups) {
        this.backups = backups;
    }

    void setRestorePath(final String restorePath) {
        this.restorePath = restorePath;
    }

    void setBpBackups(final Map<IBackupProvider, List<Backup>> bpBackups) {
        this.bpBackups = bpBackups;
    }

    void setEntitySource(final IProtectedEntitySource entitySource) {
        this.entitySource = entitySource;
    }

    /**
     * Collects the same arguments as newStrategy; any left unset are passed on as null. build
     * delegates to newStrategy, so the same task-type check applies.
     */
    public static class RestoreStrategyBuilder {
        private Task task;
        private ProtectedEntity protectedEntity;
        private List<Backup> backups;
        private String restorePath;
        private Map<IBackupProvider, List<Backup>> bpBackups;
        private IProtectedEntitySource entitySource;

        RestoreStrategyBuilder() {
        }

        public RestoreStrategyBuilder task(final Task task) {
            this.task = task;
            return this;
        }

        public RestoreStrategyBuilder protectedEntity(final ProtectedEntity protectedEntity) {
            this.protectedEntity = protectedEntity;
            return this;
        }

        public RestoreStrategyBuilder backups(final List<Backup> backups) {
            this.backups = backups;
            return this;
        }

        public RestoreStrategyBuilder restorePath(final String restorePath) {
            this.restorePath = restorePath;
            return this;
        }

        public RestoreStrategyBuilder bpBackups(final Map<IBackupProvider, List<Backup>> bpBackups) {
            this.bpBackups = bpBackups;
            return this;
        }

        public RestoreStrategyBuilder entitySource(final IProtectedEntitySource entitySource) {
            this.entitySource = entitySource;
            return this;
        }

        public RestoreStrategy build() {
            return RestoreStrategy.newStrategy(task, protectedEntity, backups, restorePath, bpBackups, entitySource);
        }

        @Override
        public String toString() {
            return "RestoreStrategy.RestoreStrategyBuilder(task=" + task + ", protectedEntity=" + protectedEntity
                    + ", backups=" + backups + ", restorePath=" + restorePath + ", bpBackups=" + bpBackups
                    + ", entitySource=" + entitySource + ")";
        }
    }
}
