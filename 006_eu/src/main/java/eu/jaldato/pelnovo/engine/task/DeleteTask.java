/*
 * Deletes every backup of one protected entity and then the entity's record, reporting progress on
 * the task. run lists the entity's backups, collects the distinct backup destinations that hold
 * them and clears local artifacts. For agent entities it then notifies the agent of the deletion
 * through one of two paths chosen by a feature toggle. Each destination is then purged and its
 * backups removed between PRE and POST access commands, and each destination adds an equal share
 * of progress. Agent entities skip purging unless their destination passed a connection test and
 * the agent step succeeded, while non-agent entities are notified after purging. Every collected
 * destination's provider is finalized for the task, even on failure.
 */
package eu.jaldato.pelnovo.engine.task;

import eu.jaldato.pelnovo.engine.api.RepositoryRegistry;
import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.ProtectedEntity;
import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.api.enums.AccessCmdType;
import eu.jaldato.pelnovo.engine.api.enums.ProtectedEntityType;
import eu.jaldato.pelnovo.engine.api.enums.TaskState;
import eu.jaldato.pelnovo.engine.backupprovider.IBackupProvider;
import eu.jaldato.pelnovo.engine.backupprovider.newbackupproviderfactory.configuration.NewBackupProviderFactoryRouter;
import eu.jaldato.pelnovo.engine.backupprovider.newbackupproviderfactory.usecase.BackupProviderFactory;
import eu.jaldato.pelnovo.engine.httpapi.progressmonitor.DummyConnectivityProgressMonitor;
import eu.jaldato.pelnovo.engine.os.purge.Purge;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.task.exception.DeleteTaskException;
import eu.jaldato.pelnovo.engine.task.interfaces.IProtectedEntitySource;
import eu.jaldato.pelnovo.engine.task.interfaces.ProtectedEntitySourceFactory;
import eu.jaldato.pelnovo.engine.util.BackupProviderUtil;
import eu.jaldato.pelnovo.engine.util.TaskUtil;
import eu.jaldato.pelnovo.engine.util.prepost.BackupDestinationCmdExecutor;
import eu.jaldato.pelnovo.engine.util.prepost.PrePostCmdExecutorFactory;
import eu.jaldato.pelnovo.featuretoggle.client.usecase.ToggleClient;

import featuretoggle.FeatureToggleDefinitions;

import java.io.IOException;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class DeleteTask implements ITask {

    private final Logger logger = LogManager.getLogger();
    private Task task;
    private final BackupProviderFactory backupProviderFactory;
    private final ToggleClient toggleClient;
    private final RepositoryRegistry repository;

    DeleteTask(Task task) {
        this.task = task;
        backupProviderFactory = NewBackupProviderFactoryRouter.create().createByToggle();
        toggleClient = Registry.featureToggleClient();
        repository = Registry.repo();
    }

    @Override
    public void run() {
        // Created before the try, so the finally sees an empty set when the task fails before the
        // destinations are collected; only collected destinations are finalized.
        Set<String> backupDestinations = new HashSet<>();
        try {
            startTask(task);
            NameAndGuid backupDestination = task.getBackupDestination();
            ProtectedEntity entity = repository.protectedEntity().get(task.getProtectedEntity());

            List<Backup> backups = repository.backup().listProtectedEntityBackups(backupDestination != null ? backupDestination.getGuid() : null, entity.getGuid());
            backupDestinations = getBackupDestinationsGuids(backups);
            // Decided once, before any deletion. It stays false for non-agent entities and for
            // tasks without a destination, which also keeps the old agent path from dereferencing
            // a null destination.
            boolean isAgentBackupDestinationAvailable = isAgentAvailableBackupDestination(entity, backupDestination);

            removeArtifacts(entity);

            boolean isEntityAgentDeleted;

            // The new path checks every collected destination for container-level deletion and
            // wraps the agent call in PRE and POST commands on all of them; the old path checks
            // only the task's own destination and runs no commands.
            if (toggleClient.get(FeatureToggleDefinitions.AGENTS_PRE_POST_SCRIPTS).isEnabled()) {
                isEntityAgentDeleted = onEntityDeleteAgentNew(entity, backupDestinations, isAgentBackupDestinationAvailable);
            } else {
                isEntityAgentDeleted = onEntityDeleteAgentOld(entity, backupDestination, isAgentBackupDestinationAvailable);
            }
            int progressRate = calculateProgressRate(backupDestinations);
            for (String bd : backupDestinations) {
                // For agent entities a failure at one destination is logged and the loop moves on;
                // for other entities the first failure propagates and the task ends FAILED without
                // the entity record being deleted.
                if (ProtectedEntityType.isAgentType(entity)) {
                    if (isAgentBackupDestinationAvailable && isEntityAgentDeleted) {
                        purgeAndRemoveBackupsFromBd(entity, bd, progressRate, true);
                    }
                } else {
                    purgeAndRemoveBackupsFromBd(entity, bd, progressRate, false);
                }
            }
            if (!ProtectedEntityType.isAgentType(entity)) {
                onEntityDelete(entity);
            }
            // Reached only when no exception escaped the earlier steps, so the record is kept
            // whenever a non-agent purge failed.
            repository.protectedEntity().deleteProtectedEntityAndBackups(entity.getGuid(), backupDestination != null ?  backupDestination.getGuid() : null);
            finishTask(task, TaskState.FINISHED, null);
        } catch (Exception e) {
            task = finishTask(task, TaskState.FAILED, e, "Backups removal failed: ");
        } finally {
            // A provider instance is looked up for each GUID and finalized; an exception here
            // leaves run after the task state has already been set in the try or catch.
            backupDestinations.forEach(this::finalizeBackupProvider);
        }
    }

    /**
     * Splits 90 points evenly with integer division: 3 destinations give 30 each (90 in total), 4
     * give 22 each (88). With no destinations 99 is returned, but the loop that would use it does
     * not run.
     */
    private int calculateProgressRate(Set<String> backupDestinations) {
        return backupDestinations.isEmpty() ? 99 : 90 / backupDestinations.size();
    }

    /**
     * Any failure to build the provider or pass the connection test is logged and treated as
     * unavailable, so the task goes on.
     */
    private boolean isAgentAvailableBackupDestination(ProtectedEntity entity, NameAndGuid backupDestination) {
        if (Objects.nonNull(task.getBackupDestination()) && ProtectedEntityType.isAgentType(entity)) {
            try {
                IBackupProvider backupProvider = backupProviderFactory.getActualInstance(task.getBackupDestination().getGuid());
                BackupProviderUtil.testConnection(backupProvider, task, new DummyConnectivityProgressMonitor(100L, task));
                return true;
            } catch (Exception e) {
                logger.warn("Cannot remove backups of {} located in backup destination {} (Backup destination is unavailable).", entity.getGuid(), backupDestination.getGuid());
            }
        }
        return false;
    }

    /**
     * With container-level deletion the agent is not notified and true is returned at once.
     * Otherwise a failed notification is logged and reported as false, which later skips purging.
     */
    private boolean onEntityDeleteAgentOld(ProtectedEntity entity, NameAndGuid backupDestination, boolean isAgentBackupDestinationAvailable) {
        if (ProtectedEntityType.isAgentType(entity) && isAgentBackupDestinationAvailable) {
            IBackupProvider backupProvider = backupProviderFactory.getActualInstance(backupDestination.getGuid());
            if(!backupProvider.hasContainerLevelDeletion()) {
                try {
                    onEntityDelete(entity);
                    return true;
                } catch (Exception e) {
                    logger.warn("Backup destination {} is available but backup {} cannot be found", backupDestination.getGuid(), entity.getGuid());
                }
            }
            else {
                logger.info("Container level delete - BD: {}", backupDestination.getGuid());
                return true;
            }
        }
        return false;
    }

    private boolean onEntityDeleteAgentNew(ProtectedEntity entity, Set<String> backupDestinations, boolean isAgentBackupDestinationAvailable) {
        if (ProtectedEntityType.isAgentType(entity) && isAgentBackupDestinationAvailable) {
            // allMatch on an empty set is true, so an agent entity with no listed backups takes
            // the container-level branch and returns true.
            boolean allHasContainerLevelDeletion = backupDestinations.stream()
                    .map(backupProviderFactory::getActualInstance)
                    .allMatch(IBackupProvider::hasContainerLevelDeletion);
            if (allHasContainerLevelDeletion) {
                logger.info("Container level deletion - BD: {}", backupDestinations);
                return true;
            } else {
                BackupDestinationCmdExecutor prePostCmdExecutor;
                try {
                    // PRE runs for each destination in set iteration order. If one fails, later
                    // destinations skip PRE and the agent is not notified, yet the finally still
                    // runs POST on every destination. An exception from POST leaves this method
                    // and fails the task.
                    for (String bdGuid : backupDestinations) {
                        IBackupProvider backupProvider = backupProviderFactory.getActualInstance(bdGuid);
                        prePostCmdExecutor = PrePostCmdExecutorFactory.create(entity, backupProvider, task);
                        prePostCmdExecutor.executeAccessCommand(AccessCmdType.PRE);
                    }
                    onEntityDelete(entity);
                    return true;
                } catch (Exception e) {
                    logger.error("Delete agent error: ", e);
                } finally {
                    for (String bdGuid : backupDestinations) {
                        IBackupProvider backupProvider = backupProviderFactory.getActualInstance(bdGuid);
                        prePostCmdExecutor = PrePostCmdExecutorFactory.create(entity, backupProvider, task);
                        prePostCmdExecutor.executeAccessCommand(AccessCmdType.POST);
                    }
                }
            }
        }
        return false;
    }

    /**
     * continueOnException is true only for agent entities; a failure at this destination is then
     * logged and the next destination is tried.
     */
    private void purgeAndRemoveBackupsFromBd(ProtectedEntity entity, String backupDestinationGuid, int progressRate, boolean continueOnException) throws Exception {
        try {
            IBackupProvider backupProvider = backupProviderFactory.getActualInstance(backupDestinationGuid);
            // Destinations with container-level deletion skip the purge; Purge.create may yield
            // nothing, in which case no purge starts.
            if (!backupProvider.hasContainerLevelDeletion()) {
                Purge.create(entity, task, backupProvider).ifPresent(Purge::start);
            }
            removeBackupsFromBd(entity, progressRate, backupDestinationGuid, backupProvider);
        } catch (Exception e) {
            handleException(e, continueOnException);
            // Reached only when the exception is swallowed.
            logger.error("Cannot remove backups of {} located in backup destination {}.", entity.getGuid(), backupDestinationGuid, e);
        }
    }

    /**
     * The flag means swallow: false rethrows the same exception unchanged, and true returns
     * normally.
     */
    private void handleException(Exception e, boolean handleException) throws Exception {
        if (!handleException)
            throw e;
    }

    /**
     * Returns quietly when exists reports no source for the entity, but throws DeleteTaskException
     * when exists reports one and create returns null.
     */
    private void onEntityDelete(ProtectedEntity entity) throws Exception {
        if (!ProtectedEntitySourceFactory.exists(entity))
            return;
        IProtectedEntitySource<ProtectedEntity> exportSource =
                ProtectedEntitySourceFactory.create(entity, task);
        if (exportSource != null) {
            exportSource.setExportSourceForTask(task);
            exportSource.onEntityBeingDeleted(entity, task);
        } else {
            throw new DeleteTaskException("Cannot create entity for delete task");
        }
    }

    /**
     * Backups with a null or empty location list are skipped, and the set removes duplicates, so
     * one backup stored at A and B plus another at B yield {A, B}.
     */
    private Set<String> getBackupDestinationsGuids(List<Backup> backups) {
        return backups.stream()
                .map(Backup::getBackupLocations)
                .filter(backupLocations -> !CollectionUtils.isEmpty(backupLocations))
                .flatMap(Collection::stream)
                .map(location -> location.getBackupDestination().getGuid())
                .collect(Collectors.toSet());
    }

    private void removeBackupsFromBd(ProtectedEntity entity, int progressRate, String bdGuid, IBackupProvider backupProvider) {
        // A missing provider or destination record only produces a warning and adds no progress
        // share.
        if (backupProvider != null && backupProvider.getBackupDestination() != null) {
            BackupDestinationCmdExecutor prePostCmdExecutor = PrePostCmdExecutorFactory.create(entity, backupProvider, task);
            try {
                prePostCmdExecutor.executeAccessCommand(AccessCmdType.PRE);
                // The cancellation check comes after PRE inside the try, so a cancelled task still
                // runs POST before the exception leaves.
                TaskUtil.checkIfTaskCancelledOrFailed(task);
                deleteBackupsAndUpdateState(entity, backupProvider);
            } finally {
                prePostCmdExecutor.executeAccessCommand(AccessCmdType.POST);
            }
            repository.task().updateProgress(task, task.getProgress() + progressRate);
        } else {
            logger.warn("Cannot remove backups of {} located in backup destination {} (BD was not found in the database).", entity.getGuid(), bdGuid);
        }
    }

    private void finalizeBackupProvider(String bdGuid) {
        IBackupProvider backupProvider = backupProviderFactory.getActualInstance(bdGuid);
        backupProvider.finalizeForTask(task);
    }

    private void deleteBackupsAndUpdateState(ProtectedEntity entity, IBackupProvider backupProvider) {
        try {
            backupProvider.deleteBackups(entity, task);
            backupProvider.getBackupProviderUtil().updateStorageUsageStats(backupProvider, task);
        } catch (IOException e) {
            // The method declares no checked exceptions, so DeleteTaskException must be unchecked;
            // it carries the IOException as its cause.
            throw new DeleteTaskException("Error during deleting backups", e);
        }
    }

    private void removeArtifacts(ProtectedEntity entity) {
        if (!ProtectedEntitySourceFactory.exists(entity))
            return;

        IProtectedEntitySource<ProtectedEntity> source = ProtectedEntitySourceFactory.create(entity, task);
        // Stops when no source can be built or the source reports no artifacts for the entity.
        if (source == null || !source.backupArtifactsPresent(entity))
            return;
        source.removeCephDisksSnapshots(entity);
        // Backups are listed across all destinations by passing a null GUID, and artifacts are
        // removed only for those with a base image.
        repository.backup().listProtectedEntityBackups(null, entity.getGuid()).stream()
                .filter(backup -> backup.getBaseImage() != null)
                .forEach(source::removeArtifacts);
    }

    @Override
    public String getName() {
        return "removal of all backups for vm/app";
    }

    @Override
    public String toString() {
        return "[" + this.task.getGuid() + "] " + this.getName();
    }

}
