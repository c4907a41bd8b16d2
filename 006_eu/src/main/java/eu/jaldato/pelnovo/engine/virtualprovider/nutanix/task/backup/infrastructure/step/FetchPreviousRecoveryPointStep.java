/*
 * Finds the recovery point that a new backup builds on and wraps it in a GetRecoveryPointResult.
 * The previous id is the first inventory disk's CBT id, and it is read only when a backup rule id
 * is given. Details are fetched from the client only for backups that are not FULL; otherwise the
 * result carries the id with null data.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.backup.infrastructure.step;

import eu.jaldato.pelnovo.engine.api.enums.BackupType;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.task.vmexport.response.NutanixRecoveryPointResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.backup.core.NutanixExportDisk;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.backup.core.NutanixExportInventory;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.backup.infrastructure.client.NutanixExportClient;

import java.util.List;

import lombok.RequiredArgsConstructor;
import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;

@RequiredArgsConstructor
public class FetchPreviousRecoveryPointStep {
    private final NutanixExportInventory exportInventory;
    private final NutanixExportClient client;

    public static FetchPreviousRecoveryPointStep of(NutanixExportInventory exportInventory, NutanixExportClient client) {
        return new FetchPreviousRecoveryPointStep(exportInventory, client);
    }

    /**
     * An empty string from the lookup below leads getRecoveryPoint to return EMPTY.
     */
    public GetRecoveryPointResult fetchPreviousRecoveryPointWithBackupRule(String backupRuleId) {
        String previousRecoveryPointId = findPreviousRecoveryPointId(backupRuleId);
        return getRecoveryPoint(previousRecoveryPointId);
    }

    public GetRecoveryPointResult getRecoveryPoint(String previousRecoveryPointId) {
        // A null or empty id returns the shared EMPTY result without any client call.
        if (StringUtils.isEmpty(previousRecoveryPointId)) {
            return GetRecoveryPointResult.EMPTY;
        }

        // FULL backups keep the previous id but skip the details lookup, so the result's data is
        // null.
        if (exportInventory.getBackupType() == BackupType.FULL) {
            return new GetRecoveryPointResult(previousRecoveryPointId, null);
        }

        // A failing client call propagates from here.
        NutanixRecoveryPointResponse previousRecoveryPointDetails = client.getRecoveryPoint(previousRecoveryPointId);

        return new GetRecoveryPointResult(previousRecoveryPointId, previousRecoveryPointDetails.getData());
    }

    private String findPreviousRecoveryPointId(String backupRuleId) {
        // The backup rule id is only checked for emptiness; its value plays no part in the lookup.
        if (StringUtils.isEmpty(backupRuleId)) {
            return "";
        }

        List<NutanixExportDisk> disks = exportInventory.getDisksOnly();
        if (CollectionUtils.isEmpty(disks)) {
            return "";
        }

        // Only the first disk is read; the CBT ids of the other disks are ignored.
        NutanixExportDisk firstDisk = disks.get(0);
        if (firstDisk.getDeviceCbtId() == null) {
            return "";
        }

        return firstDisk.getDeviceCbtId();
    }
}
