package eu.jaldato.osserver.db;

import eu.jaldato.osserver.enums.TaskType;
import eu.jaldato.osserver.service.TaskService;
import eu.jaldato.osserver.task.Task;

import io.quarkus.scheduler.Scheduled;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

import java.time.LocalDateTime;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.commons.lang3.tuple.Pair;

/**
 * Keeps the database of a node query (PREVIEW task) open for a few minutes, so that paging through a
 * directory does not reopen it on every command.
 */
@ApplicationScoped
public class DBPreviewConnectionHolder {

    private static final int DELAY = 5;

    private DBObjects dbObjects;
    private TaskService taskService;
    private final Map<String, Pair<Task, LocalDateTime>> connections = new ConcurrentHashMap<>();

    @Inject
    public DBPreviewConnectionHolder(final DBObjects dbObjects, final TaskService taskService) {
        this.dbObjects = dbObjects;
        this.taskService = taskService;
    }

    public DBPreviewConnectionHolder() {
    }

    public void registerOpening(Task task) {
        if (task.getType() != TaskType.PREVIEW) {
            throw new IllegalStateException("DBConnectionHolder can manage only PREVIEW tasks.");
        }
        connections.put(dbObjects.getDBKey(task), Pair.of(task, LocalDateTime.now()));
    }

    /**
     * Closes at once the preview connection of the database a real task is about to use.
     */
    public void closeImmediately(Task notPreviewTask) {
        String key = dbObjects.getDBKey(notPreviewTask);
        Pair<Task, LocalDateTime> entry = connections.get(key);
        if (entry != null) {
            close(entry.getLeft(), key);
        }
    }

    @Scheduled(identity = "DBConnectionHolder", every = "1m", delayed = "1m", concurrentExecution = Scheduled.ConcurrentExecution.SKIP)
    public void action() {
        connections.forEach((key, value) -> {
            if (value.getRight().isBefore(LocalDateTime.now().minusMinutes(DELAY))) {
                close(value.getLeft(), key);
            }
        });
    }

    private void close(Task task, String dbKey) {
        dbObjects.close(task);
        connections.computeIfPresent(dbKey, (key, value) -> value.getLeft() == task ? null : value);
    }
}
