/*
 * Persists a NetBackup backup target as a JPA entity subtype of BackupDestination, told apart by
 * the discriminator value NETBACKUP, with plain string settings behind getters and setters. The
 * no-argument constructor presets the NetBackup install path and the inherited type, and values
 * from a loaded row replace the preset path.
 */
package eu.jaldato.pelnovo.api.entity.backupdestination;

import eu.jaldato.pelnovo.api.entity.enums.BackupDestinationType;

import jakarta.persistence.DiscriminatorValue;
import jakarta.persistence.Entity;

@Entity
@DiscriminatorValue("NETBACKUP")
public class NetBackupBackupDestination extends BackupDestination {

    /**
     * Install directory, and the only field here that gets a default.
     */
    String nbHome;

    /**
     * Has no annotation, so it is mapped as a basic column by default; it stays null until set, as
     * do the fields below.
     */
    String realExportPath;

    String policyName;

    String scheduleName;

    String clientName;

    String logFilesPath;

    public NetBackupBackupDestination() {
        nbHome = "/usr/openv/netbackup";
        this.type = BackupDestinationType.NETBACKUP;
    }

    public String getNbHome() {
        return nbHome;
    }

    public void setNbHome(String nbHome) {
        this.nbHome = nbHome;
    }

    public String getRealExportPath() {
        return realExportPath;
    }

    public void setRealExportPath(String realExportPath) {
        this.realExportPath = realExportPath;
    }

    public String getPolicyName() {
        return policyName;
    }

    public void setPolicyName(String policyName) {
        this.policyName = policyName;
    }

    public String getScheduleName() {
        return scheduleName;
    }

    public void setScheduleName(String scheduleName) {
        this.scheduleName = scheduleName;
    }

    public String getClientName() {
        return clientName;
    }

    public void setClientName(String clientName) {
        this.clientName = clientName;
    }

    public String getLogFilesPath() {
        return logFilesPath;
    }

    public void setLogFilesPath(String logFilesPath) {
        this.logFilesPath = logFilesPath;
    }
}
