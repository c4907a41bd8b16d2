/*
 * Refreshes backup metadata after a Swift upload. For each stored file the SwiftApi tracks, it
 * fetches the Swift object and converts the object's last-modified time to an OffsetDateTime. It
 * stamps that time on the DestinationFile and writes both the time and the configured compression
 * type to the matching BackupFile through BackupFileApi. A missing object is recorded on the
 * SwiftApi as a DataTransferException instead of being thrown.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.swift.action.aftertransfer;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.enums.CompressionType;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.action.AfterTransferAction;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.exception.DataTransferException;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.destination.path.BackupDestinationPath;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.destination.DestinationFile;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.common.action.api.BackupFileApi;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.swift.model.StoredFileInfo;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.swift.writer.api.SwiftApi;
import eu.jaldato.pelnovo.engine.util.DateTimeUtil;

import java.time.OffsetDateTime;
import java.util.List;

import org.javaswift.joss.model.StoredObject;

public final class UpdateBackupFileAction implements AfterTransferAction {

    public static UpdateBackupFileAction create(SwiftApi api, CompressionType compressionType, BackupFileApi backupFileApi) {
        return new UpdateBackupFileAction(api, compressionType, backupFileApi);
    }

    private final SwiftApi api;
    private final CompressionType compressionType;
    private final BackupFileApi backupFileApi;

    @Override
    public void perform(BackupDestinationPath backupDestinationPath) throws Exception {
        List<StoredFileInfo> storedFileInfos = api.storedFileInfos();
        for (StoredFileInfo storedFileInfo : storedFileInfos) {
            StoredObject storedObject = api.getObject(storedFileInfo);
            if(storedObject == null){
                // The error is handed to the api instead of thrown, so perform returns normally.
                // The loop then stops, leaving this file and any later files in the list without
                // an updated backup time or compression type.
                api.catchException(
                        new DataTransferException("Backup not found in Swift: " + storedFileInfo.path())
                );
                break;
            }
            OffsetDateTime offsetDateTime = DateTimeUtil.toOffsetDateTimeWithZoneDefault(
                    storedObject.getLastModifiedAsDate()
            );
            DestinationFile destinationFile = storedFileInfo.destinationFile();
            destinationFile.updateBackupTime(offsetDateTime);
            // The BackupFile record is looked up by the destination file's identifier, and both
            // fields are set on it before a single update call persists them.
            BackupFile backupFile = backupFileApi.get(destinationFile.identifier());
            backupFile.setBackupTime(offsetDateTime);
            backupFile.setCompressionType(compressionType);
            backupFileApi.update(backupFile);
        }
    }

    @Override
    public String actionName() {
        return "Update backup file backup time and compression type swift action";
    }

    private UpdateBackupFileAction(SwiftApi api, CompressionType compressionType, BackupFileApi backupFileApi) {
        this.api = api;
        this.compressionType = compressionType;
        this.backupFileApi = backupFileApi;
    }
}
