/*
 * Offline counterpart of the backup-file update, used by the factory for agents export tasks. For
 * each stored file tracked by the SwiftApi, it reads the Swift object's last-modified time,
 * converts it to an OffsetDateTime and stamps it on the DestinationFile only. No BackupFile record
 * is read or written here, so nothing beyond the in-memory destination file changes.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.swift.action.aftertransfer;

import eu.jaldato.pelnovo.engine.api.enums.CompressionType;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.action.AfterTransferAction;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.exception.DataTransferException;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.destination.path.BackupDestinationPath;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.destination.DestinationFile;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.swift.model.StoredFileInfo;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.swift.writer.api.SwiftApi;
import eu.jaldato.pelnovo.engine.util.DateTimeUtil;

import java.time.OffsetDateTime;
import java.util.List;

import org.javaswift.joss.model.StoredObject;

public final class UpdateBackupFileOfflineAction implements AfterTransferAction {

    public static UpdateBackupFileOfflineAction create(SwiftApi api, CompressionType compressionType) {
        return new UpdateBackupFileOfflineAction(api, compressionType);
    }

    private final SwiftApi api;
    private final CompressionType compressionType;

    @Override
    public void perform(BackupDestinationPath backupDestinationPath) throws Exception {
        List<StoredFileInfo> storedFileInfos = api.storedFileInfos();
        for (StoredFileInfo storedFileInfo : storedFileInfos) {
            StoredObject storedObject = api.getObject(storedFileInfo);
            // When an object is missing, the error is recorded on the api rather than thrown and
            // the loop breaks. Perform then returns normally, and the later files in the list are
            // not stamped.
            if(storedObject == null){
                api.catchException(
                        new DataTransferException("Backup not found in Swift: " + storedFileInfo.path())
                );
                break;
            }
            // The object's last-modified time is taken from Swift, so the backup time recorded on
            // the destination file reflects when Swift stored the object, not when this action
            // runs.
            OffsetDateTime offsetDateTime = DateTimeUtil.toOffsetDateTimeWithZoneDefault(
                    storedObject.getLastModifiedAsDate()
            );
            DestinationFile destinationFile = storedFileInfo.destinationFile();
            destinationFile.updateBackupTime(offsetDateTime);
        }
    }

    @Override
    public String actionName() {
        return "Update backup file backup time and compression type swift offline action";
    }

    private UpdateBackupFileOfflineAction(SwiftApi api, CompressionType compressionType) {
        this.api = api;
        this.compressionType = compressionType;
    }
}
