/*
 * Hibernate post-update listener that writes one BACKUP_LIFECYCLE_EVENT row when the consistency
 * toggle is on and the state property of a store task changes. For export tasks it writes a row
 * only when the state moves from RUNNING to FINISHED. The insert uses the session's own
 * connection, so the event row commits or rolls back together with the task update.
 * BackupMetadataGuard.hasPendingWorkflow queries these rows.
 */
package eu.jaldato.pelnovo.api.backup.lifecycle;

import eu.jaldato.pelnovo.api.entity.Task;
import eu.jaldato.pelnovo.api.entity.enums.TaskState;
import eu.jaldato.pelnovo.api.entity.tasks.ExportTask;
import eu.jaldato.pelnovo.api.entity.tasks.StoreTask;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

import java.sql.PreparedStatement;
import java.util.Objects;
import java.util.UUID;

import lombok.AllArgsConstructor;
import lombok.NoArgsConstructor;

import org.hibernate.event.spi.PostUpdateEvent;
import org.hibernate.event.spi.PostUpdateEventListener;
import org.hibernate.persister.entity.EntityPersister;

@ApplicationScoped
@AllArgsConstructor(onConstructor_ = @Inject)
@NoArgsConstructor
public class BackupTaskContinuationJournal implements PostUpdateEventListener {
    private BackupMetadataGuard guard;

    /**
     * The transition is checked first, so the toggle is never read for updates that carry no
     * relevant change.
     */
    public boolean canHandleTransition(PostUpdateEvent event) { return findTransitionToJournal(event) != null && guard.enabled(); }

    /**
     * Returns the first dirty state property whose old and new values are both TaskState and
     * differ. It returns null for other entity types or when the old state or dirty indexes are
     * missing. For example, an export task going from FINISHED to RUNNING yields null.
     */
    static TaskStateTransition findTransitionToJournal(PostUpdateEvent event) {
        if (!(event.getEntity() instanceof Task task) || !(task instanceof StoreTask || task instanceof ExportTask)
                || event.getOldState() == null || event.getDirtyProperties() == null) return null;
        var names = event.getPersister().getPropertyNames();
        for (int index : event.getDirtyProperties()) {
            if ("state".equals(names[index]) && event.getOldState()[index] instanceof TaskState oldState
                    && event.getState()[index] instanceof TaskState newState && !Objects.equals(oldState, newState)) {
                // Export tasks are journaled only when they finish successfully
                if (task instanceof ExportTask && (oldState != TaskState.RUNNING || newState != TaskState.FINISHED)) return null;
                return new TaskStateTransition(task.getGuid(), oldState, newState);
            }
        }
        return null;
    }

    @Override public void onPostUpdate(PostUpdateEvent event) {
        TaskStateTransition transition = findTransitionToJournal(event);
        if (transition == null || !guard.enabled()) return;
        event.getSession().doWork(connection -> {
            try (PreparedStatement statement = connection.prepareStatement("INSERT INTO BACKUP_LIFECYCLE_EVENT (GUID,TASK_GUID,OLD_STATE,NEW_STATE) VALUES (?,?,?,?)")) {
                // A fresh random key is used every time, so identical transitions repeated in one
                // transaction each get their own row.
                statement.setString(1, UUID.randomUUID().toString());
                statement.setString(2, transition.taskGuid());
                statement.setString(3, transition.oldState().name());
                statement.setString(4, transition.newState().name());
                statement.executeUpdate();
            }
        });
    }

    /**
     * Tells Hibernate this listener needs no post-commit handling for any persister.
     */
    @Override public boolean requiresPostCommitHandling(EntityPersister persister) { return false; }

    /**
     * The task GUID plus the state before and after the update, as written to the event row.
     */
    record TaskStateTransition(String taskGuid, TaskState oldState, TaskState newState) {}
}
