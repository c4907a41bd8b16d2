/*
 * Copies a restored disk's data from its current file path into the target partition through the
 * data transfer, unless the backup format marks the disk as excluded, in which case it only logs a
 * skip.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.volume.deploy;

import eu.jaldato.pelnovo.engine.api.enums.BackupFileFormat;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.files.OpenstackDataTransfer;

import java.io.IOException;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class CopyDataIfRequired {
    private static final Logger log = LogManager.getLogger(CopyDataIfRequired.class);

    private final OpenstackDataTransfer dataTransfer;
    public CopyDataIfRequired(OpenstackDataTransfer dataTransfer){
        this.dataTransfer = dataTransfer;
    }

    public void copyDataIfRequired(String vmDiskInfo, String currentFilePath, BackupFileFormat backupFileFormat, String partition) throws IOException {
        String dataImportMsgStr = String.format("Data import of %s: '%s' -> '%s'", vmDiskInfo, currentFilePath, partition);
        // A null backupFileFormat throws NullPointerException here, before anything is logged or
        // copied.
        if (backupFileFormat.equals(BackupFileFormat.EXCLUDED_DISK)) {
            log.info("{} - SKIPPED - VM disk was excluded from backup", dataImportMsgStr);
        } else {
            log.info("{} - START", dataImportMsgStr);
            // An IOException from the transfer propagates, so FINISHED is logged only after a
            // completed copy.
            dataTransfer.transfer(currentFilePath, partition);
            log.info("{} - FINISHED", dataImportMsgStr);
        }
    }
}
