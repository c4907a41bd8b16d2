/*
 * Holds one disk attached to a VM: the VM's GUID plus the numeric disk id and image id. All three
 * are final and set in the constructor.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.opennebula.resource;

public class OpenNebulaAllocatedDiskResource {

    private final String vmGuid;
    private final int diskId;
    private final int imageId;

    public String getVmGuid() {
        return vmGuid;
    }

    public int getDiskId() {
        return diskId;
    }

    public int getImageId() {
        return imageId;
    }

    public OpenNebulaAllocatedDiskResource(String vmGuid, int diskId, int imageId) {
        this.vmGuid = vmGuid;
        this.diskId = diskId;
        this.imageId = imageId;
    }
}
