/*
 * Adapts the default Data Protector writer so that finishing a backup only records its outcome on
 * the destination file: the object name and session id from the result, plus the current time. The
 * override does not touch the BackupFileApi passed at creation or the backup details argument.
 * Instances come only from the static factory because the constructor is private.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.dataprotector.writer.api;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.destination.DestinationFile;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.common.action.api.BackupFileApi;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.dataprotector.writer.api.model.DataProtectorBackupDetails;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.dataprotector.writer.api.model.DataProtectorBackupResult;

import java.time.OffsetDateTime;

public final class OfflineDataProtectorWriterApi extends DefaultDataProtectorWriterApi {

    /**
     * The task, device name and BackupFileApi go unchanged to the default writer's constructor,
     * and the caller gets the instance back under the DataProtectorWriterApi interface.
     */
    public static DataProtectorWriterApi create(Task task, String deviceName, BackupFileApi api) {
        return new OfflineDataProtectorWriterApi(task, deviceName, api);
    }

    @Override
    public void updateBackupFiles(DataProtectorBackupDetails backupDetails, DataProtectorBackupResult backupResult,
                                  DestinationFile destinationFile) {
        // The time is taken when this method runs, not from the backup result, so it reflects when
        // the file record was updated.
        var backupTime = OffsetDateTime.now();
        // The result's mnPoint is not read here; only objectName and sessionId reach the
        // destination file.
        destinationFile.updateObjectName(backupResult.objectName());
        destinationFile.updateSessionId(backupResult.sessionId());
        destinationFile.updateBackupTime(backupTime);
    }

    private OfflineDataProtectorWriterApi(Task task, String deviceName, BackupFileApi api) {
        super(task, deviceName, api);
    }
}
