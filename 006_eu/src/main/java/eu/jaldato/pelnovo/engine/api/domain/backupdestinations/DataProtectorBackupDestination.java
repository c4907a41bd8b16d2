/*
 * Destination described by a device name, with its type fixed to DATAPROTECTOR.
 */
package eu.jaldato.pelnovo.engine.api.domain.backupdestinations;

import eu.jaldato.pelnovo.engine.api.enums.BackupDestinationType;

public class DataProtectorBackupDestination extends BackupDestination {

    private String deviceName;

    /**
     * Fixes the type so that code switching on it treats the object as this variant.
     */
    public DataProtectorBackupDestination() {
        this.type = BackupDestinationType.DATAPROTECTOR;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }
}
