/*
 * Removes expired tape backup versions for a list of protected entities, working in batches of
 * ten. For each batch it builds a version map from the input and asks the retention repository
 * which versions to drop. It merges in the versions the tape repository still reports as not
 * removed, then sends the merged object to the backup provider in a single deleteVersions call.
 * Each entity in the batch is then handled on a pool thread: pre-destination script, leftover
 * artifact removal, catalog sync from remote versions, and post-destination script. The caller
 * waits for the whole batch before reporting progress and moving to the next one.
 */
package eu.jaldato.pelnovo.engine.task.backupcleanup.strategy.tape;

import eu.jaldato.pelnovo.engine.api.RepositoryRegistry;
import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.ProtectedEntity;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.api.enums.BackupStatus;
import eu.jaldato.pelnovo.engine.api.enums.HypervisorManagerType;
import eu.jaldato.pelnovo.engine.api.repository.tape.TapeRepository;
import eu.jaldato.pelnovo.engine.backupprovider.IBackupProvider;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.shared.threadexecutor.NamedThreadFactory;
import eu.jaldato.pelnovo.engine.task.backupcleanup.strategy.shared.BackupCleanupUtil;
import eu.jaldato.pelnovo.engine.task.backupcleanup.strategy.shared.PrePostBackupDestinationExecutor;
import eu.jaldato.pelnovo.engine.task.exception.TaskStateChangeException;
import eu.jaldato.pelnovo.engine.task.interfaces.IProtectedEntitySource;
import eu.jaldato.pelnovo.engine.task.interfaces.ProtectedEntitySourceFactory;

import io.swagger.client.model.EntityRemoteVersions;
import io.swagger.client.model.FetchRemoteVersionsResponse;
import io.swagger.client.model.LegacyRemoteVersionsObject;

import java.io.IOException;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class TapeBackupCleanupStrategy {
    private static final Logger log = LogManager.getLogger(TapeBackupCleanupStrategy.class);

    private final TapeRepository tapeRepository;
    private final IBackupProvider bp;
    private final Task task;
    private final RepositoryRegistry repository;
    /**
     * Size of the fixed pool used per batch: 3 when built through of(bp, task), 1 when built
     * through the of variant that takes a repository registry.
     */
    private final int threadCount;
    private final PrePostBackupDestinationExecutor prePostBackupDestinationExecutor;
    private final TapeBackupCleanupMapper mapper;

    public TapeBackupCleanupStrategy(IBackupProvider bp, Task task, RepositoryRegistry repository, int threadCount, PrePostBackupDestinationExecutor prePostBackupDestinationExecutor, TapeBackupCleanupMapper mapper) {
        this.bp = bp;
        this.task = task;
        this.repository = repository;
        this.threadCount = threadCount;
        this.prePostBackupDestinationExecutor = prePostBackupDestinationExecutor;
        this.mapper = mapper;
        // Derived from the given registry here; the seven-argument constructor instead takes the
        // tape repository directly and does not derive it.
        this.tapeRepository = this.repository.tape().base();
    }

    public TapeBackupCleanupStrategy(IBackupProvider bp, Task task, int threadCount, PrePostBackupDestinationExecutor prePostBackupDestinationExecutor, TapeBackupCleanupMapper mapper) {
        this.bp = bp;
        this.task = task;
        // With no registry passed in, the process-wide registry from Registry.repo() is used for
        // both the repository and the tape repository.
        this.repository = Registry.repo();
        this.tapeRepository = repository.tape().base();
        this.threadCount = threadCount;
        this.prePostBackupDestinationExecutor = prePostBackupDestinationExecutor;
        this.mapper = mapper;
    }

    public static TapeBackupCleanupStrategy of(IBackupProvider bp, Task task) {
        return new TapeBackupCleanupStrategy(
                bp,
                task,
                3,
                new PrePostBackupDestinationExecutor(task, bp),
                new TapeBackupCleanupMapper()
        );
    }

    public static TapeBackupCleanupStrategy of(IBackupProvider bp, Task task, RepositoryRegistry repositories) {
        return new TapeBackupCleanupStrategy(
                bp,
                task,
                repositories,
                1,
                new PrePostBackupDestinationExecutor(task, bp),
                new TapeBackupCleanupMapper()
        );
    }

    /**
     * Process cleanup in batches of 10 entities. In one batch:
     * - versions to remove are taken from the retention repository
     * - versions not removed before are fetched from the tape repository
     * - these 2 version maps are merged into one
     * - deleteVersions API is called with this merged object
     * - if deleteVersions call succeeds, then for every entity in the batch (in own thread) we clean local backups and update their catalog
     *
     * If no remote versions are found for an entity, its local backups are not synced.
     *
     * @param entitiesToCleanup entities to cleanup together with the versions to cleanup for each of them
     */
    public void cleanup(List<EntityToTapeCleanup> entitiesToCleanup) throws IOException {
        // Shared by all batches and pool threads. It is incremented once per entity, right after
        // its pre-destination script succeeds, so progress counts entities that got past that
        // script rather than those fully cleaned.
        AtomicInteger counter = new AtomicInteger(0);
        AtomicReference<TaskStateChangeException> taskStateChange = new AtomicReference<>();
        // A new pool is created for every cleanup call and shut down in the finally block.
        ExecutorService executor = Executors.newFixedThreadPool(threadCount, new NamedThreadFactory("tape-backup-cleanup"));
        try {
            // The batches are subList views of the input, so the list must not be structurally
            // changed while cleanup runs; 23 entities give batches of 10, 10 and 3.
            for (List<EntityToTapeCleanup> batch : batchesOf(entitiesToCleanup, 10)) {
                // 1. Fetch data
                List<ProtectedEntity> protectedEntities = batch.stream().map(EntityToTapeCleanup::getProtectedEntity).collect(Collectors.toList());
                LegacyRemoteVersionsObject rvo = prepareRemoteVersionsObject(batch);
                // The request holds only the versions asked for in this batch; the returned object
                // adds the retention decision and any versions the tape repository still lists as
                // pending.
                LegacyRemoteVersionsObject remoteVersionsObjectToRemove = getVersionsToRemove(rvo, protectedEntities);

                // 2. Removing backups from remote and local backup destination
                BackupCleanupUtil.logResponse(remoteVersionsObjectToRemove);
                // Remote deletion runs before any local work. If it throws, no entity in this
                // batch is cleaned locally, later batches are not reached, and the finally block
                // still shuts the pool down.
                bp.deleteVersions(remoteVersionsObjectToRemove, task, protectedEntities);
                // Counted down in a finally block, so a failing entity task cannot leave await()
                // blocked.
                CountDownLatch latch = new CountDownLatch(batch.size());
                for (EntityToTapeCleanup entity : batch) {
                    // A TaskStateChangeException is kept and rethrown on this thread once the
                    // batch is done.
                    executor.submit(() -> {
                        try {
                            cleanSingleEntity(entity, counter);
                        } catch (TaskStateChangeException e) {
                            taskStateChange.compareAndSet(null, e);
                        } finally {
                            latch.countDown();
                        }
                    });
                }
                latch.await();
                if (taskStateChange.get() != null) {
                    throw taskStateChange.get();
                }
                // Reported against the total number of entities, using the counter accumulated
                // across all batches so far.
                BackupCleanupUtil.updateTaskProgress(entitiesToCleanup.size(), task, counter);
            }
        } catch (InterruptedException e) {
            // Restores the interrupt flag before wrapping the interruption in the IOException the
            // method declares.
            Thread.currentThread().interrupt();
            throw new IOException("Cleanup interrupted", e);
        } finally {
            // Shutdown does not wait. Every batch is awaited before this point, so only an
            // interruption can leave tasks still running.
            executor.shutdown();
        }
    }

    /**
     * Reuses the object returned by the retention repository: its two-level version map is
     * replaced by the mapper's merge of the tape repository's pending versions for these entity
     * guids and this backup destination.
     */
    private LegacyRemoteVersionsObject getVersionsToRemove(LegacyRemoteVersionsObject rvo, List<ProtectedEntity> protectedEntities) {
        LegacyRemoteVersionsObject versionToRemoveFromRetention = repository.retention().getVersionsToRemove(rvo);
        List<String> entityGuids = protectedEntities.stream().map(ProtectedEntity::getGuid).collect(Collectors.toList());
        FetchRemoteVersionsResponse versionsNotRemovedBefore = tapeRepository.fetchVersionsToRemove(entityGuids, bp.getBackupDestination().getGuid());
        Map<String, Map<String, List<OffsetDateTime>>> versionsNotRemovedBeforeMap = mapper.toVersionMap(versionsNotRemovedBefore);
        Map<String, Map<String, List<OffsetDateTime>>> mergedMaps = mapper.merge(versionsNotRemovedBeforeMap, versionToRemoveFromRetention.getVersionsMap());
        versionToRemoveFromRetention.setVersionsMap(mergedMaps);
        return versionToRemoveFromRetention;
    }

    /**
     * The post-destination script runs in finally, even when the pre-destination script fails.
     * TaskStateChangeException is rethrown, while any other exception is only logged, so one
     * failing entity does not stop the rest of the batch.
     */
    private void cleanSingleEntity(EntityToTapeCleanup entityToTapeCleanup, AtomicInteger counter) {
        ProtectedEntity protectedEntity = entityToTapeCleanup.getProtectedEntity();
        log.debug("Cleaning backups for entity {} ({})", protectedEntity.getName(), protectedEntity.getGuid());

        try {
            prePostBackupDestinationExecutor.runPreBackupDestinationScriptIfNecessary(protectedEntity);
            counter.incrementAndGet();
            cleanOldArtifacts(protectedEntity);
            cleanUpLocalBackups(entityToTapeCleanup);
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

    /**
     * Splits the list into consecutive slices of batchSize, with a shorter last slice; an empty
     * list gives no batches. batchSize must be above zero, since i advances by it.
     */
    public static List<List<EntityToTapeCleanup>> batchesOf(List<EntityToTapeCleanup> list, int batchSize) {
        List<List<EntityToTapeCleanup>> batches = new ArrayList<>();
        for (int i = 0; i < list.size(); i += batchSize) {
            int end = Math.min(i + batchSize, list.size());
            batches.add(list.subList(i, end));
        }
        return batches;
    }


    /**
     * Update protected entity catalog with remote versions fetched from the tape repository.
     */
    public void cleanUpLocalBackups(EntityToTapeCleanup entityToTapeCleanup) {
        String bdGuid = bp.getBackupDestination().getGuid();
        log.debug("Cleaning up local backups");
        // Nothing is synced when the entity was given no versions to clean, including when its
        // version map is empty.
        if (CollectionUtils.isEmpty(entityToTapeCleanup.getVersions().values())) {
            return;
        }

        // Asks for this one entity's guid and still filters the response by guid, taking the first
        // match.
        Optional<EntityRemoteVersions> entityRemoteVersions = tapeRepository.fetchRemoteVersions(List.of(entityToTapeCleanup.getEntityGuid()), bdGuid)
                .getEntities().stream()
                .filter(entity -> entity.getEntityGuid().equals(entityToTapeCleanup.getEntityGuid()))
                .findFirst();

        // When the tape repository has no record for the entity, its catalog is left unchanged.
        if (entityRemoteVersions.isEmpty()) {
            log.warn("No remote versions found for entity {} and task {}. Skipping local backup cleanup.", entityToTapeCleanup.getProtectedEntity(), task);
            return;
        }

        Map<String, List<Date>> remoteVersionsMap = mapper.toVersionMap(entityRemoteVersions.get());
        log.debug("Remote file version map for entity {} and task {}: {}", entityToTapeCleanup.getProtectedEntity(), task, remoteVersionsMap);

        // Passed as null when the task has no backup attached.
        final String backupGuid = (task.getBackup() != null) ? task.getBackup().getGuid() : null;
        repository.protectedEntity().syncBackupStatuses(entityToTapeCleanup.getProtectedEntity().getGuid(), bdGuid, backupGuid, remoteVersionsMap);
    }

    /**
     * Builds the delete request from the batch's requested versions, tagged with this provider's
     * backup destination guid.
     */
    public LegacyRemoteVersionsObject prepareRemoteVersionsObject(List<EntityToTapeCleanup> entitiesToCleanup) {
        LegacyRemoteVersionsObject remoteVersionsObject = new LegacyRemoteVersionsObject();
        remoteVersionsObject.setVersionsMap(mapper.toVersionMap(entitiesToCleanup));
        remoteVersionsObject.setBackupDestination(bp.getBackupDestination().getGuid());
        return remoteVersionsObject;
    }


    /**
     * Does nothing when no source exists for the entity or it reports no backup artifacts. For
     * OpenStack VMs, only Ceph disk snapshots are removed and the backup list is not read. For all
     * other entities, artifacts are removed for each backup on this destination that has a base
     * image and whose status is neither SUCCESS nor PARTIAL_SUCCESS.
     */
    private void cleanOldArtifacts(ProtectedEntity entity) {
        IProtectedEntitySource<ProtectedEntity> exportSource = ProtectedEntitySourceFactory.create(entity, task);

        if (exportSource == null || !exportSource.backupArtifactsPresent(entity)) {
            return;
        }

        if (entity instanceof VirtualMachine && (((VirtualMachine) entity).getHvmType() == HypervisorManagerType.OPENSTACK)) {
            exportSource.removeCephDisksSnapshots(entity);
            return;
        }
        List<Backup> backups = repository.backup().listProtectedEntityBackups(bp.getBackupDestination().getGuid(), entity.getGuid());
        backups.stream()
                .filter(backup -> backup.getBaseImage() != null
                        && backup.getStatus() != BackupStatus.SUCCESS
                        && backup.getStatus() != BackupStatus.PARTIAL_SUCCESS)
                .forEach(exportSource::removeArtifacts);
    }

    /**
     * Takes the tape repository directly instead of deriving it from the registry, so the two can
     * come from different sources.
     */
    public TapeBackupCleanupStrategy(TapeRepository tapeRepository, IBackupProvider bp, Task task, RepositoryRegistry repository, int threadCount, PrePostBackupDestinationExecutor prePostBackupDestinationExecutor, TapeBackupCleanupMapper mapper) {
        this.tapeRepository = tapeRepository;
        this.bp = bp;
        this.task = task;
        this.repository = repository;
        this.threadCount = threadCount;
        this.prePostBackupDestinationExecutor = prePostBackupDestinationExecutor;
        this.mapper = mapper;
    }
}
