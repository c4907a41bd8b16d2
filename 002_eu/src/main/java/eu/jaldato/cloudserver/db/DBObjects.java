/*
 * Manages one objects database per combination of context GUID, main service feature and staging
 * path, reusing DB's connection handling with the objects Flyway migrations. close first removes
 * the task from DAOManager. Then, under a per-key lock, it closes the connection only when no
 * unfinished, non-queued task shares both the context GUID and the main feature.
 */
package eu.jaldato.cloudserver.db;

import eu.jaldato.cloudserver.dao.DAOManager;
import eu.jaldato.cloudserver.enums.ServiceFeature;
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

    public void close(Task task) {
        validateTask(task);
        // The DAO entry is removed before the lock is taken, whether or not the connection ends up
        // closed.
        daoManager.remove(task);
        String dbKey = getDBKey(task);
        synchronized (mutexMap.computeIfAbsent(dbKey, k -> new Object())) {
            List<Task> list = taskService.getAllTasks();
            String contextGuid = taskService.getContextGuid(task);
            // Main feature of the closing task, compared by identity with each candidate's main
            // feature below.
            ServiceFeature feature = task.getServiceFeature().getMainFeature();
            // Same filter as DBMetadata.close plus a matching main feature, so tasks on the same
            // context but a different feature don't keep this database open.
            long count = list.stream().filter(t -> !taskService.isFinished(t) && t.getState().getType() != TaskStateType.QUEUED && t.getProtectedEntityType() != null &&
                    t.getProtectedEntityGuid().equals(contextGuid) &&
                    t.getServiceFeature() != null && feature == t.getServiceFeature().getMainFeature()
            ).count();
            if (count == 0) {
                closeConnection(task, dbKey, map);
            }
        }
    }

    @Override
    protected String getDbFilePath(Task task) {
        String contextGuid = taskService.getContextGuid(task);
        String featureName = task.getServiceFeature().getMainFeature().name();
        // For example, staging /s, context g and feature F give /s/db/g/F/metadata.db with '/' as
        // the separator. The file name matches DBMetadata's, but each context and feature gets its
        // own directory.
        String dbDir = task.getStagingPath() + File.separator + "db" + File.separator + contextGuid + File.separator + featureName;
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
        String contextGuid = taskService.getContextGuid(task);
        String feature = task.getServiceFeature().getMainFeature().name();
        // Concatenates context GUID, feature name and staging path with no separators, so g, F and
        // /s give gF/s.
        return contextGuid + feature + task.getStagingPath();
    }

    @Override
    protected Flyway getFlyway() {
        return this.flyway;
    }
}
