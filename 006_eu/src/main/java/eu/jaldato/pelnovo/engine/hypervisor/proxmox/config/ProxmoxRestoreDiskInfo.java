/*
 * Mutable bean describing one disk restore: the disk image option of the old VM and of the new VM,
 * a restore path, and the path to the hypervisor's disk image. All four fields start null until
 * their setters are called, and Lombok @Data adds equals, hashCode and toString over them.
 */
package eu.jaldato.pelnovo.engine.hypervisor.proxmox.config;

import lombok.Data;

@Data
public class ProxmoxRestoreDiskInfo {

    private ProxmoxDiskImageOption oldVmDiskImageOption;
    private ProxmoxDiskImageOption newVmDiskImageOption;
    private String restorePath;
    private String pathToHypervisorDiskImage;

    public ProxmoxDiskImageOption getOldVmDiskImageOption() {
        return oldVmDiskImageOption;
    }

    public ProxmoxDiskImageOption getNewVmDiskImageOption() {
        return newVmDiskImageOption;
    }

    public String getRestorePath() {
        return restorePath;
    }

    public String getPathToHypervisorDiskImage() {
        return pathToHypervisorDiskImage;
    }

    /**
     * Setters store the given reference as is, so later changes to that option object show through
     * this holder.
     */
    public void setOldVmDiskImageOption(ProxmoxDiskImageOption oldVmDiskImageOption) {
        this.oldVmDiskImageOption = oldVmDiskImageOption;
    }

    public void setNewVmDiskImageOption(ProxmoxDiskImageOption newVmDiskImageOption) {
        this.newVmDiskImageOption = newVmDiskImageOption;
    }

    public void setRestorePath(String restorePath) {
        this.restorePath = restorePath;
    }

    public void setPathToHypervisorDiskImage(String pathToHypervisorDiskImage) {
        this.pathToHypervisorDiskImage = pathToHypervisorDiskImage;
    }
}
