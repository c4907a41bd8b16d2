/*
 * Mirrors each update of a RestoreJob entity into an archived restore job and links that archived
 * record to the job's archived tasks. On a Hibernate post-update event, postUpdate skips the event
 * when the only change is the backup reference being cleared. Otherwise it reloads the job by GUID
 * and either inserts a new archived record (mapped from the job) or updates the existing one. It
 * then sets that record on every archived task and saves the tasks in bulk. Any exception is
 * logged, so none leaves postUpdate.
 */
package eu.jaldato.pelnovo.api.dao.listener.restorejob;

import eu.jaldato.pelnovo.api.dao.RestoreJobDAO;
import eu.jaldato.pelnovo.api.dao.listener.DatabaseEventStrategy;
import eu.jaldato.pelnovo.api.entity.ArchivedTask;
import eu.jaldato.pelnovo.api.entity.restorejob.archive.ArchivedRestoreJob;
import eu.jaldato.pelnovo.api.kernel.registry.Registry;
import eu.jaldato.pelnovo.api.mappers.ArchivedRestoreJobMapper;
import eu.jaldato.pelnovo.api.restore.restorejob.archived.legacy.LegacyArchivedRestoreJobRepository;
import eu.jaldato.pelnovo.api.restore.restorejob.core.model.RestoreJob;
import eu.jaldato.pelnovo.api.task.archived.repository.ArchivedTaskRepository;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

import java.util.ArrayList;
import java.util.Set;

import lombok.extern.log4j.Log4j2;

import org.hibernate.event.spi.PostUpdateEvent;

@Log4j2
@ApplicationScoped
public class RestoreJobListenerStrategy implements DatabaseEventStrategy {

    @Inject
    ArchivedRestoreJobMapper archivedRestoreJobMapper;

    @Inject
    LegacyArchivedRestoreJobRepository archivedRestoreJobDAO;

    @Inject
    RestoreJobDAO restoreJobDAO;

    /**
     * Taken from the registry when the instance is constructed, not injected by the container like
     * the fields above.
     */
    ArchivedTaskRepository archivedTaskRepository = Registry.repositories().archivedTask();

    private void insertArchivedRestoreJob(RestoreJob restoreJob) {
        // save returns the persisted archived job, and the tasks are pointed at that returned
        // instance rather than the unsaved mapping result.
        updateArchivedTasks(restoreJob, archivedRestoreJobDAO.save(this.archivedRestoreJobMapper.toArchivedRestoreJob(restoreJob)));
    }

    private void updateArchivedTasks(RestoreJob restoreJob, ArchivedRestoreJob archivedRestoreJob) {
        Set<ArchivedTask> archivedTasks = restoreJob.getArchivedTasks();
        // A null or empty task set ends here without any save, so no task link is written.
        if (archivedTasks == null || archivedTasks.isEmpty()) {
            log.debug("No archived tasks assigned to restore job");
            return;
        }
        log.debug("Assigning archived restore job to archived tasks");
        archivedTasks.forEach(task -> task.setArchivedRestoreJob(archivedRestoreJob));
        // The set is copied into a list because saveAll is handed a list, and all tasks are saved
        // in one call.
        archivedTaskRepository.saveAll(new ArrayList<>(archivedTasks));
    }

    @Override
    public void postUpdate(PostUpdateEvent event) {
        try {
            RestoreJob restoreJob = (RestoreJob) event.getEntity();
            if (isEventAfterBackupDeletion(event)) {
                log.debug("Skipping archived restore job update for backup unlink on restore job {}", restoreJob.getGuid());
                return;
            }
            // Reloads by GUID so archiving reads the stored job, not the instance carried by the
            // event.
            restoreJob = this.restoreJobDAO.getByGuid(restoreJob.getGuid()); // reload restore job
            updateArchivedRestoreJob(restoreJob);
        } catch (Exception e) {
            log.error("Could not process the event {} after the update of RestoreJob", event, e);
        }
    }

    private boolean isEventAfterBackupDeletion(PostUpdateEvent event) {
        int[] dirtyProperties = event.getDirtyProperties();
        // Only a change to exactly one property can qualify; if backup and any other field are
        // dirty together, this returns false and archiving runs.
        if (dirtyProperties == null || dirtyProperties.length != 1) {
            return false;
        }
        int propertyIndex = dirtyProperties[ 0 ];
        String dirtyPropertyName = event.getPersister().getPropertyNames()[ propertyIndex ];
        // Example: dirty properties {k}, property k named "backup", old value non-null, new value
        // null gives true; a backup going from null to a value, or being replaced, gives false.
        return "backup".equals(dirtyPropertyName)
                && event.getOldState() != null
                && event.getOldState()[ propertyIndex ] != null
                && event.getState() != null
                && event.getState()[ propertyIndex ] == null;
    }

    private void updateArchivedRestoreJob(RestoreJob restoreJob) {
        // With no archived record for the job, a new one is inserted; otherwise the existing
        // record is updated from the job and the tasks are relinked either way.
        if (this.archivedRestoreJobDAO.getByRestoreJob(restoreJob) == null) {
            this.insertArchivedRestoreJob(restoreJob);
            return;
        }
        ArchivedRestoreJob archivedRestoreJob = archivedRestoreJobDAO.update(restoreJob);
        updateArchivedTasks(restoreJob, archivedRestoreJob);
    }
}
