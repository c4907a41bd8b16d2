/*
 * Removes obsolete backups and their leftovers for a list of protected entities on one backup
 * destination. cleanup splits the entities into batches of ten. For each batch it may first ask
 * the retention repository which remote versions to delete and have the backup provider delete
 * them. It then cleans every entity of the batch in parallel on a fixed pool and waits for all of
 * them before reporting progress. Per-entity cleaning wraps pre- and post-destination scripts
 * around agent purge and retention, removal of old artifacts, and re-syncing backup statuses from
 * remote file versions.
 */
package eu.jaldato.pelnovo.engine.task.backupcleanup.strategy.filesystembased;

import eu.jaldato.pelnovo.engine.api.RepositoryRegistry;
import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.BackupFileContainer;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.OSProtectedEntity;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.ProtectedEntity;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.api.enums.BackupStatus;
import eu.jaldato.pelnovo.engine.api.enums.HypervisorManagerType;
import eu.jaldato.pelnovo.engine.api.enums.ProtectedEntityType;
import eu.jaldato.pelnovo.engine.backupprovider.IBackupProvider;
import eu.jaldato.pelnovo.engine.os.api.infrastructure.GeneralSettingsProviderClient;
import eu.jaldato.pelnovo.engine.os.progress.infrastructure.OsProgressUpdater;
import eu.jaldato.pelnovo.engine.os.purge.Purge;
import eu.jaldato.pelnovo.engine.os.retention.infrastructure.BackupFileRestApiFetcher;
import eu.jaldato.pelnovo.engine.os.retention.infrastructure.OsRetentionExecutor;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.shared.threadexecutor.NamedThreadFactory;
import eu.jaldato.pelnovo.engine.task.backupcleanup.EntityToCleanup;
import eu.jaldato.pelnovo.engine.task.backupcleanup.strategy.shared.BackupCleanupUtil;
import eu.jaldato.pelnovo.engine.task.backupcleanup.strategy.shared.PrePostBackupDestinationExecutor;
import eu.jaldato.pelnovo.engine.task.exception.TaskStateChangeException;
import eu.jaldato.pelnovo.engine.task.interfaces.IProtectedEntitySource;
import eu.jaldato.pelnovo.engine.task.interfaces.ProtectedEntitySourceFactory;
import eu.jaldato.pelnovo.engine.util.TaskUtil;
import eu.jaldato.pelnovo.engine.util.ThreadContextUtil;

import io.swagger.client.model.LegacyRemoteVersionsObject;

import java.io.IOException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class FilesystemBasedBackupCleanupStrategy {

    private static final Logger log = LogManager.getLogger(FilesystemBasedBackupCleanupStrategy.class);
    /**
     * Process-wide registry, used only by the two-argument factory; the other factory takes its
     * registry from the caller.
     */
    private static final RepositoryRegistry repository = Registry.repo();

    private final IBackupProvider bp;
    private final Task task;
    private final RepositoryRegistry repositories;
    /**
     * Size of the worker pool created by each cleanup call: 3 from the two-argument factory, 1
     * from the three-argument one.
     */
    private final int threadCount;
    private final PrePostBackupDestinationExecutor prePostBackupDestinationExecutor;

    /**
     * Default wiring with the global registry and three worker threads.
     */
    public static FilesystemBasedBackupCleanupStrategy of(IBackupProvider bp, Task task) {
        return new FilesystemBasedBackupCleanupStrategy(
                bp,
                task,
                repository,
                3,
                new PrePostBackupDestinationExecutor(task, bp)
        );
    }

    /**
     * Uses the supplied registry and a single worker thread, so the entities of a batch are
     * cleaned one after another.
     */
    public static FilesystemBasedBackupCleanupStrategy of(IBackupProvider bp, Task task, RepositoryRegistry repositories) {
        return new FilesystemBasedBackupCleanupStrategy(
                bp,
                task,
                repositories,
                1,
                new PrePostBackupDestinationExecutor(task, bp)
        );
    }

    /**
     * A fresh pool is created per call and shut down in finally. The counter is shared by all
     * batches, so progress accumulates across the whole list. Example: 25 entities give batches of
     * 10, 10 and 5, and progress is reported after each batch against the total of 25.
     */
    public void cleanup(List<EntityToCleanup> entitiesToCleanup) throws IOException {
        AtomicInteger counter = new AtomicInteger(0);
        AtomicReference<TaskStateChangeException> taskStateChange = new AtomicReference<>();
        // Read on the calling thread, because the workers run on pool threads and must push the
        // same task GUID themselves.
        String taskGuid = ThreadContextUtil.getTaskGuid();
        ExecutorService executor = Executors.newFixedThreadPool(
                threadCount,
                new NamedThreadFactory("filesystem-backup-cleanup")
        );

        try {
            for (List<EntityToCleanup> batch : BackupCleanupUtil.batchesOf(entitiesToCleanup, 10)) {
                List<ProtectedEntity> protectedEntities = batch
                        .stream()
                        .map(EntityToCleanup::getProtectedEntity)
                        .collect(Collectors.toList());

                // When the provider handles retention itself, the batch's remote versions are
                // collected and the retention repository decides which to drop. The provider then
                // deletes them before any per-entity work starts on that batch.
                if (bp.isRetentionHandledInternally()) {
                    LegacyRemoteVersionsObject rvo = prepareRemoteVersionsObject(batch);
                    LegacyRemoteVersionsObject remoteVersionsObjectToRemove = repositories.retention().getVersionsToRemove(rvo);
                    BackupCleanupUtil.logResponse(remoteVersionsObjectToRemove);
                    bp.deleteVersions(remoteVersionsObjectToRemove, task, protectedEntities);
                }

                // One count per entity, so await returns only after every entity in this batch has
                // finished. This keeps a single batch in flight at a time.
                CountDownLatch latch = new CountDownLatch(batch.size());

                for (EntityToCleanup entity : batch) {
                    executor.submit(() -> {
                        // Tags the worker thread with the task GUID while this entity is cleaned;
                        // the clear in finally keeps the pooled thread from carrying it into its
                        // next job.
                        ThreadContextUtil.pushTask(taskGuid);

                        try {
                            cleanSingleEntity(entity, counter);
                        } catch (TaskStateChangeException e) {
                            taskStateChange.compareAndSet(null, e);
                        } finally {
                            // Counted down in finally, so an entity that throws cannot leave await
                            // blocked.
                            latch.countDown();
                            ThreadContextUtil.clear();
                        }
                    });
                }

                latch.await();

                if (taskStateChange.get() != null) {
                    throw taskStateChange.get();
                }

                // The counter holds how many entities have passed the pre script so far, and it is
                // measured against the full list size rather than the batch size.
                BackupCleanupUtil.updateTaskProgress(entitiesToCleanup.size(), task, counter);
            }
        } catch (InterruptedException e) {
            // Restores the interrupt flag before converting the interruption into the IOException
            // the method declares.
            Thread.currentThread().interrupt();
            throw new IOException("Cleanup interrupted", e);
        } finally {
            // shutdown lets work already submitted finish but accepts no more, and it does not
            // wait.
            executor.shutdown();
        }
    }

    /**
     * The counter is incremented once the pre script has run, even if later steps fail, so
     * progress reflects entities attempted. TaskStateChangeException is rethrown, while every
     * other exception is logged and swallowed so the rest of the batch continues. The post script
     * runs in every case, including when the pre script itself threw.
     */
    private void cleanSingleEntity(EntityToCleanup entityToCleanup, AtomicInteger counter) {
        ProtectedEntity protectedEntity = entityToCleanup.getProtectedEntity();
        log.debug("Cleaning backups for entity {} ({})", protectedEntity.getName(), protectedEntity.getGuid());

        try {
            prePostBackupDestinationExecutor.runPreBackupDestinationScriptIfNecessary(protectedEntity);
            counter.incrementAndGet();
            purge(protectedEntity);
            cleanOldArtifacts(protectedEntity);
            cleanUpLocalBackups(entityToCleanup);
            log.debug("Finished cleaning backups for entity {} ({})", protectedEntity.getName(), protectedEntity.getGuid());
        } catch (TaskStateChangeException e) {
            throw e;
        } catch (Exception exception) {
            log.error("BackupCleanup error: {} for entity {} ({}). Statuses not synced", exception.getMessage(), protectedEntity.getName(), protectedEntity.getGuid());
            log.debug("BackupCleanup exception:", exception);
        } finally {
            prePostBackupDestinationExecutor.runPostBackupDestinationScript(protectedEntity);
        }
    }

    private void purge(ProtectedEntity protectedEntity) {
        // Only agent entities with a recorded last successful full backup qualify, and that backup
        // is reloaded by GUID from the repository.
        if (protectedEntity.getType().isAgents() && protectedEntity.getLastSuccessfulFullBackup() != null) {
            Backup backup = repositories.backup().get(protectedEntity.getLastSuccessfulFullBackup().getGuid());
            agentsPurgeAndRetention(protectedEntity, backup);
        }
    }

    /**
     * With no paths there is nothing to compare, so statuses are left untouched. Otherwise the
     * remote versions of those paths are passed to syncBackupStatuses along with the destination
     * GUID and the task's backup GUID, which is null when the task has no backup.
     */
    public void cleanUpLocalBackups(EntityToCleanup entityToCleanup) {
        String bdGuid = bp.getBackupDestination().getGuid();

        log.debug("Cleaning up local backups");

        if (CollectionUtils.isEmpty(entityToCleanup.getPaths())) {
            return;
        }

        Map<String, List<Date>> remoteVersionsMap = bp.fetchRemoteFileVersions(entityToCleanup.getProtectedEntity(),
                new BackupFileContainer(null, entityToCleanup.getPaths()),
                task
        );

        log.debug("Remote file version map for entity {} and task {}: {}", entityToCleanup.getProtectedEntity(), task, remoteVersionsMap);

        String backupGuid = task.getBackup() != null
                ? task.getBackup().getGuid()
                : null;

        repositories.protectedEntity()
                .syncBackupStatuses(
                        entityToCleanup.getProtectedEntity().getGuid(),
                        bdGuid,
                        backupGuid,
                        remoteVersionsMap
                );
    }

    /**
     * Builds the request the retention repository evaluates: for each entity GUID, a map from path
     * to its remote versions as UTC OffsetDateTime values. Paths whose version list is null are
     * dropped, and an entity is left out entirely when none of its paths has a version. Example:
     * paths a -> [] and b -> null reduce to a -> [], which has no versions, so nothing is added
     * for that entity.
     */
    public LegacyRemoteVersionsObject prepareRemoteVersionsObject(List<EntityToCleanup> entitiesToCleanup) {
        LegacyRemoteVersionsObject remoteVersionsObject = new LegacyRemoteVersionsObject();
        remoteVersionsObject.setVersionsMap(new HashMap<>());

        AtomicInteger counter = new AtomicInteger(0);
        entitiesToCleanup.forEach(entityToCleanup -> {
            ProtectedEntity protectedEntity = entityToCleanup.getProtectedEntity();
            Map<String, List<Date>> mapPath2Versions = bp.fetchRemoteFileVersions(
                    protectedEntity,
                    new BackupFileContainer(null, entityToCleanup.getPaths()),
                    task
            );

            Map<String, List<OffsetDateTime>> mapPath2OffsetDateTimeVersions = mapPath2Versions.entrySet().stream()
                    .filter(ent -> ent.getValue() != null)
                    .collect(Collectors.toMap(Map.Entry::getKey,
                            ent -> ent.getValue().stream()
                                    .map(date -> OffsetDateTime.ofInstant(date.toInstant(), ZoneId.of("UTC")))
                                    .collect(Collectors.toList())));

            if (!mapPath2OffsetDateTimeVersions.isEmpty() && isAnyRemoteVersionPresent(mapPath2OffsetDateTimeVersions)) {
                remoteVersionsObject.putVersionsMapItem(protectedEntity.getGuid(), mapPath2OffsetDateTimeVersions);
            }

            // check task status every 20 instances
            if (counter.getAndIncrement() % 20 == 0) {
                // getAndIncrement returns the old value, so the check runs for the 1st, 21st and
                // 41st entity. With cleanup's batches of ten, it runs only for each batch's first
                // entity.
                TaskUtil.checkIfTaskCancelledOrFailed(task);
            }
        });

        // Uses the task's backup destination here, not the provider's.
        remoteVersionsObject.setBackupDestination(task.getBackupDestination().getGuid());

        return remoteVersionsObject;
    }

    private boolean isAnyRemoteVersionPresent(Map<String, List<OffsetDateTime>> mapPath2OffsetDateTimeVersions) {
        return mapPath2OffsetDateTimeVersions.values().stream()
                .anyMatch(f -> !f.isEmpty());
    }

    /**
     * Retention runs before purge, and purge starts only when Purge.create yields a value.
     */
    private void agentsPurgeAndRetention(ProtectedEntity entity, Backup lastSuccessfulFullBackup) {
        startRetentionForOsAgent(entity, task, lastSuccessfulFullBackup);
        Purge.create(entity, task, bp)
                .ifPresent(Purge::start);
    }

    private void startRetentionForOsAgent(ProtectedEntity entity, Task task, Backup lastSuccessfulFullBackup) {
        // Only OS-type entities on scheduled tasks get retention, and the isOS check is what the
        // cast to OSProtectedEntity below depends on. Example: export path X and type prefix P
        // give the output directory X/P followed by the entity GUID.
        if (entity.getType().isOS() && task.getSchedule() != null) {
            String exportPath = GeneralSettingsProviderClient.of().getGeneralSettings().getGeneralExportPath();
            Path outputPath = Paths.get(exportPath, ProtectedEntityType.OS_AGENT.getPrefix() + entity.getGuid());
            OsRetentionExecutor.create(OsProgressUpdater.create(task))
                    .perform(task,
                            (OSProtectedEntity) entity,
                            BackupFileRestApiFetcher.create().listBackupFiles(lastSuccessfulFullBackup.getGuid()),
                            outputPath);
        }
    }

    /**
     * Skips entities with no export source or no leftover artifacts. OpenStack virtual machines
     * have their Ceph disk snapshots removed instead of having their backup list scanned.
     */
    protected void cleanOldArtifacts(ProtectedEntity entity) {
        IProtectedEntitySource<ProtectedEntity> exportSource = ProtectedEntitySourceFactory.create(entity, task);
        if (exportSource == null || !exportSource.backupArtifactsPresent(entity))
            return;

        if (entity instanceof VirtualMachine && ((VirtualMachine) entity).getHvmType() == HypervisorManagerType.OPENSTACK) {
            exportSource.removeCephDisksSnapshots(entity);
        } else { // remove artifacts of unsuccessful backups that use a base image
            List<Backup> backups = repositories.backup().listProtectedEntityBackups(bp.getBackupDestination().getGuid(), entity.getGuid());
            backups.stream()
                    .filter(backup -> backup.getBaseImage() != null &&
                            backup.getStatus() != BackupStatus.SUCCESS &&
                            backup.getStatus() != BackupStatus.PARTIAL_SUCCESS)
                    .forEach(exportSource::removeArtifacts);
        }
    }

    /**
     * Public, so callers can set the registry, thread count and script executor directly instead
     * of taking the factories' fixed values.
     */
    public FilesystemBasedBackupCleanupStrategy(IBackupProvider bp, Task task, RepositoryRegistry repositories,
                                                int threadCount, PrePostBackupDestinationExecutor prePostBackupDestinationExecutor) {
        this.bp = bp;
        this.task = task;
        this.repositories = repositories;
        this.threadCount = threadCount;
        this.prePostBackupDestinationExecutor = prePostBackupDestinationExecutor;
    }

}
