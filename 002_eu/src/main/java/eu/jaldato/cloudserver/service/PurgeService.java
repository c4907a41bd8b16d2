/*
 * Writes into a new dump file the storage path of every version that a protected entity has stored
 * on one backup destination. The entity type selects a list of service features, and each main
 * feature gets its own temporary backup-cleanup task. That task is registered with the task
 * service and used to open the entity's database, whose stored versions are streamed into the
 * file. The task is then unregistered and the database closed.
 */
package eu.jaldato.cloudserver.service;

import eu.jaldato.cloudserver.dao.DAOManager;
import eu.jaldato.cloudserver.dao.ProtectedObjectVersionDAO;
import eu.jaldato.cloudserver.db.DBObjects;
import eu.jaldato.cloudserver.enums.ErrorCode;
import eu.jaldato.cloudserver.enums.ServiceFeature;
import eu.jaldato.cloudserver.enums.TaskStateType;
import eu.jaldato.cloudserver.enums.TaskType;
import eu.jaldato.cloudserver.enums.VPProtectedEntityType;
import eu.jaldato.cloudserver.exception.ApiException;
import eu.jaldato.cloudserver.task.Task;
import eu.jaldato.cloudserver.task.TaskState;
import eu.jaldato.cloudserver.websocket.commands.util.EntityContext;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.util.List;
import java.util.UUID;

import lombok.AllArgsConstructor;
import lombok.NoArgsConstructor;
import lombok.extern.jbosslog.JBossLog;

@ApplicationScoped
@AllArgsConstructor(onConstructor = @__(@Inject))
@NoArgsConstructor
@JBossLog
public class PurgeService {

    private DAOManager daoManager;
    private TaskService taskService;
    private DBObjects dbObjects;
    private ProtectedObjectService poService;

    public void dumpAllStoredPaths(
            EntityContext entityContext, String protectedEntityGuid, String backupDestinationGuid, Path dumpFile) {
        List<ServiceFeature> sfList = getServiceFeatureList(entityContext.getType());
        // CREATE_NEW makes the open fail when the file already exists, which ends in the
        // ApiException below. All features share this one writer, so a single file collects paths
        // from every main feature.
        try (BufferedWriter bw = Files.newBufferedWriter(dumpFile, StandardOpenOption.CREATE_NEW, StandardOpenOption.WRITE)) {
            sfList.stream().filter(ServiceFeature::isMainFeature).forEach(feature -> {
                Task task = generateTaskFromContextAndFeature(entityContext, protectedEntityGuid, feature);
                taskService.addSyntheticTask(task);
                try {
                    dbObjects.open(task);
                    ProtectedObjectVersionDAO povDAO = daoManager.getDAO(task, ProtectedObjectVersionDAO.class);
                    // Each line wraps the path in File.pathSeparator; on Linux, for example,
                    // /data/x becomes :/data/x: followed by a newline. The task is passed to
                    // storageObjectPath as null.
                    povDAO.processAllStoredVersions(backupDestinationGuid, (poGuid, povGuid) -> {
                        try {
                            String path = poService.storageObjectPath(null, poGuid, povGuid).toString();
                            bw.write(File.pathSeparator + path + File.pathSeparator + "\n");
                        } catch (IOException ex) {
                            // The lambda cannot throw a checked IOException, so the error is
                            // rethrown as an ApiException. The outer catch handles only
                            // IOException, so this exception escapes and the remaining features
                            // are skipped, while the finally block and the writer close still run.
                            throw new ApiException(ErrorCode.UNEXPECTED_ERROR, "Some problem with write to dump file", ex);
                        }
                    });
                } finally {
                    // Runs even when open fails, so the synthetic task is always unregistered;
                    // unregistering happens before the database is closed.
                    taskService.removeSyntheticTask(task);
                    dbObjects.close(task);
                }
            });
        } catch (IOException e) {
            throw new ApiException(ErrorCode.UNEXPECTED_ERROR, "Some problem with dump file", e);
        }
    }

    private List<ServiceFeature> getServiceFeatureList(VPProtectedEntityType entityType) {
        // A switch expression over the enum with no default: a null type throws a
        // NullPointerException, and each constant must have a case for the code to compile.
        return switch (entityType) {
            case CLOUD_USER -> List.of(
                    ServiceFeature.EXCHANGE_MAILBOX,
                    ServiceFeature.EXCHANGE_CONTACTS,
                    ServiceFeature.EXCHANGE_CALENDARS,
                    ServiceFeature.EXCHANGE_ARCHIVE_MAILBOX,
                    ServiceFeature.USER_CHATS,
                    ServiceFeature.ONEDRIVE);
            case CLOUD_SITE -> List.of(ServiceFeature.SHAREPOINT);
            case CLOUD_TEAMS -> List.of(ServiceFeature.TEAMS);
            case CLOUD_GROUP -> List.of(ServiceFeature.GROUP);
        };
    }

    private Task generateTaskFromContextAndFeature(
            EntityContext entityContext, String protectedEntityGuid, ServiceFeature feature) {
        Task task = new Task();
        // A random GUID gives each feature's task a distinct identity.
        task.setGuid(UUID.randomUUID().toString());
        task.setProtectedEntityGuid(protectedEntityGuid);
        task.setProtectedEntityType(VPProtectedEntityType.mapFromVPProtectedEntityType(entityContext.getType()));
        task.setServiceFeature(feature.getMainFeature());
        task.setStagingPath(entityContext.getDbDir());
        // The task is marked as a running BACKUP_CLEANUP task in progress, with the current time
        // as start time and the context's database directory as staging path.
        task.setType(TaskType.BACKUP_CLEANUP);
        task.setState(new TaskState(TaskStateType.RUNNING));
        task.getState().setStartTime(System.currentTimeMillis());
        task.setInProgress(true);
        return task;
    }
}
