/*
 * Lombok-generated data holder describing one volume group disk, its sizes and container, and its
 * attached iSCSI target and device path.
 */
package eu.jaldato.pelnovo.engine.storage.nutanixvg.util;

import lombok.Data;

@Data
public class VolumeGroupVirtualDisk {
    private int index;
    private String uuid;
    private long diskSizeMib;
    private long diskSizeBytes;
    private String storageContainerUuid;
    private String targetName;
    private String devicePath;
}
