/*
 * Removes old backups and leftover artifacts for one task, either for the task's single protected
 * entity or for every entity that uses the task's backup destination. The no-argument cleanup
 * starts any purge, resolves the entity list and passes it to the list-based cleanup. When the
 * provider handles retention internally, the list-based cleanup first gathers remote file versions
 * per entity, asks the retention repository which to remove, and has the provider delete them. It
 * then goes entity by entity, wrapping each in pre and post access scripts, removing stale
 * artifacts and local backups, and updating task progress from 50 upward.
 */
package eu.jaldato.pelnovo.engine.task.backupcleanup.strategy.legacy;

import eu.jaldato.pelnovo.engine.api.RepositoryRegistry;
import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.BackupFileContainer;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.BackupDestination;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.ProtectedEntity;
import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.api.dto.NameGuidAndType;
import eu.jaldato.pelnovo.engine.api.enums.AccessCmdType;
import eu.jaldato.pelnovo.engine.api.enums.BackupStatus;
import eu.jaldato.pelnovo.engine.api.enums.ProtectedEntityType;
import eu.jaldato.pelnovo.engine.backupprovider.IBackupProvider;
import eu.jaldato.pelnovo.engine.backupprovider.netbackup.newimpl.connector.core.exception.NetBackupException;
import eu.jaldato.pelnovo.engine.os.purge.Purge;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.task.exception.TaskStateChangeException;
import eu.jaldato.pelnovo.engine.task.interfaces.IProtectedEntitySource;
import eu.jaldato.pelnovo.engine.task.interfaces.ProtectedEntitySourceFactory;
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
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.commons.io.FileUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class LegacyBackupCleanupStrategy {
    private static final Logger log = LogManager.getLogger(LegacyBackupCleanupStrategy.class);
    private final IBackupProvider bp;
    private final Task task;
    private final RepositoryRegistry repository;

    /**
     * Uses the shared registry repository; the three-argument overload lets a caller pass its own
     * repository.
     */
    public static LegacyBackupCleanupStrategy of(IBackupProvider bp, Task task){
        return new LegacyBackupCleanupStrategy(bp, task, Registry.repo());
    }

    public static LegacyBackupCleanupStrategy of(IBackupProvider bp, Task task, RepositoryRegistry repository){
        return new LegacyBackupCleanupStrategy(bp, task, repository);
    }

    public void cleanup(){
        ProtectedEntity protectedEntity = task.getWorkflowExecution().getCommonContext().getProtectedEntity();
        // The purge is started only when the factory returns one for this entity, task and
        // provider.
        Purge.create(protectedEntity, task, bp).ifPresent(Purge::start);
        List<ProtectedEntity> protectedEntityList = getProtectedEntityList(task.getProtectedEntity(), task.getBackupDestination());
        cleanup(protectedEntityList);
    }

    /**
     * Progress is set to 50 after the retention step, and the loop moves it toward 100.
     * Collectors.toMap throws IllegalStateException if the list holds two equal entities.
     */
    public void cleanup(List<ProtectedEntity> protectedEntityList) {
        if (bp.isRetentionHandledInternally()) {
            LegacyRemoteVersionsObject remoteVersionsObject = prepareLegacyRemoteVersionsObject(protectedEntityList);
            LegacyRemoteVersionsObject remoteVersionsObjectToRemove = repository.retention().getVersionsToRemove(remoteVersionsObject);
            logResponse(remoteVersionsObjectToRemove);
            cleanOldBackups(remoteVersionsObjectToRemove);
        }
        repository.task().updateProgress(task, 50);
        Map<ProtectedEntity, ProtectedEntityType> protectedEntityTypeMap = protectedEntityList.stream().collect(Collectors.toMap(pe -> pe, ProtectedEntity::getType));
        int counter = 0;
        for(Map.Entry<ProtectedEntity, ProtectedEntityType> entry : protectedEntityTypeMap.entrySet()){
            ProtectedEntity entity = entry.getKey();
            BackupDestinationCmdExecutor prePostExecutor = PrePostCmdExecutorFactory.create(entity, bp, task);
            try {
                runPreBackupDestinationScriptIfNecessary(prePostExecutor);
                ++counter;
                // The total passed is twice the entity count, so ten entities give a total of 20
                // and progress reaches 100 at the tenth entity.
                updateProgressAndCheckIfFailed(counter, protectedEntityTypeMap.entrySet().size()*2);
                cleanOldArtifactsForProtectedEntity(entity, entry.getValue());
                bp.getBackupProviderUtil().cleanUpLocalBackups(bp, entity, task);
                // Cancellation is also checked every 20 entities, whether or not the progress step
                // checked it.
                if (counter % 20 == 0){
                    TaskUtil.checkIfTaskCancelledOrFailed(task);
                }
            }
            catch (TaskStateChangeException | NetBackupException e){
                throw e;
            }
            catch (Exception exception){
                log.error(exception);
            }
            finally {
                runPostBackupDestinationScript(prePostExecutor);
                // Passes every entry, not just the current one, so each iteration deletes the
                // export directories of all APP entities in the list.
                cleanStagingDir(protectedEntityTypeMap.entrySet());
            }
        }
    }

    /**
     * The task's own protected entity takes precedence; otherwise the lists from all eight
     * repositories for the destination GUID are joined in that order.
     */
    private List<ProtectedEntity> getProtectedEntityList(NameGuidAndType protectedEntity, NameAndGuid backupDestination) {
        if (protectedEntity != null) {
            return List.of(repository.protectedEntity().get(protectedEntity));
        } else if (backupDestination != null && backupDestination.getGuid() != null) {
            return Stream.of(repository.virtualMachine().listForBackupCleanup(backupDestination.getGuid()),
                            repository.application().listForBackupCleanup(backupDestination.getGuid()),
                            repository.storage().listForBackupCleanup(backupDestination.getGuid()),
                            repository.cloud().user().listForBackupCleanup(backupDestination.getGuid()),
                            repository.cloud().site().listForBackupCleanup(backupDestination.getGuid()),
                            repository.cloud().teams().listForBackupCleanup(backupDestination.getGuid()),
                            repository.cloud().groups().listForBackupCleanup(backupDestination.getGuid()),
                            repository.os().agent().listForBackupCleanup(backupDestination.getGuid()))
                    .flatMap(Collection::stream)
                    .collect(Collectors.toList());
        } else {
            throw new IllegalArgumentException("No Backup Destination provided -- cannot continue with the flow");
        }
    }

    private void logResponse(LegacyRemoteVersionsObject rvoToRemove) {
        // Skips building the message when there is nothing to remove.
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
     * The pre script runs only when the workflow execution is not yet in the script cache, and the
     * execution is added right after a successful run.
     */
    private void runPreBackupDestinationScriptIfNecessary(BackupDestinationCmdExecutor prePostCmdExecutor) {
        if(!PrePostBackupDestinationScriptCache.isWorkflowExecutionPresent(task.getWorkflowExecution())){
            prePostCmdExecutor.executeAccessCommand(AccessCmdType.PRE);
            PrePostBackupDestinationScriptCache.addWorkflowExecution(task.getWorkflowExecution());
        }
    }

    /**
     * A failing post script is logged, not thrown, and the execution is always removed from the
     * cache, so the next entity's pre-script check finds it absent.
     */
    private void runPostBackupDestinationScript(BackupDestinationCmdExecutor prePostCmdExecutor) {
        try{
            prePostCmdExecutor.executeAccessCommand(AccessCmdType.POST);
        }
        catch(Exception exception){
            log.error(exception);
        }
        finally {
            PrePostBackupDestinationScriptCache.removeWorkflowExecution(task.getWorkflowExecution());
        }
    }

    private void cleanStagingDir(Set<Map.Entry<ProtectedEntity, ProtectedEntityType>> protectedEntityTypeMap) {
        protectedEntityTypeMap.stream()
                .map(Map.Entry::getKey)
                .forEach(this::deleteAppContainer);
    }

    private void deleteAppContainer(ProtectedEntity protectedEntity){
        // Only APP entities have an export directory here; other types return at once.
        if(protectedEntity.getType() != ProtectedEntityType.APP)
            return;

        String exportPath = repository.node().getConfig().getGeneralSettings().getGeneralExportPath();
        // The directory is the general export path joined with the APP prefix directly followed by
        // the entity GUID.
        Path deletePath = Paths.get(exportPath + File.separator + ProtectedEntityType.APP.getPrefix() + protectedEntity.getGuid());
        try {
            FileUtils.deleteDirectory(deletePath.toFile());
        } catch (IOException e) {
            // A failed delete is logged and not rethrown, so it does not affect the entity loop.
            log.error("Can not delete directory - {} - {}", deletePath, e);
        }
    }

    /**
     * With fewer than 20 steps nothing happens, so up to nine entities get no progress updates or
     * cancellation checks from here.
     */
    private void updateProgressAndCheckIfFailed(int counter, int size) {
        if (size < 20)
            return;
        // Acts on every size/20-th step. For size 40 the step is 2; at counter 20, newProgress is
        // 20 / 2.0 = 10, and progress becomes 50 + 10 * 5 = 100.
        if (counter % (size / 20) == 0){
            TaskUtil.checkIfTaskCancelledOrFailed(task);
            double newProgress = counter / ((double)size / 20);
            repository.task().updateProgress(task, 50 + (int)(newProgress * 5));
        }
    }

    /**
     * Wraps the artifact cleanup so its failures are logged as warnings and never reach the loop's
     * own error handling.
     */
    private void cleanOldArtifactsForProtectedEntity(ProtectedEntity entity, ProtectedEntityType type) {
        try {
            cleanOldArtifacts(entity);
        } catch (Exception e) {
            log.warn("Artifact cleanup failed for {} {}", type.getName(), entity.getGuid(), e);
        }
    }

    private void cleanOldArtifacts(ProtectedEntity entity) {
        IProtectedEntitySource<ProtectedEntity> exportSource = ProtectedEntitySourceFactory.create(entity, task);
        // Returns when no export source exists for the entity or it reports no backup artifacts.
        if(exportSource == null || !exportSource.backupArtifactsPresent(entity))
            return;

        List<Backup> backups = repository.backup().listProtectedEntityBackups(bp.getBackupDestination().getGuid(), entity.getGuid());
        // Ceph disk snapshots are removed before per-backup artifacts.
        exportSource.removeCephDisksSnapshots(entity);
        backups.stream()
                .filter(backup -> backup.getBaseImage() != null && backup.getStatus() != BackupStatus.SUCCESS && backup.getStatus() != BackupStatus.PARTIAL_SUCCESS)
                .forEach(exportSource::removeArtifacts);
    }

    private void cleanOldBackups(LegacyRemoteVersionsObject rvo) throws TaskStateChangeException {
        bp.deleteVersions(rvo, task);
    }

    /**
     * Builds the request for the retention repository: for each entity, the provider lists remote
     * versions of its backup files, and those versions are keyed by the entity's GUID.
     */
    private LegacyRemoteVersionsObject prepareLegacyRemoteVersionsObject(List<ProtectedEntity> peList) {
        BackupDestination backupDest = bp.getBackupDestination();

        // All backup-file lookups are done before any pre script runs.
        Map<ProtectedEntity, List<BackupFile>> protectedEntityToBackupFilesMap = peList.stream()
                .collect(Collectors.toMap(Function.identity(), pe -> getBackupFilesList(backupDest, pe)));

        LegacyRemoteVersionsObject remoteVersionsObject = new LegacyRemoteVersionsObject();
        remoteVersionsObject.setVersionsMap(new HashMap<>());
        AtomicInteger counter = new AtomicInteger(0);
        protectedEntityToBackupFilesMap.forEach((protectedEntity, backupFiles) -> {
            BackupDestinationCmdExecutor prePostExecutor = PrePostCmdExecutorFactory.create(protectedEntity, bp, task);
            try {
                runPreBackupDestinationScriptIfNecessary(prePostExecutor);
                // Errors here are not caught in this method; only the post script in the finally
                // block runs before they propagate to the caller.
                Map<String, List<Date>> mapPath2Versions = bp.fetchRemoteFileVersions(protectedEntity, new BackupFileContainer(backupFiles), task);
                // Paths whose version list is null are dropped, and each Date is converted to an
                // OffsetDateTime in UTC.
                Map<String, List<OffsetDateTime>> mapPath2OffsetDateTimeVersions = mapPath2Versions.entrySet().stream()
                        .filter(ent -> ent.getValue() != null)
                        .collect(Collectors.toMap(Map.Entry::getKey, ent -> ent.getValue().stream()
                                .map(date -> OffsetDateTime.ofInstant(date.toInstant(), ZoneId.of("UTC")))
                                .collect(Collectors.toList())));
                // An entity is added only when at least one of its paths has a non-empty version
                // list.
                if (!mapPath2OffsetDateTimeVersions.isEmpty() && isAnyRemoteVersionPresent(mapPath2OffsetDateTimeVersions)) {
                    remoteVersionsObject.putVersionsMapItem(protectedEntity.getGuid(), mapPath2OffsetDateTimeVersions);
                }
                // getAndIncrement returns the previous count, so cancellation is checked before
                // the first entity and then every 20 entities.
                if (counter.getAndIncrement() % 20 == 0)
                    TaskUtil.checkIfTaskCancelledOrFailed(task);
            } finally {
                runPostBackupDestinationScript(prePostExecutor);
            }
        });
        // The destination GUID comes from the provider's destination, the same one the backup
        // files were read through.
        remoteVersionsObject.setBackupDestination(backupDest.getGuid());
        return remoteVersionsObject;
    }

    private List<BackupFile> getBackupFilesList(BackupDestination backupDestination, ProtectedEntity protectedEntity) {
        // Only backups that are in progress, successful or partly successful contribute files, so
        // their remote versions are sent to retention.
        List<BackupStatus> backupStatuses = List.of(BackupStatus.INPROGRESS, BackupStatus.SUCCESS, BackupStatus.PARTIAL_SUCCESS);
        List<Backup> listBackups = repository.backup().listProtectedEntityBackups(backupDestination.getGuid(), protectedEntity.getGuid(), backupStatuses);
        // Files from all matching backups are flattened into one list; an entity with no such
        // backups gets an empty list.
        return listBackups.stream()
                .flatMap(backup -> repository.backupFile().listBackupFiles(backup.getGuid()).stream())
                .collect(Collectors.toList());
    }

    private boolean isAnyRemoteVersionPresent(Map<String, List<OffsetDateTime>> mapPath2OffsetDateTimeVersions){
        // Returns false for an empty map or when every list is empty.
        return mapPath2OffsetDateTimeVersions.values().stream().anyMatch(f -> !f.isEmpty());
    }

    public LegacyBackupCleanupStrategy(IBackupProvider bp, Task task, RepositoryRegistry repository) {
        this.bp = bp;
        this.task = task;
        this.repository = repository;
    }
}
