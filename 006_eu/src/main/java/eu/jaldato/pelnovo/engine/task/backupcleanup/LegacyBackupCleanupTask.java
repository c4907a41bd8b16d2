/*
 * Removes old backups and leftovers for one task, either for a single protected entity or for
 * every entity stored on the task's backup destination. When the backup provider handles retention
 * itself, each entity's remote file versions go to the retention repository, and the versions it
 * returns are deleted. Each entity then gets pre/post destination scripts, artifact and local
 * backup cleanup, and APP staging directory removal. One path loads all entities at once; the
 * other pages through each entity type 100 at a time with backups and files preloaded. Both end
 * with storage cleanup and usage stats, and any throwable marks the task FAILED.
 */
package eu.jaldato.pelnovo.engine.task.backupcleanup;

import eu.jaldato.pelnovo.engine.api.RepositoryRegistry;
import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.BackupFileContainer;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.BackupDestination;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.OSProtectedEntity;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.ProtectedEntity;
import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.api.dto.NameGuidAndType;
import eu.jaldato.pelnovo.engine.api.enums.AccessCmdType;
import eu.jaldato.pelnovo.engine.api.enums.BackupStatus;
import eu.jaldato.pelnovo.engine.api.enums.ProtectedEntityType;
import eu.jaldato.pelnovo.engine.api.enums.TaskState;
import eu.jaldato.pelnovo.engine.backupprovider.IBackupProvider;
import eu.jaldato.pelnovo.engine.backupprovider.localmetadata.verification.core.LocalMetadataVerifier;
import eu.jaldato.pelnovo.engine.backupprovider.localmetadata.verification.infrastructure.exception.LocalMetadataVerificationException;
import eu.jaldato.pelnovo.engine.backupprovider.localmetadata.verification.usecase.LocalMetadataVerificationCommand;
import eu.jaldato.pelnovo.engine.kernel.calc.Progress;
import eu.jaldato.pelnovo.engine.kernel.pagination.ChainedPaginatedFetcher;
import eu.jaldato.pelnovo.engine.kernel.pagination.PageResult;
import eu.jaldato.pelnovo.engine.kernel.pagination.PagingOptions;
import eu.jaldato.pelnovo.engine.os.api.infrastructure.GeneralSettingsProviderClient;
import eu.jaldato.pelnovo.engine.os.progress.infrastructure.OsProgressUpdater;
import eu.jaldato.pelnovo.engine.os.purge.Purge;
import eu.jaldato.pelnovo.engine.os.retention.infrastructure.BackupFileRestApiFetcher;
import eu.jaldato.pelnovo.engine.os.retention.infrastructure.OsRetentionExecutor;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.task.ITask;
import eu.jaldato.pelnovo.engine.task.exception.TaskStateChangeException;
import eu.jaldato.pelnovo.engine.task.interfaces.IProtectedEntitySource;
import eu.jaldato.pelnovo.engine.task.interfaces.ProtectedEntitySourceFactory;
import eu.jaldato.pelnovo.engine.util.BackupProviderUtil;
import eu.jaldato.pelnovo.engine.util.TaskUtil;
import eu.jaldato.pelnovo.engine.util.prepost.BackupDestinationCmdExecutor;
import eu.jaldato.pelnovo.engine.util.prepost.PrePostBackupDestinationScriptCache;
import eu.jaldato.pelnovo.engine.util.prepost.PrePostCmdExecutorFactory;

import io.swagger.client.model.LegacyRemoteVersionsObject;

import java.io.File;
import java.io.IOException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.commons.io.FileUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Task runner whose task field is replaced when a failure is recorded, so later calls such as
 * finalizeForTask and toString see the task returned by finishTask.
 */
public class LegacyBackupCleanupTask implements ITask {
    private static final Logger log = LogManager.getLogger(LegacyBackupCleanupTask.class);

    /**
     * Not final because the catch blocks of both run paths replace it with the task returned by
     * finishTask, and finalizeForTask then receives that replacement.
     */
    private Task task;
    private final IBackupProvider bp;
    /**
     * Created once per instance in the constructor; its enabled flag alone decides which of the
     * two run paths executes.
     */
    private final LegacyBackupCleanupPerformanceRouter performanceRouter;
    /**
     * Taken from the shared registry when the instance is built and used for every lookup and
     * progress update below.
     */
    private final RepositoryRegistry repo = Registry.repo();

    public LegacyBackupCleanupTask(Task task, IBackupProvider backupProvider) {
        this.task = task;
        bp = backupProvider;
        performanceRouter = LegacyBackupCleanupPerformanceRouter.create();
    }

    @Override
    public void run(){
        // True selects the paged path with preloaded backups and files; false selects the path
        // that loads every entity up front. Both paths catch every throwable and record it on the
        // task.
        if(performanceRouter.enabled()) {
            log.info("[Backup Cleanup] Performance fixes applied");
            newRun();
        } else {
            log.info("[Backup Cleanup] Performance fixes NOT applied");
            oldRun();
        }
    }

    private void oldRun() {
        try {
            // Runs before startTask, so a metadata verification failure goes straight to the catch
            // below and finishes the task as FAILED.
            verifyLocalMetadata();

            startTask(task);
            //START - code for PT purge
            ProtectedEntity protectedEntity = task.getWorkflowExecution().getCommonContext().getProtectedEntity();

            // Purge runs against the entity held in the workflow's common context, not the entity
            // list built below; nothing starts when create returns an empty Optional.
            Purge.create(protectedEntity, task, bp)
                    .ifPresent(Purge::start);
            //END - code for PT purge

            List<ProtectedEntity> protectedEntityList = getProtectedEntityList(task.getProtectedEntity(), task.getBackupDestination());
            // Only providers that handle retention internally take part; their remote versions,
            // grouped per entity guid, are sent to the retention repository, which answers with
            // the versions to delete.
            if (bp.isRetentionHandledInternally()) {
                LegacyRemoteVersionsObject remoteVersionsObject = prepareLegacyRemoteVersionsObject(protectedEntityList);

                LegacyRemoteVersionsObject remoteVersionsObjectToRemove = repo.retention().getVersionsToRemove(remoteVersionsObject);
                logResponse(remoteVersionsObjectToRemove);
                cleanOldBackups(remoteVersionsObjectToRemove);
            }
            // Progress is fixed at 50 here; the per-entity loop below reports in steps above that
            // value.
            repo.task().updateProgress(task, 50);
            // Collectors.toMap throws IllegalStateException on two equal entities, which would
            // fail the whole task; the resulting map gives no ordering guarantee, so entities are
            // processed in no particular order.
            Map<ProtectedEntity, ProtectedEntityType> protectedEntityTypeMap = protectedEntityList.stream().collect(Collectors.toMap(pe -> pe, ProtectedEntity::getType));
            int counter = 0;
            for (Entry<ProtectedEntity, ProtectedEntityType> entry : protectedEntityTypeMap.entrySet()) {
                ProtectedEntity entity = entry.getKey();

                // A new executor per entity; its POST command runs in the finally block even when
                // this entity's cleanup fails.
                BackupDestinationCmdExecutor prePostExecutor = PrePostCmdExecutorFactory.create(entity, bp, task);
                try {
                    runPreBackupDestinationScriptIfNecessary(prePostExecutor);

                    counter++;
                    // The total passed is twice the entity count, so with 20 entities the step is
                    // 40 / 20 = 2 and every second entity triggers a progress update and
                    // cancellation check.
                    updateProgressAndCheckIfFailed(counter, protectedEntityTypeMap.entrySet().size() * 2);
                    cleanOldArtifactsForProtectedEntity(entity, entry.getValue());
                    bp.getBackupProviderUtil().cleanUpLocalBackups(bp, entity, task);
                    // Cancellation is also polled every 20 entities, independent of the progress
                    // steps.
                    if (counter % 20 == 0)
                        TaskUtil.checkIfTaskCancelledOrFailed(task);
                } catch (TaskStateChangeException e) {
                    // A state change is rethrown to abort the whole loop; any other exception is
                    // only logged so the remaining entities are still processed.
                    throw e;
                } catch (Exception exception) {
                    log.error(exception);
                } finally {
                    runPostBackupDestinationScript(prePostExecutor);
                    // Deletes the APP staging directories of every entity in the map, not just the
                    // current one, after each iteration.
                    cleanStagingDir(protectedEntityTypeMap.entrySet());
                }
            }

            // Runs once after all entities, followed by the storage usage statistics update,
            // before the task is marked FINISHED.
            bp.storageCleanup(task);

            BackupProviderUtil bpUtil = bp.getBackupProviderUtil();

            bpUtil.updateStorageUsageStats(bp, task);
            finishTask(task, TaskState.FINISHED, null);
        } catch (Throwable e) {
            task = finishTask(task, TaskState.FAILED, e, "Old backup removal failed: ");
        } finally {
            // Runs on success and failure alike, with the task as reassigned in the catch.
            bp.finalizeForTask(task);
        }
    }

    private void newRun() {
        try {
            verifyLocalMetadata();

            startTask(task);
            // Denominator for progress: the number of entities stored on the destination, counted
            // once before paging starts.
            long entityCount = repo.backupDestination().countStoredEntitiesFor(task.getBackupDestination().getGuid());
            // An AtomicInteger because the paging lambda can only capture effectively final
            // variables yet must keep a running total across pages and types.
            AtomicInteger currentCount = new AtomicInteger(0);

            // With a single entity there is no paging and no intermediate progress; progress goes
            // straight to 100 after storage cleanup.
            if (task.getProtectedEntity() != null) {
                ProtectedEntitySummary summaries = new ProtectedEntitySummary(
                        summaries(task.getProtectedEntity(), task.getBackupDestination()));
                backupCleanupFor(summaries);
            } else {
                // Each entity type is paged separately with pages of 100, in the order
                // ProtectedEntityType.all() yields them.
                ProtectedEntityType
                        .all()
                        .forEach(type -> {
                            ChainedPaginatedFetcher<Integer, String> entityFetcher = ChainedPaginatedFetcher
                                    .of(page -> {
                                        ProtectedEntitySummary summaries = new ProtectedEntitySummary(
                                                summaries(type, task.getBackupDestination(), page, 100));
                                        try {
                                            // An empty page yields an empty result with the next
                                            // page number, which is what the fetcher gets once
                                            // this type's entities run out.
                                            if (summaries.isEmpty())
                                                return PageResult.of(List.of(), page + 1);

                                            backupCleanupFor(summaries);
                                            // Example: after pages totalling 230 entities out of
                                            // 1000 stored, the fraction is 0.23, which passes
                                            // through roundTo(5.0) and intValue() before being
                                            // stored as task progress.
                                            Progress progress = Progress.of(
                                                    (double) currentCount.addAndGet(summaries.entities().size())
                                                            / entityCount);

                                            repo.task().updateProgress(
                                                    task,
                                                    progress.roundTo(5.0).intValue());

                                            log.debug("Processed {}/{} entities", currentCount.get(), entityCount);
                                        } catch (IOException e) {
                                            // backupCleanupFor declares IOException, which this
                                            // lambda cannot throw; wrapping it lets it escape
                                            // fetch and reach the outer catch, failing the task.
                                            throw new RuntimeException(e);
                                        }
                                        // The page result carries the distinct entity guids of
                                        // this page and the next page number.
                                        return PageResult.of(summaries.internalIds(), page + 1);
                                    });
                            entityFetcher.fetch(PagingOptions.of(0, 100));
                        });
            }

            bp.storageCleanup(task);

            BackupProviderUtil bpUtil = bp.getBackupProviderUtil();

            bpUtil.updateStorageUsageStats(bp, task);

            // Set explicitly to complete, since paged updates are rounded and the single-entity
            // path makes none.
            repo.task().updateProgress(task, Progress.HUNDRED.intValue());

            finishTask(task, TaskState.FINISHED, null);
        } catch (Throwable e) {
            task = finishTask(task, TaskState.FAILED, e, "Old backup removal failed: ");
        } finally {
            bp.finalizeForTask(task);
        }
    }

    /**
     * Cleans one page, or the single requested entity: first the retention-driven deletion of
     * remote versions for the whole page, then per-entity scripts, agent purge and retention,
     * artifacts, local backups and the APP staging directory, reading backups and files from the
     * preloaded summary records.
     */
    private void backupCleanupFor(ProtectedEntitySummary summaries) throws IOException {
        if (bp.isRetentionHandledInternally()) {
            LegacyRemoteVersionsObject rvo = prepareLegacyRemoteVersionsObject(summaries);
            LegacyRemoteVersionsObject remoteVersionsObjectToRemove = repo.retention().getVersionsToRemove(rvo);
            logResponse(remoteVersionsObjectToRemove);
            // Passes the page's entities along so the provider's deletion is scoped to them.
            cleanOldBackups(remoteVersionsObjectToRemove, summaries.entities());
        }

        // Counts entities within this page only, so the every-20 cancellation check restarts at
        // each page.
        AtomicInteger counter = new AtomicInteger(0);
        summaries.records.forEach(record -> {
            BackupDestinationCmdExecutor prePostExecutor = PrePostCmdExecutorFactory.create(record.entity(), bp, task);
            try {
                runPreBackupDestinationScriptIfNecessary(prePostExecutor);
                counter.incrementAndGet();

                //START - code for PT purge
                if (record.entity().getType().isAgents() && record.entity().getLastSuccessfulFullBackup() != null) {
                    // Only agent types with a recorded last successful full backup get here;
                    // backupByGuid throws when that backup is not among the record's loaded
                    // backups, and the catch below logs it.
                    agentsPurgeAndRetention(
                            record.entity(),
                            record.backupByGuid(record.entity().getLastSuccessfulFullBackup().getGuid()));
                }
                //END - code for PT purge
                cleanOldArtifacts(record.entity(), record.backups());
                // The preloaded file list is handed over instead of being fetched again.
                bp.getBackupProviderUtil().cleanUpLocalBackups(bp, record.entity(), task, record.allFiles());
                if (counter.get() % 20 == 0)
                    TaskUtil.checkIfTaskCancelledOrFailed(task);
            } catch (TaskStateChangeException e) {
                // Rethrown so cancel or failure stops the forEach and reaches newRun's catch;
                // other exceptions are logged and the next record continues.
                throw e;
            } catch (Exception exception) {
                log.error("BackupCleanup error:", exception);
            } finally {
                runPostBackupDestinationScript(prePostExecutor);
                // Unlike the older path, only this entity's APP staging directory is removed.
                deleteAppContainer(record.entity());
            }
        });
    }

    /**
     * Runs OS retention before Purge for the same entity; Purge starts only when create returns a
     * value.
     */
    private void agentsPurgeAndRetention(ProtectedEntity entity, Backup lastSuccessfulFullBackup){
        startRetentionForOsAgent(entity, task, lastSuccessfulFullBackup);
        Purge.create(entity, task, bp)
                .ifPresent(Purge::start);
    }

    private void startRetentionForOsAgent(ProtectedEntity entity, Task task, Backup lastSuccessfulFullBackup){
        // Retention is skipped for non-OS types and for tasks without a schedule; the cast below
        // requires every isOS entity to be an OSProtectedEntity, otherwise a ClassCastException
        // reaches the caller's catch.
        if(entity.getType().isOS() && task.getSchedule() != null) {
            String exportPath = GeneralSettingsProviderClient.of().getGeneralSettings().getGeneralExportPath();
            // The output directory is the export path from the general settings client joined with
            // the OS_AGENT prefix followed by the entity guid.
            Path outputPath = Paths.get(exportPath, ProtectedEntityType.OS_AGENT.getPrefix() +  entity.getGuid());
            // Files of the last successful full backup are listed through the REST fetcher rather
            // than taken from the summary record.
            OsRetentionExecutor.create(OsProgressUpdater.create(task)).
                    perform(task,
                            (OSProtectedEntity) entity,
                            BackupFileRestApiFetcher.create().listBackupFiles(lastSuccessfulFullBackup.getGuid()),
                            outputPath);
        }
    }

    /**
     * PRE runs only when the cache holds no entry for this workflow execution, and the execution
     * is added right after so a second call finds it.
     */
    private void runPreBackupDestinationScriptIfNecessary(BackupDestinationCmdExecutor prePostCmdExecutor) {
        if (!PrePostBackupDestinationScriptCache.isWorkflowExecutionPresent(task.getWorkflowExecution())) {
            prePostCmdExecutor.executeAccessCommand(AccessCmdType.PRE);
            PrePostBackupDestinationScriptCache.addWorkflowExecution(task.getWorkflowExecution());
        }
    }

    /**
     * POST failures are logged rather than thrown so they never replace the entity's own outcome;
     * the finally removes the workflow execution from the cache every time, so the next entity's
     * PRE check finds no entry and PRE runs again.
     */
    private void runPostBackupDestinationScript(BackupDestinationCmdExecutor prePostCmdExecutor) {
        try {
            prePostCmdExecutor.executeAccessCommand(AccessCmdType.POST);
        } catch (Exception exception) {
            log.error(exception);
        } finally {
            PrePostBackupDestinationScriptCache.removeWorkflowExecution(task.getWorkflowExecution());
        }
    }


    /**
     * Uses the entry set only to reach its keys; non-APP entities are skipped inside
     * deleteAppContainer.
     */
    private void cleanStagingDir(Set<Entry<ProtectedEntity, ProtectedEntityType>> protectedEntityTypeMap) {
        protectedEntityTypeMap
                .stream()
                .map(Entry::getKey)
                .forEach(this::deleteAppContainer);


    }

    private void deleteAppContainer(ProtectedEntity protectedEntity) {
        // Only APP entities have a staging directory here; other types return immediately.
        if (protectedEntity.getType() != ProtectedEntityType.APP) {
            return;
        }

        // The export path comes from the node configuration, unlike the OS retention path, which
        // reads the general settings client.
        String exportPath = repo.node().getConfig().getGeneralSettings().getGeneralExportPath();
        Path deletePath = Paths.get(exportPath + File.separator + ProtectedEntityType.APP.getPrefix() + protectedEntity.getGuid());
        try {
            // FileUtils.deleteDirectory returns quietly when the directory does not exist; an
            // IOException is logged and not rethrown, so cleanup continues.
            FileUtils.deleteDirectory(deletePath.toFile());
        } catch (IOException e) {
            log.error("Can not delete directory - {} - {}", deletePath, e);
        }
    }

    /**
     * Moves progress up from 50 in steps of 5 for each twentieth of size completed, and checks for
     * cancellation at each step.
     */
    private void updateProgressAndCheckIfFailed(int counter, int size) {
        // Below 20 the step size / 20 would be 0 and the modulo below would throw
        // ArithmeticException, so small runs report no intermediate progress.
        if (size < 20)
            return;
        // Example: size 60 gives a step of 3; at counter 9, newProgress is 9 / 3.0 = 3.0 and
        // progress becomes 50 + 15 = 65.
        if (counter % (size / 20) == 0) { //each 5% of finished operation
            TaskUtil.checkIfTaskCancelledOrFailed(task);
            double newProgress = counter / (size / 20.0);
            repo.task().updateProgress(task, (int) (50 + newProgress * 5));
        }
    }

    /**
     * A given entity wins over the destination and yields a one-element list; otherwise all eight
     * entity kinds on the destination are concatenated, VMs first and OS agents last.
     */
    private List<ProtectedEntity> getProtectedEntityList(NameGuidAndType protectedEntity, NameAndGuid backupDestination) {
        if (protectedEntity != null) {
            return List.of(repo.protectedEntity().get(protectedEntity));
        }
        if (backupDestination != null && backupDestination.getGuid() != null) {
            return Stream.of(
                            repo.virtualMachine().listForBackupCleanup(backupDestination.getGuid()),
                            repo.application().listForBackupCleanup(backupDestination.getGuid()),
                            repo.storage().listForBackupCleanup(backupDestination.getGuid()),
                            repo.cloud().user().listForBackupCleanup(backupDestination.getGuid()),
                            repo.cloud().site().listForBackupCleanup(backupDestination.getGuid()),
                            repo.cloud().teams().listForBackupCleanup(backupDestination.getGuid()),
                            repo.cloud().groups().listForBackupCleanup(backupDestination.getGuid()),
                            repo.os().agent().listForBackupCleanup(backupDestination.getGuid())
                    )
                    .flatMap(Collection::stream)
                    .collect(Collectors.toList());
        }

        // Reached when neither an entity nor a destination guid is set; the run method's catch
        // turns it into a FAILED task.
        throw new IllegalArgumentException("No Backup Destination provided -- cannot continue with the flow");
    }


    /**
     * Same selection as getProtectedEntityList, but each entity becomes a summary with its backups
     * and files loaded; the single-entity branch requires a non-null backupDestination because it
     * reads its guid.
     */
    private List<ProtectedEntitySummaryRecord> summaries(NameGuidAndType protectedEntity, NameAndGuid backupDestination) {
        if (protectedEntity != null) {
            return List.of(toSummary(repo.protectedEntity().get(protectedEntity), backupDestination.getGuid()));
        }
        if (backupDestination != null && backupDestination.getGuid() != null) {
            return Stream.of(
                            repo.virtualMachine().listForBackupCleanup(backupDestination.getGuid()),
                            repo.application().listForBackupCleanup(backupDestination.getGuid()),
                            repo.storage().listForBackupCleanup(backupDestination.getGuid()),
                            repo.cloud().user().listForBackupCleanup(backupDestination.getGuid()),
                            repo.cloud().site().listForBackupCleanup(backupDestination.getGuid()),
                            repo.cloud().teams().listForBackupCleanup(backupDestination.getGuid()),
                            repo.cloud().groups().listForBackupCleanup(backupDestination.getGuid()),
                            repo.os().agent().listForBackupCleanup(backupDestination.getGuid())
                    )
                    .flatMap(Collection::stream)
                    .map(pe -> toSummary(pe, backupDestination.getGuid()))
                    .collect(Collectors.toList());
        }

        throw new IllegalArgumentException("No Backup Destination provided -- cannot continue with the flow");
    }

    /**
     * Loads one page of one entity type, pages numbered from 0 by the caller. The switch
     * expression has no default, so the compiler requires a case for every ProtectedEntityType
     * constant and a new constant must be added here.
     */
    private List<ProtectedEntitySummaryRecord> summaries(ProtectedEntityType type, NameAndGuid backupDestination, Integer page, Integer size) {
        if (backupDestination != null && backupDestination.getGuid() != null) {
            List<? extends ProtectedEntity> entities = switch (type) {
                case VM -> repo.virtualMachine().listForBackupCleanup(backupDestination.getGuid(), page, size);
                case APP -> repo.application().listForBackupCleanup(backupDestination.getGuid(), page, size);
                case STORAGE -> repo.storage().listForBackupCleanup(backupDestination.getGuid(), page, size);
                case CLOUD_USER -> repo.cloud().user().listForBackupCleanup(backupDestination.getGuid(), page, size);
                case CLOUD_SITE -> repo.cloud().site().listForBackupCleanup(backupDestination.getGuid(), page, size);
                case CLOUD_GROUP -> repo.cloud().groups().listForBackupCleanup(backupDestination.getGuid(), page, size);
                case CLOUD_TEAMS -> repo.cloud().teams().listForBackupCleanup(backupDestination.getGuid(), page, size);
                case OS_AGENT -> repo.os().agent().listForBackupCleanup(backupDestination.getGuid(), page, size);
            };
            return entities.stream()
                    .map(pe -> toSummary(pe, backupDestination.getGuid()))
                    .collect(Collectors.toList());
        }

        throw new IllegalArgumentException("No Backup Destination provided -- cannot continue with the flow");
    }

    /**
     * Loads every backup of the entity on the provider's backup destination, whatever its status,
     * then every file of each backup into one flat list.
     */
    private ProtectedEntitySummaryRecord toSummary(ProtectedEntity entity, String bdGuid) {
        List<Backup> backups = repo.backup().listProtectedEntityBackups(bp.getBackupDestination().getGuid(), entity.getGuid());
        return new ProtectedEntitySummaryRecord(
                entity,
                backups,
                backups
                        .stream()
                        .map(backup -> repo.backupFile().listBackupFiles(backup.getGuid()))
                        .flatMap(Collection::stream)
                        .toList());
    }

    /**
     * Builds a debug listing of entity, path and version lines; returns early when nothing is to
     * be removed.
     */
    private void logResponse(LegacyRemoteVersionsObject rvoToRemove) {
        if (rvoToRemove.getVersionsMap().isEmpty()) {
            return;
        }
        StringBuilder sb = new StringBuilder();
        rvoToRemove.getVersionsMap().forEach((pe, versionsMap) -> {
            sb.append("Removing protectedEntity: ").append(pe).append('\n');
            versionsMap.forEach((path, versions) -> {
                sb.append("\t path: ").append(path).append('\n');
                versions.forEach(version -> sb.append("\t\tversion: ").append(version).append('\n'));
            });
        });
        log.debug(sb);
    }

    /**
     * For each entity, gathers the files of its in-progress, successful and partially successful
     * backups, asks the provider for the remote versions of each path, and keeps only entities
     * with at least one version.
     */
    private LegacyRemoteVersionsObject prepareLegacyRemoteVersionsObject(List<ProtectedEntity> peList) {
        BackupDestination backupDest = bp.getBackupDestination();
        Map<ProtectedEntity, List<BackupFile>> protectedEntityToBackupFilesMap = peList.stream()
                .collect(Collectors.toMap(Function.identity(), pe -> getBackupFilesList(backupDest, pe)));

        LegacyRemoteVersionsObject remoteVersionsObject = new LegacyRemoteVersionsObject();
        remoteVersionsObject.setVersionsMap(new HashMap<>());
        AtomicInteger counter = new AtomicInteger(0);
        protectedEntityToBackupFilesMap.forEach((protectedEntity, backupFiles) -> {
            Map<String, List<Date>> mapPath2Versions = bp.fetchRemoteFileVersions(protectedEntity, new BackupFileContainer(backupFiles), task);
            // Paths whose version list is null are dropped and Date values become UTC
            // OffsetDateTime values. Example: {a: [d1], b: null, c: []} keeps a and c and the
            // entity is added because a has a version, while {c: []} alone would leave the entity
            // out.
            Map<String, List<OffsetDateTime>> mapPath2OffsetDateTimeVersions = mapPath2Versions.entrySet().stream().filter(ent -> ent.getValue() != null).collect(
                Collectors.toMap(
                    Map.Entry::getKey, 
                    ent -> ent.getValue().stream()
                        .map(date -> OffsetDateTime.ofInstant(date.toInstant(), ZoneId.of("UTC")))
                        .collect(Collectors.toList())));
            if (!mapPath2OffsetDateTimeVersions.isEmpty() && isAnyRemoteVersionPresent(mapPath2OffsetDateTimeVersions)) {
                remoteVersionsObject.putVersionsMapItem(protectedEntity.getGuid(), mapPath2OffsetDateTimeVersions);
            }
            // getAndIncrement returns the old value, so the check runs on the 1st, 21st, 41st
            // entity and so on.
            if (counter.getAndIncrement() % 20 == 0)
                TaskUtil.checkIfTaskCancelledOrFailed(task);
        });
        // The destination guid comes from the task, while the file lookup above used the
        // provider's destination.
        remoteVersionsObject.setBackupDestination(task.getBackupDestination().getGuid());
        return remoteVersionsObject;
    }
    
    /**
     * Same steps as the list variant, but files come from runningOrSuccessfulFiles, filtered in
     * memory instead of a per-entity status query.
     */
    private LegacyRemoteVersionsObject prepareLegacyRemoteVersionsObject(ProtectedEntitySummary summary) {
        LegacyRemoteVersionsObject remoteVersionsObject = new LegacyRemoteVersionsObject();
        remoteVersionsObject.setVersionsMap(new HashMap<>());
        AtomicInteger counter = new AtomicInteger(0);

        summary.records.forEach(record -> {
            Map<String, List<Date>> mapPath2Versions = bp.fetchRemoteFileVersions(record.entity(), new BackupFileContainer(record.runningOrSuccessfulFiles()), task);
            Map<String, List<OffsetDateTime>> mapPath2OffsetDateTimeVersions = mapPath2Versions.entrySet().stream().filter(ent -> ent.getValue() != null).collect(
                    Collectors.toMap(
                            Map.Entry::getKey,
                            ent -> ent.getValue().stream()
                                    .map(date -> OffsetDateTime.ofInstant(date.toInstant(), ZoneId.of("UTC")))
                                    .collect(Collectors.toList())));
            if (!mapPath2OffsetDateTimeVersions.isEmpty() && isAnyRemoteVersionPresent(mapPath2OffsetDateTimeVersions)) {
                remoteVersionsObject.putVersionsMapItem(record.entity().getGuid(), mapPath2OffsetDateTimeVersions);
            }
            if (counter.getAndIncrement() % 20 == 0)
                TaskUtil.checkIfTaskCancelledOrFailed(task);
        });
        remoteVersionsObject.setBackupDestination(task.getBackupDestination().getGuid());
        return remoteVersionsObject;
    }

    /**
     * Static, so it reads Registry.repo() directly instead of the instance field; only
     * in-progress, successful and partially successful backups contribute files.
     */
    private static List<BackupFile> getBackupFilesList(BackupDestination backupDestination, ProtectedEntity protectedEntity) {
        List<BackupStatus> backupStatuses = List.of(
                BackupStatus.INPROGRESS,
                BackupStatus.SUCCESS,
                BackupStatus.PARTIAL_SUCCESS
        );
        List<Backup> listBackups = Registry.repo().backup().listProtectedEntityBackups(
                backupDestination.getGuid(), protectedEntity.getGuid(), backupStatuses);

        return listBackups.stream()
                .flatMap(backup -> Registry.repo().backupFile().listBackupFiles(backup.getGuid()).stream())
                .collect(Collectors.toList());
    }

    /**
     * True when at least one path has a nonempty version list; an empty map gives false.
     */
    private boolean isAnyRemoteVersionPresent(Map<String, List<OffsetDateTime>> mapPath2OffsetDateTimeVersions) {
        return mapPath2OffsetDateTimeVersions.values().stream().anyMatch(f -> !f.isEmpty());
    }

    /**
     * Turns any artifact cleanup failure into a warning so one entity cannot stop the loop over
     * the others.
     */
    private void cleanOldArtifactsForProtectedEntity(ProtectedEntity entity, ProtectedEntityType type) {
        try {
            cleanOldArtifacts(entity);
        } catch (Exception e) {
            log.warn("Artifact cleanup failed for {} {}", type.getName(), entity.getGuid(), e);
        }
    }

    /**
     * Returns when no export source exists or it reports no artifacts; otherwise removes Ceph disk
     * snapshots, then the artifacts of each backup that has a base image but did not end SUCCESS
     * or PARTIAL_SUCCESS. Example: a FAILED backup with a base image is cleaned, while a SUCCESS
     * one and one without a base image are left.
     */
    private void cleanOldArtifacts(ProtectedEntity entity) {
        IProtectedEntitySource<ProtectedEntity> exportSource = ProtectedEntitySourceFactory.create(entity, task);
        if (exportSource == null || !exportSource.backupArtifactsPresent(entity)) {
            return;
        }

        // Backups are queried here for the provider's destination with no status filter.
        List<Backup> backups = repo.backup().listProtectedEntityBackups(bp.getBackupDestination().getGuid(), entity.getGuid());
        exportSource.removeCephDisksSnapshots(entity);
        backups
            .stream()
            .filter(backup -> (backup.getBaseImage() != null) && (backup.getStatus() != BackupStatus.SUCCESS) && (backup.getStatus() != BackupStatus.PARTIAL_SUCCESS))
            .forEach(exportSource::removeArtifacts);
    }

    /**
     * Same rules as the single-argument version, using the caller's preloaded backups instead of a
     * query.
     */
    private void cleanOldArtifacts(ProtectedEntity entity, List<Backup> backups) {
        IProtectedEntitySource<ProtectedEntity> exportSource = ProtectedEntitySourceFactory.create(entity, task);
        if (exportSource == null || !exportSource.backupArtifactsPresent(entity)) {
            return;
        }

        exportSource.removeCephDisksSnapshots(entity);
        backups
                .stream()
                .filter(backup -> (backup.getBaseImage() != null) && (backup.getStatus() != BackupStatus.SUCCESS) && (backup.getStatus() != BackupStatus.PARTIAL_SUCCESS))
                .forEach(exportSource::removeArtifacts);
    }

    /**
     * Deletion itself is left to the provider, scoped by the versions map.
     */
    private void cleanOldBackups(LegacyRemoteVersionsObject rvo) throws TaskStateChangeException {
        bp.deleteVersions(rvo, task);
    }

    /**
     * Variant that also passes the page's entities to the provider.
     */
    private void cleanOldBackups(LegacyRemoteVersionsObject rvo, List<ProtectedEntity> entities) throws TaskStateChangeException {
        bp.deleteVersions(rvo, task, entities);
    }

    /**
     * Builds a production verifier and checks the provider's local metadata; the exception it
     * declares propagates to the run method's catch.
     */
    private void verifyLocalMetadata() throws LocalMetadataVerificationException {
        LocalMetadataVerificationCommand command = LocalMetadataVerificationCommand.of(bp);
        LocalMetadataVerifier localMetadataTester = LocalMetadataVerifier.createProd();
        localMetadataTester.verify(command);
    }

    @Override
    public String getName() {
        return "removal of old backups";
    }

    @Override
    public String toString() {
        // Renders as the task guid in square brackets followed by the task name.
        return String.format("[%s] %s", task.getGuid(), getName());
    }

    /**
     * Holds one entity with all its backups on the provider's destination and the files of those
     * backups, loaded once in toSummary so the cleanup steps need no further queries.
     */
    record ProtectedEntitySummaryRecord(ProtectedEntity entity, List<Backup> backups, List<BackupFile> allFiles) {
        Backup backupByGuid(String guid) {
            // Throws NoSuchElementException when no loaded backup has the guid.
            return backups.stream().filter(b -> b.getGuid().equals(guid)).findAny().orElseThrow();
        }

        List<Backup> runningOrSuccessfulBackups() {
            return backups
                    .stream()
                    .filter(
                            backup -> backup
                                    .getStatus()
                                    .isIn(BackupStatus.INPROGRESS, BackupStatus.SUCCESS, BackupStatus.PARTIAL_SUCCESS)
                    )
                    .collect(Collectors.toList());
        }

        /**
         * Keeps files whose backup guid belongs to an in-progress, successful or partially
         * successful backup; files of backups in any other status are excluded.
         */
        List<BackupFile> runningOrSuccessfulFiles() {
            List<String> successfulBackupGuids = runningOrSuccessfulBackups().stream()
                    .map(Backup::getGuid)
                    .toList();
            return allFiles
                    .stream()
                    .filter(file -> successfulBackupGuids.contains(file.getBackup().getGuid()))
                    .toList();
        }
    }

    /**
     * One page of summary records; entities() keeps record order and duplicates, while
     * internalIds() drops duplicate guids.
     */
    record ProtectedEntitySummary(List<ProtectedEntitySummaryRecord> records) {
        List<ProtectedEntity> entities() {
            return records.stream().map(ProtectedEntitySummaryRecord::entity).toList();
        }

        List<String> internalIds() {
            return records
                    .stream()
                    .map(e -> e.entity.getGuid())
                    .distinct()
                    .toList();
        }

        boolean isEmpty() {
            return records.isEmpty();
        }
    }
}
