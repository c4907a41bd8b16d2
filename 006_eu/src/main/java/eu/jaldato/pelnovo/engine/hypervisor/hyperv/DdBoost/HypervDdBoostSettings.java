/*
 * Lombok-built, getter-only holder for the inputs of one HypervDdBoostClient transfer. It carries
 * the disk, encoded ids, the RCT id and the destination DTO.
 */
package eu.jaldato.pelnovo.engine.hypervisor.hyperv.DdBoost;

import eu.pelnovo.hypervclient.model.DdBoostBackupDestinationDTO;
import eu.pelnovo.hypervclient.model.VmDiskDTO;
import lombok.Builder;
import lombok.Getter;

@Builder
@Getter
public class HypervDdBoostSettings {
    private VmDiskDTO disk;
    private String parentIdEncoded;
    private String vmName;
    private String rctId;
    private String devicePath;
    private long diskSize;
    /**
     * Typically built with DdBoostBackupDestinationFactory.
     */
    private DdBoostBackupDestinationDTO ddBoostBackupDestinationDTO;


}
