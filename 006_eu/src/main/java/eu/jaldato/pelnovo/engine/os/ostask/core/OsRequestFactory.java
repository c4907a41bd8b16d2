/*
 * Builds the server-side CreateTaskRequest for each OS task type. All six methods take the same
 * arguments, the task, the protected entity, an output path used as the staging path, a free-space
 * threshold, the domain policy and the OS variant, so callers can switch between them by task type
 * alone.
 */
package eu.jaldato.pelnovo.engine.os.ostask.core;

import eu.jaldato.osserver.client.model.CreateTaskRequest;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.policy.OSBackupPolicy;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.OSProtectedEntity;
import eu.jaldato.pelnovo.engine.api.enums.OSVariant;

import java.nio.file.Path;

public interface OsRequestFactory {

    CreateTaskRequest createBackupRequest(Task task, OSProtectedEntity osProtectedEntity, Path outputPath,
                                          Integer minFreeSpaceForExport, OSBackupPolicy osBackupPolicy,
                                          OSVariant osVariant);

    CreateTaskRequest createRestoreRequest(Task task, OSProtectedEntity osProtectedEntity, Path outputPath,
                                           Integer minFreeSpaceForExport, OSBackupPolicy osBackupPolicy,
                                           OSVariant osVariant);

    CreateTaskRequest createDownloadRequest(Task task, OSProtectedEntity osProtectedEntity, Path outputPath,
                                            Integer minFreeSpaceForExport, OSBackupPolicy osBackupPolicy,
                                            OSVariant osVariant);

    /**
     * Implementations may ignore the policy and variant here; the shown one sends no backup policy
     * for deletes.
     */
    CreateTaskRequest createDeleteRequest(Task task, OSProtectedEntity osProtectedEntity, Path outputPath,
                                          Integer minFreeSpaceForExport, OSBackupPolicy osBackupPolicy,
                                          OSVariant osVariant);

    CreateTaskRequest createRetentionRequest(Task task, OSProtectedEntity osProtectedEntity, Path outputPath,
                                             Integer minFreeSpaceForExport, OSBackupPolicy osBackupPolicy,
                                             OSVariant osVariant);

    /**
     * Syncs the backup destination; the task's OS options must carry the restore mode and role
     * type.
     */
    CreateTaskRequest createBackupDestinationSyncRequest(Task task, OSProtectedEntity osProtectedEntity,
                                                         Path outputPath, Integer minFreeSpaceForExport,
                                                         OSBackupPolicy osBackupPolicy, OSVariant osVariant);

}
