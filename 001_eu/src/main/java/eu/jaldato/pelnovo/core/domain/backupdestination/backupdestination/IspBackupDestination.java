/*
 * Holds the node settings of an ISP destination: an options-file path, node name, node password,
 * time zone, backup and restore progress refresh rates, and a management class name, with
 * hand-written accessors. The password passes through EncryptionService on every set and get.
 * fetchNodePassword and changeNodePassword go to BackupDestinationController by GUID instead and
 * do not touch the local field.
 */
package eu.jaldato.pelnovo.core.domain.backupdestination.backupdestination;

import eu.jaldato.pelnovo.core.controller.BackupDestinationController;
import eu.jaldato.pelnovo.core.domain.BackupDestination;
import eu.jaldato.pelnovo.core.enums.BackupDestinationType;
import eu.jaldato.pelnovo.core.service.EncryptionService;

import java.security.GeneralSecurityException;

public class IspBackupDestination extends BackupDestination {
    /**
     * Used as the default until setDsmOptFile replaces it.
     */
    private String dsmOptFile = "/opt/tivoli/tsm/client/api/bin64/dsm.opt";
    private String nodeName;
    // Kept encrypted, keyed by the destination GUID
    private String nodePassword;
    private String timeZone;
    /**
     * Both refresh rates start at 0 until they are set.
     */
    private int backupProgressRefreshRate;
    private int restoreProgressRefreshRate;
    private String managementClassName;

    public IspBackupDestination() {
        this.type = BackupDestinationType.ISP;
    }

    public String getDsmOptFile() {
        return dsmOptFile;
    }

    public void setDsmOptFile(String dsmOptFile) {
        this.dsmOptFile = dsmOptFile;
    }

    public String getNodeName() {
        return nodeName;
    }

    public void setNodeName(String nodeName) {
        this.nodeName = nodeName;
    }

    /**
     * Decrypts the stored value with the GUID current at call time and propagates
     * GeneralSecurityException when decryption fails.
     */
    public String getNodePassword() throws GeneralSecurityException {
        return EncryptionService.getInstance().decryptString(nodePassword, this.getGuid());
    }

    /**
     * Reads getGuid at call time, so a GUID set or changed after this call leaves the value
     * encrypted under the earlier GUID. Set the GUID first.
     */
    public void setNodePassword(String nodePassword) throws GeneralSecurityException {
        this.nodePassword = EncryptionService.getInstance().encryptString(nodePassword, this.getGuid());
    }

    public String getTimeZone() {
        return timeZone;
    }

    public void setTimeZone(String timeZone) {
        this.timeZone = timeZone;
    }

    public int getBackupProgressRefreshRate() {
        return backupProgressRefreshRate;
    }

    public void setBackupProgressRefreshRate(int backupProgressRefreshRate) {
        this.backupProgressRefreshRate = backupProgressRefreshRate;
    }

    public int getRestoreProgressRefreshRate() {
        return restoreProgressRefreshRate;
    }

    public void setRestoreProgressRefreshRate(int restoreProgressRefreshRate) {
        this.restoreProgressRefreshRate = restoreProgressRefreshRate;
    }

    public String getManagementClassName() {
        return managementClassName;
    }

    public void setManagementClassName(String managementClassName) {
        this.managementClassName = managementClassName;
    }

    /**
     * Does not read the local nodePassword field; it asks BackupDestinationController for the
     * password stored under this object's GUID.
     */
    public String fetchNodePassword() {
        return BackupDestinationController.getIspNodePassword(this.getGuid());
    }

    /**
     * Uses the guid argument rather than this object's GUID and leaves the local field unchanged.
     * The controller takes the GUID first and the password second, the reverse of this method's
     * parameters.
     */
    public void changeNodePassword(String password, String guid) {
        BackupDestinationController.changeIspNodePassword(guid, password);
    }
}
