package eu.jaldato.osserver.db;

import eu.jaldato.osserver.dao.DAOManager;
import eu.jaldato.osserver.service.TaskService;
import eu.jaldato.osserver.task.Task;

import io.quarkus.flyway.FlywayDataSource;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

import java.nio.file.Path;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import lombok.extern.jbosslog.JBossLog;

import org.flywaydb.core.Flyway;

/**
 * The objects database of a protected entity: <staging path>/db/<entity guid>/metadata.db, the file
 * the node stores after a backup and restores before the next task.
 */
@ApplicationScoped
@JBossLog
public class DBObjects extends DB {

    private final Map<String, Object> mutexMap = Collections.synchronizedMap(new HashMap<>());
    private final Map<String, ConConf> map = Collections.synchronizedMap(new HashMap<>());

    @Inject
    @FlywayDataSource("objects")
    Flyway flyway;

    @Inject
    TaskService taskService;

    @Inject
    DAOManager daoManager;

    /**
     * Closes the database once no other open task of the same entity and staging path uses it.
     */
    public void close(Task task) {
        validateTask(task);
        daoManager.remove(task);
        String dbKey = getDBKey(task);
        synchronized (mutexMap.computeIfAbsent(dbKey, k -> new Object())) {
            boolean used = taskService.getOpenTasks().stream()
                    .anyMatch(t -> !t.getGuid().equals(task.getGuid()) && dbKey.equals(getDBKey(t)));
            if (!used) {
                closeConnection(task, dbKey, map);
            }
        }
    }

    @Override
    public Path getDbFilePath(Task task) {
        return Path.of(task.getStagingPath(), "db", taskService.getContextGuid(task), "metadata.db");
    }

    @Override
    public Map<String, ConConf> getMap() {
        return map;
    }

    @Override
    public Map<String, Object> getMutexMap() {
        return mutexMap;
    }

    @Override
    public String getDBKey(Task task) {
        return getDbFilePath(task).toAbsolutePath().toString();
    }

    @Override
    public Flyway getFlyway() {
        return flyway;
    }
}
