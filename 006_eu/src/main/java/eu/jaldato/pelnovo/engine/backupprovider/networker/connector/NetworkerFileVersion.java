/*
 * Holds one listed save set, built by parseVersions: the backup time the connector sorts and
 * selects by, and the SSID passed to nsrmm for deletion.
 */
package eu.jaldato.pelnovo.engine.backupprovider.networker.connector;

import java.util.Date;

class NetworkerFileVersion {

    private final Date backupTime;
    private final String fileSSID;

    public NetworkerFileVersion(Date backupTime, String fileSSID) {
        this.backupTime = backupTime;
        this.fileSSID = fileSSID;
    }

    public Date getBackupTime() {
        return backupTime;
    }

    public String getFileSSID() {
        return fileSSID;
    }

}
