package eu.jaldato.osserver.service;

import eu.jaldato.osserver.dao.task.TaskDAO;
import eu.jaldato.osserver.db.DBObjects;
import eu.jaldato.osserver.enums.ErrorCode;
import eu.jaldato.osserver.enums.TaskStateType;
import eu.jaldato.osserver.task.Task;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.CompletableFuture;

import lombok.NoArgsConstructor;
import lombok.extern.jbosslog.JBossLog;

import org.flywaydb.core.Flyway;

/**
 * Opens a new task's database in the background (an old database restored by the node may need a
 * long migration) and then starts the task. A migrated database is noted in the task's error codes
 * (3015), which the node does not count as a failure.
 */
@ApplicationScoped
@NoArgsConstructor
@JBossLog
public class MigrationService {

    private DBObjects dbObjects;
    private TaskDAO taskDAO;
    private TaskService taskService;

    @Inject
    public MigrationService(DBObjects dbObjects, TaskDAO taskDAO, TaskService taskService) {
        this.dbObjects = dbObjects;
        this.taskDAO = taskDAO;
        this.taskService = taskService;
    }

    public void initAsync(final Task task) {
        CompletableFuture.runAsync(() -> {
            try {
                if (hasPendingMigrations(task)) {
                    taskService.addErrorCode(task.getGuid(), ErrorCode.DATABASE_MIGRATION_INVOKED);
                }
                dbObjects.open(task);
                taskService.start(task);
            } catch (Exception e) {
                log.errorv(e, "Task {0} could not be started", task.getGuid());
                if (taskDAO.fetchByGuid(task.getGuid()) != null) {
                    taskService.addErrorCode(task.getGuid(), ErrorCode.PROBLEM_WITH_DATABASE);
                    taskService.finish(task, TaskStateType.FAILED);
                }
            }
        });
    }

    private boolean hasPendingMigrations(Task task) {
        Path file = dbObjects.getDbFilePath(task);
        if (!Files.exists(file) || dbObjects.getMap().containsKey(dbObjects.getDBKey(task))) {
            return false;
        }
        Flyway flyway = Flyway.configure(dbObjects.getFlyway().getConfiguration().getClassLoader())
                .configuration(dbObjects.getFlyway().getConfiguration())
                .dataSource("jdbc:sqlite:" + file.toAbsolutePath(), null, null)
                .load();
        return flyway.info().applied().length > 0 && flyway.info().pending().length > 0;
    }
}
