/*
 * Copies the connection details of a DD Boost backup destination (host, account name, storage unit
 * and password) into a new client DTO, adding a disk path and a backup file name. The two shorter
 * overloads delegate to the three-argument one and pass empty strings for the values they omit.
 */
package eu.jaldato.pelnovo.engine.hypervisor.hyperv.DdBoost;

import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.DDBoostBackupDestination;
import eu.pelnovo.hypervclient.model.DdBoostBackupDestinationDTO;

public class DdBoostBackupDestinationFactory {

    public static DdBoostBackupDestinationDTO createFromBackupDestination(DDBoostBackupDestination backupDestination){
        // Both the disk path and the backup file name are set to empty strings here.
        return createFromBackupDestination(backupDestination,"","");
    }

    public static DdBoostBackupDestinationDTO createFromBackupDestination(DDBoostBackupDestination backupDestination, String diskPath){
        return createFromBackupDestination(backupDestination,diskPath,"");
    }

    /**
     * No argument is checked. A null backupDestination throws a NullPointerException at the first
     * getter call, and null diskPath or backupFileName values are passed on unchanged.
     */
    public static DdBoostBackupDestinationDTO createFromBackupDestination(DDBoostBackupDestination backupDestination, String diskPath, String backupFileName) {
        DdBoostBackupDestinationDTO ddBoostBackupDestinationDTO = new DdBoostBackupDestinationDTO();
        ddBoostBackupDestinationDTO.host(backupDestination.getHost());
        ddBoostBackupDestinationDTO.accountName(backupDestination.getAccountName());
        ddBoostBackupDestinationDTO.storageUnit(backupDestination.getStorageUnit());
        ddBoostBackupDestinationDTO.password(backupDestination.getPassword());
        ddBoostBackupDestinationDTO.backupFileName(backupFileName);
        ddBoostBackupDestinationDTO.diskPath(diskPath);

        return ddBoostBackupDestinationDTO;
    }
}
