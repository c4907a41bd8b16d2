/*
 * Hibernate calls onPostUpdate after each entity update. When a StoreTask's state changed and the
 * guard is enabled, one row with a random id, the task guid and both state names goes into
 * BACKUP_LIFECYCLE_EVENT. transition finds the change, and handles tells whether a row would be
 * written.
 */
package eu.jaldato.pelnovo.api.backup.lifecycle;

import eu.jaldato.pelnovo.api.entity.enums.TaskState;
import eu.jaldato.pelnovo.api.entity.tasks.StoreTask;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

import java.sql.PreparedStatement;
import java.util.Objects;
import java.util.UUID;

import org.hibernate.event.spi.PostUpdateEvent;
import org.hibernate.event.spi.PostUpdateEventListener;
import org.hibernate.persister.entity.EntityPersister;

@ApplicationScoped
public class StoreFinalizationJournal implements PostUpdateEventListener {
    @Inject BackupMetadataGuard guard;

    record Transition(String taskGuid, TaskState oldState, TaskState newState) {}

    public boolean handles(PostUpdateEvent event) { return transition(event) != null && guard.enabled(); }

    static Transition transition(PostUpdateEvent event) {
        // Null when the entity is not a StoreTask or Hibernate supplied no old state or dirty
        // indices.
        if (!(event.getEntity() instanceof StoreTask task) || event.getOldState() == null || event.getDirtyProperties() == null) return null;
        String[] names = event.getPersister().getPropertyNames();
        // For example, dirty index 3 with names[3] equal to "state" and differing old and new
        // TaskState values gives a Transition. The instanceof tests also rule out null states.
        for (int idx : event.getDirtyProperties())
            if ("state".equals(names[idx]) && event.getOldState()[idx] instanceof TaskState old
                    && event.getState()[idx] instanceof TaskState current && !Objects.equals(old, current)) return new Transition(task.getGuid(), old, current);
        return null;
    }

    @Override public void onPostUpdate(PostUpdateEvent event) {
        Transition transition = transition(event);
        if (transition == null || !guard.enabled()) return;
        // The insert runs on the session's JDBC connection through doWork.
        event.getSession().doWork(connection -> { try (PreparedStatement statement = connection.prepareStatement(
                "INSERT INTO BACKUP_LIFECYCLE_EVENT (GUID,TASK_GUID,OLD_STATE,NEW_STATE) VALUES (?,?,?,?)")) {
            statement.setString(1, UUID.randomUUID().toString()); statement.setString(2, transition.taskGuid());
            statement.setString(3, transition.oldState().name()); statement.setString(4, transition.newState().name()); statement.executeUpdate(); } });
    }

    @Override public boolean requiresPostCommitHandling(EntityPersister persister) { return false; }
}
