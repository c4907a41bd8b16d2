/*
 * Immutable value naming one attached disk by its VM, disk and image IDs plus its device path;
 * Lombok generates the getters.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.opennebula.resource;

import lombok.Getter;

@Getter
public class OpenNebulaAttachedDisk {

    private final int vmId;
    private final int diskId;
    private final int imageId;
    private final String devicePath;

    public OpenNebulaAttachedDisk(int vmId, int diskId, int imageId, String devicePath) {
        this.vmId = vmId;
        this.diskId = diskId;
        this.imageId = imageId;
        this.devicePath = devicePath;
    }
}
