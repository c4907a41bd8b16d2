/*
 * Declares the OS server operations used here: creating a task from a request, fetching a backup
 * policy by GUID, and setting a mounted backup's download status.
 */
package eu.jaldato.pelnovo.engine.os.api.infrastructure;

import eu.jaldato.osserver.client.model.CreateTaskRequest;
import eu.jaldato.pelnovo.engine.api.domain.policy.OSBackupPolicy;

import io.swagger.client.model.UpdateDownloadRequest;

public interface OsServerManager {
    String createTask(CreateTaskRequest createTaskRequest);

    OSBackupPolicy getOSBackupPolicy(String osBackupPolicyGuid);

    void updateOSDownload(String mountedBackupGuid, UpdateDownloadRequest.StatusEnum status);
}
