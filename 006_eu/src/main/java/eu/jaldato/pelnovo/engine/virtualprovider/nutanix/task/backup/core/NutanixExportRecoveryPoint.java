/*
 * Tracks the two recovery points of an export: the current one just taken and the previous one
 * from the earlier backup, each with its recovery point id and its device-level id. Once the
 * export ends it chooses which of the two to delete.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.backup.core;

import lombok.Data;
import lombok.NoArgsConstructor;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Data
@NoArgsConstructor
public class NutanixExportRecoveryPoint {
    private static final Logger log = LogManager.getLogger(NutanixExportRecoveryPoint.class);
    private String currentRecoveryPointId;
    private String currentDeviceRecoveryPointId;
    private String previousRecoveryPointId;
    private String previousDeviceRecoveryPointId;

    /**
     * The flag picks the slot; a second call with the same flag overwrites that pair.
     */
    public void setRecoveryPoint(String recoveryPoint, String vmRecoveryPoint, boolean current){
        if (current) {
            this.currentRecoveryPointId = recoveryPoint;
            this.currentDeviceRecoveryPointId = vmRecoveryPoint;
        } else {
            this.previousRecoveryPointId = recoveryPoint;
            this.previousDeviceRecoveryPointId = vmRecoveryPoint;
        }
    }

    /**
     * After a successful backup the previous point is returned for removal; otherwise the current
     * one is, keeping the previous point intact. Either id may be null if that slot was never set.
     */
    public String getRecoveryPointToRemove(boolean backupSucceeded) {
        if (backupSucceeded) {
            log.info("Backup succeeded so previous recovery point will be removed");
            return this.previousRecoveryPointId;
        }
        return this.currentRecoveryPointId;
    }
}
