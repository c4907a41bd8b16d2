package eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.task.vmexport.request;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Body of $actions/discover-cluster on a recovery point, asked before the changed regions of one of its disks are
 * computed: which disk recovery point (of a VM or of a volume group) and, for an incremental map, which earlier disk
 * recovery point to compare it with. The answer names the cluster that computes them and a token for it.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class NutanixPrepareComputeDiskRegionsRequest {
    private static final String COMPUTE_CHANGED_REGIONS = "COMPUTE_CHANGED_REGIONS";
    private static final String SPEC_TYPE = "dataprotection.v4.config.ComputeChangedRegionsClusterDiscoverySpec";
    private static final String VM_DISK_TYPE = "dataprotection.v4.config.VmDiskRecoveryPointReference";
    private static final String VOLUME_GROUP_DISK_TYPE = "dataprotection.v4.config.VolumeGroupDiskRecoveryPointReference";

    private String operation;
    private Spec spec;

    public static NutanixPrepareComputeDiskRegionsRequest ofVm(String recoveryPointExtId, String vmRecoveryPointExtId,
                                                               String diskRecoveryPointExtId) {
        return of(vmDisk(recoveryPointExtId, vmRecoveryPointExtId, diskRecoveryPointExtId), null);
    }

    public static NutanixPrepareComputeDiskRegionsRequest ofVolumeGroup(String recoveryPointExtId, String volumeGroupRecoveryPointExtId,
                                                                        String diskRecoveryPointExtId) {
        return of(volumeGroupDisk(recoveryPointExtId, volumeGroupRecoveryPointExtId, diskRecoveryPointExtId), null);
    }

    public static NutanixPrepareComputeDiskRegionsRequest ofVmIncremental(String recoveryPointExtId, String vmRecoveryPointExtId,
                                                                          String diskRecoveryPointExtId,
                                                                          String referenceRecoveryPointExtId,
                                                                          String referenceVmRecoveryPointExtId,
                                                                          String referenceDiskRecoveryPointExtId) {
        return of(vmDisk(recoveryPointExtId, vmRecoveryPointExtId, diskRecoveryPointExtId),
                vmDisk(referenceRecoveryPointExtId, referenceVmRecoveryPointExtId, referenceDiskRecoveryPointExtId));
    }

    public static NutanixPrepareComputeDiskRegionsRequest ofVolumeGroupIncremental(String recoveryPointExtId,
                                                                                   String volumeGroupRecoveryPointExtId,
                                                                                   String diskRecoveryPointExtId,
                                                                                   String referenceRecoveryPointExtId,
                                                                                   String referenceVolumeGroupRecoveryPointExtId,
                                                                                   String referenceDiskRecoveryPointExtId) {
        return of(volumeGroupDisk(recoveryPointExtId, volumeGroupRecoveryPointExtId, diskRecoveryPointExtId),
                volumeGroupDisk(referenceRecoveryPointExtId, referenceVolumeGroupRecoveryPointExtId, referenceDiskRecoveryPointExtId));
    }

    private static NutanixPrepareComputeDiskRegionsRequest of(DiskRecoveryPoint disk, DiskRecoveryPoint reference) {
        return new NutanixPrepareComputeDiskRegionsRequest(COMPUTE_CHANGED_REGIONS, new Spec(SPEC_TYPE, disk, reference));
    }

    private static DiskRecoveryPoint vmDisk(String recoveryPointExtId, String vmRecoveryPointExtId, String diskRecoveryPointExtId) {
        return new DiskRecoveryPoint(VM_DISK_TYPE, recoveryPointExtId, vmRecoveryPointExtId, null, diskRecoveryPointExtId);
    }

    private static DiskRecoveryPoint volumeGroupDisk(String recoveryPointExtId, String volumeGroupRecoveryPointExtId,
                                                     String diskRecoveryPointExtId) {
        return new DiskRecoveryPoint(VOLUME_GROUP_DISK_TYPE, recoveryPointExtId, null, volumeGroupRecoveryPointExtId, diskRecoveryPointExtId);
    }

    @Data
    @NoArgsConstructor
    @AllArgsConstructor
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Spec {
        @JsonProperty("$objectType")
        private String objectType;
        private DiskRecoveryPoint diskRecoveryPoint;
        /**
         * Null for a full map, which leaves it out of the request.
         */
        private DiskRecoveryPoint referenceDiskRecoveryPoint;
    }

    @Data
    @NoArgsConstructor
    @AllArgsConstructor
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class DiskRecoveryPoint {
        @JsonProperty("$objectType")
        private String objectType;
        private String recoveryPointExtId;
        private String vmRecoveryPointExtId;
        private String volumeGroupRecoveryPointExtId;
        private String diskRecoveryPointExtId;
    }
}
