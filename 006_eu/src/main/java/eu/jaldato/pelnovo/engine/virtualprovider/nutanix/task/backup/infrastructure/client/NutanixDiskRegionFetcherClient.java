package eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.backup.infrastructure.client;

import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.task.model.NutanixDiskRegion;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.task.vmexport.request.NutanixGetComputeDiskRegionsRequest;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.backup.core.NutanixExportRecoveryPoint;

import java.util.List;

/**
 * Fetches CBT disk region maps for recovery point disks, collecting all pages into one list.
 */
public interface NutanixDiskRegionFetcherClient {
    /**
     * Lists the disk regions of the Recovery Point associated with the specified
     * {@code vmRecoveryPointId}.
     *
     * @param recoveryPointId       the ID of the Recovery Point.
     * @param vmRecoveryPointId     the ID of the VM Recovery Point.
     * @param vmDiskRecoveryPointId the ID of the disk Recovery Point.
     * @param url                   the recovery point reference url.
     * @return A list of {@link NutanixDiskRegion} objects representing the disk
     * regions.
     */
    List<NutanixDiskRegion> getDiskRegions(final String recoveryPointId, final String vmRecoveryPointId, final String vmDiskRecoveryPointId, final String url);

    /**
     * Lists the disk regions between two snapshots.
     *
     * @param exportRecoveryPoint         the export recovery point.
     * @param currentVmDiskRecoveryPoint  the current disk Recovery Point.
     * @param previousVmDiskRecoveryPoint the reference disk Recovery Point, or {@code null} for a full map.
     * @param url                         the recovery point reference url.
     * @return A list of {@link NutanixDiskRegion} objects representing the disk
     * regions.
     */
    List<NutanixDiskRegion> getDiskRegions(final NutanixExportRecoveryPoint exportRecoveryPoint, String currentVmDiskRecoveryPoint, String previousVmDiskRecoveryPoint, final String url);

    /**
     * Pages through regions using the given request. Its offset is overwritten on each page, while
     * the caller sets the block size and any reference fields. Returns the regions from all pages
     * concatenated in page order, and fails if a page lacks data or paging metadata.
     */
    List<NutanixDiskRegion> collectRegions(NutanixGetComputeDiskRegionsRequest request, String vmRecoveryPointId, String vmDiskRecoveryPointId, String url);
}
