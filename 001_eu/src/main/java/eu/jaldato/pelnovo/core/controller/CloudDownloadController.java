/*
 * Creates, deletes and lists cloud downloads through one shared generated client, with separate
 * mappers for listings (MountedBackup) and for the task a delete returns. Each ApiException is
 * rethrown as APIErrorException.
 */
package eu.jaldato.pelnovo.core.controller;

import eu.jaldato.pelnovo.core.domain.MountedBackup;
import eu.jaldato.pelnovo.core.domain.task.Task;
import eu.jaldato.pelnovo.core.exception.APIErrorException;
import eu.jaldato.pelnovo.core.mapper.MountedBackupMapper;
import eu.jaldato.pelnovo.core.mapper.TaskMapper;

import io.swagger.client.ApiException;
import io.swagger.client.api.CloudDownloadControllerApi;
import io.swagger.client.model.CreateCloudDownloadRequest;

import java.util.List;

import lombok.AccessLevel;
import lombok.NoArgsConstructor;

import org.mapstruct.factory.Mappers;

@NoArgsConstructor(access = AccessLevel.PRIVATE)
public class CloudDownloadController {

    private static final CloudDownloadControllerApi API = new CloudDownloadControllerApi();

    private static final MountedBackupMapper MOUNTED_BACKUP_MAP = Mappers.getMapper(MountedBackupMapper.class);
    private static final TaskMapper TASK_MAP = Mappers.getMapper(TaskMapper.class);

    public static void create(CreateCloudDownloadRequest cloudDownload) {
        try {
            // Nothing is returned to the caller, so a failure shows up only as the thrown
            // APIErrorException.
            API.createCloudDownload(cloudDownload);
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    /**
     * Synchronized on the class, so deletes issued from this JVM are serialized; the server's
     * answer is mapped to a Task rather than to a MountedBackup.
     */
    public synchronized static Task delete(String guid) {
        try {
            return TASK_MAP.toDomain(API.deleteCloudDownload(guid));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static List<MountedBackup> list() {
        try {
            // All thirteen filter arguments are null, so no filter or paging values are sent.
            return MOUNTED_BACKUP_MAP.toDomains(API.listCloudDownloads(null, null, null, null,
                    null, null, null, null, null, null, null, null, null));
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }
}
