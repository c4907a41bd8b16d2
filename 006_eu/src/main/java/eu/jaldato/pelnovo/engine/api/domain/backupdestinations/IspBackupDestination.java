/*
 * Destination for a node-based backup client, holding option-file, node, time-zone,
 * management-class and refresh-rate settings. The node password is never held in a field: both
 * reading and changing it go through the backup-destination repository by guid. That repository is
 * resolved once, when the class is initialised, so the registry must be ready before the class is
 * first used.
 */
package eu.jaldato.pelnovo.engine.api.domain.backupdestinations;

import eu.jaldato.pelnovo.engine.api.enums.BackupDestinationType;
import eu.jaldato.pelnovo.engine.api.repository.BackupDestinationRepository;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;

public class IspBackupDestination extends BackupDestination {

    private static final BackupDestinationRepository backupDestinationRepository = Registry.repo().backupDestination();

    private String dsmOptFile;
    private String nodeName;
    private String timeZone;
    /**
     * Both refresh rates stay 0 until set.
     */
    private int backupProgressRefreshRate;
    private int restoreProgressRefreshRate;
    private String managementClassName;


    public IspBackupDestination() {
        type = BackupDestinationType.ISP;
    }

    @Override
    public String toString() {
        return String.format("%s: %s (%s)", getClass().getSimpleName(), name, getGuid());
    }

    /**
     * Queries the repository on every call, since nothing is cached, so a password changed through
     * changeNodePassword is seen by the next fetch.
     */
    public String fetchNodePassword() {
        return backupDestinationRepository.getIspNodePassword(getGuid());
    }

    /**
     * Writes only through the repository, and no field of this object changes.
     */
    public void changeNodePassword(String password) {
        backupDestinationRepository.changeIspNodePassword(getGuid(), password);
    }

    public String getDsmOptFile() {
        return dsmOptFile;
    }

    public String getNodeName() {
        return nodeName;
    }

    public String getTimeZone() {
        return timeZone;
    }

    public int getBackupProgressRefreshRate() {
        return backupProgressRefreshRate;
    }

    public int getRestoreProgressRefreshRate() {
        return restoreProgressRefreshRate;
    }

    public String getManagementClassName() {
        return managementClassName;
    }

    public void setDsmOptFile(String dsmOptFile) {
        this.dsmOptFile = dsmOptFile;
    }

    public void setNodeName(String nodeName) {
        this.nodeName = nodeName;
    }

    public void setTimeZone(String timeZone) {
        this.timeZone = timeZone;
    }

    public void setBackupProgressRefreshRate(int backupProgressRefreshRate) {
        this.backupProgressRefreshRate = backupProgressRefreshRate;
    }

    public void setRestoreProgressRefreshRate(int restoreProgressRefreshRate) {
        this.restoreProgressRefreshRate = restoreProgressRefreshRate;
    }

    public void setManagementClassName(String managementClassName) {
        this.managementClassName = managementClassName;
    }

}
