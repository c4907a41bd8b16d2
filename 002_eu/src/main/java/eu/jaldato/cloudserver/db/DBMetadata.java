/*
 * Manages one metadata database per task staging path, reusing DB's connection handling with the
 * Flyway migrations for the metadata data source. close takes a per-key lock and counts the tasks
 * still using the database: those that are unfinished, not queued, and whose protected entity GUID
 * matches the closing task's context GUID. The connection is closed only when that count is zero.
 */
package eu.jaldato.cloudserver.db;

import eu.jaldato.cloudserver.enums.TaskStateType;
import eu.jaldato.cloudserver.service.TaskService;
import eu.jaldato.cloudserver.task.Task;

import io.quarkus.flyway.FlywayDataSource;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

import java.io.File;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lombok.extern.jbosslog.JBossLog;

import org.flywaydb.core.Flyway;

@ApplicationScoped
@JBossLog
public class DBMetadata extends DB {

    /**
     * One lock object per database key. close synchronizes on it, and it is exposed to DB through
     * getMutexMap.
     */
    private final Map<String, Object> mutexMap = Collections.synchronizedMap(new HashMap<>());
    /**
     * Connection configuration per database key, exposed through getMap and passed to
     * closeConnection.
     */
    private final Map<String, ConConf> map = Collections.synchronizedMap(new HashMap<>());

    @Inject
    @FlywayDataSource("metadata")
    Flyway flyway;

    @Inject
    TaskService taskService;


    public void close(Task task) {
        validateTask(task);
        String dbKey = getDBKey(task);
        // Locking on the key's mutex keeps the count and the close together with respect to other
        // close calls on the same key.
        synchronized (mutexMap.computeIfAbsent(dbKey, k -> new Object())) {
            List<Task> list = taskService.getAllTasks();
            String contextGuid = taskService.getContextGuid(task);
            long count = list.stream().filter(t -> !taskService.isFinished(t) && t.getState().getType() != TaskStateType.QUEUED && t.getProtectedEntityType() != null &&
                    t.getProtectedEntityGuid().equals(contextGuid)).count();
            // Closes only at zero. For example, one other running task on the same context gives a
            // count of 1, and the connection stays open.
            if (count == 0) {
                closeConnection(task, dbKey, map);
            }
        }
    }

    @Override
    protected String getDbFilePath(Task task) {
        // The path is <staging>/db/metadata.db. ensureDBDirExists is called on the directory
        // before the file path is returned.
        String dbDir = task.getStagingPath() + File.separator + "db";
        ensureDBDirExists(dbDir);
        return dbDir + File.separator + "metadata.db";
    }

    @Override
    protected Map<String, ConConf> getMap() {
        return this.map;
    }

    @Override
    protected Map<String, Object> getMutexMap() {
        return this.mutexMap;
    }

    @Override
    public String getDBKey(Task task) {
        // The staging path alone is the key, matching getDbFilePath, so all tasks with the same
        // staging path share one database.
        return task.getStagingPath();
    }

    @Override
    protected Flyway getFlyway() {
        return this.flyway;
    }
}
