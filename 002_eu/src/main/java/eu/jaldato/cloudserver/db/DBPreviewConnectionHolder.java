/*
 * Tracks open database connections of PREVIEW tasks and closes them after DELAY minutes, or at
 * once when a non-preview task with the same context guid and main feature needs the database.
 * Entries are keyed by DBObjects.getDBKey and store the task with the time it was registered. A
 * scheduled job sweeps the map every minute. Closing asks DBObjects to close the task, then drops
 * the entry only if it still refers to that same task.
 */
package eu.jaldato.cloudserver.db;

import eu.jaldato.cloudserver.enums.TaskType;
import eu.jaldato.cloudserver.service.TaskService;
import eu.jaldato.cloudserver.task.Task;

import io.quarkus.scheduler.Scheduled;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

import java.time.LocalDateTime;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.commons.lang3.tuple.Pair;

@ApplicationScoped
public class DBPreviewConnectionHolder {

    // Minutes after which a registered preview connection is closed
    private static final int DELAY = 5;

    private DBObjects dbObjects;

    private TaskService taskService;

    /**
     * ConcurrentHashMap allows the scheduled sweep and callers to iterate and modify the map at
     * the same time.
     */
    private Map<String, Pair<Task, LocalDateTime>> connections;

    @Inject
    public DBPreviewConnectionHolder(final DBObjects dbObjects, final TaskService taskService) {
        connections = new ConcurrentHashMap<>();
        this.dbObjects = dbObjects;
        this.taskService = taskService;
    }

    /**
     * Leaves every field null; it exists so a subclass can be constructed without dependencies.
     */
    public DBPreviewConnectionHolder() {
    }

    public void registerOpening(Task task) {
        validate(task);
        String dbKey = dbObjects.getDBKey(task);
        // Registering again under the same key replaces the entry and restarts its DELAY timer.
        connections.put(dbKey, Pair.of(task, LocalDateTime.now()));
    }

    public void closeImmediately(Task notPreviewTask) {
        // Matches every key that begins with the task's context guid followed by its main feature
        // name.
        String keyPrefix = taskService.getContextGuid(notPreviewTask) + notPreviewTask.getServiceFeature().getMainFeature().name();
        connections.forEach((key, value) -> {
            if (key.startsWith(keyPrefix)) close(value.getLeft(), key);
        });
    }

    @Scheduled(identity = "DBConnectionHolder", every = "1m", delayed = "1m", concurrentExecution = Scheduled.ConcurrentExecution.SKIP)
    void action() {
        connections.forEach((key, value) -> {
            // Example: an entry registered at 10:00 is closed at the 10:06 sweep, since 10:00 is
            // before 10:01. At exactly 10:05 it is kept, because equal times are not "before".
            if (value.getRight().isBefore(LocalDateTime.now().minusMinutes(DELAY)))
                close(value.getLeft(), key);
        });
    }

    private void close(Task task, String dbKey) {
        dbObjects.close(task);
        // The removal compares task identity, so a newer registration made under the same key
        // while closing survives.
        connections.computeIfPresent(dbKey, (key, value) -> value.getLeft() == task ? null : value);
    }

    private void validate(Task task) {
        if (task.getType() != TaskType.PREVIEW)
            throw new IllegalStateException("DBConnectionHolder can manage only PREVIEW tasks.");
    }

}
