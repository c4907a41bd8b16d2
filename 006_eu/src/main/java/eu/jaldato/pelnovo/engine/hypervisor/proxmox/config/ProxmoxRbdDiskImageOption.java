/*
 * Holds the rbd-specific data of a disk on top of the shared disk fields. Storage name, pool, disk
 * name and ceph user are set at construction. Snapshot, keyring and config paths, and their
 * temporary counterparts, stay null until their setters are called.
 * ProxmoxDiskImageOptionParser.prepareRbdDiskImage builds it from an already parsed disk option.
 */
package eu.jaldato.pelnovo.engine.hypervisor.proxmox.config;

import java.util.Arrays;

public class ProxmoxRbdDiskImageOption extends ProxmoxDiskImageOption {
    private String rbdStorageName;
    private String volumePool;
    private String vmDiskName;
    private String user;
    private String snapshotPath;

    private String keyringPath;
    private String configPath;
    private String tmpKeyringPath;
    private String tmpConfigPath;

    public ProxmoxRbdDiskImageOption(ProxmoxDiskImageOption diskImage, String rbdStorageName, String volumePool, String vmDiskName) {
        // Copies the inherited values from diskImage, passes vmDiskName as the first superclass
        // argument and fixes the handling type to RBD.
        super(vmDiskName, diskImage.getExtension(), diskImage.getOptions(), diskImage.getVolumeId(), diskImage.getSize(), diskImage.getHddInterface(), diskImage.getVmId(),
                diskImage.getPath(), diskImage.getVirtualMachineDisk(), ProxmoxDiskHandlingType.RBD);
        this.rbdStorageName = rbdStorageName;
        this.volumePool = volumePool;
        this.vmDiskName = vmDiskName;
        // Needs a non-null path; the parser rejects blank paths before building this.
        this.user = extractUserFromPath(diskImage.getPath());
    }

    private String extractUserFromPath(String path) {
        // Takes the first colon-separated segment whose trimmed text starts with "id=" and returns
        // what lies between its first and second "=", so "rbd:pool1/disk:id=backup:keyring=/x"
        // yields "backup"; with no such segment the user is "admin".
        return Arrays.stream(path.split(":"))
                .filter(option -> option.trim()
                        .startsWith("id="))
                .findFirst()
                .orElse("id=admin")
                .split("=")[1];
    }

    public String getRbdStorageName() {
        return rbdStorageName;
    }

    public String getVolumePool() {
        return volumePool;
    }

    public String getVmDiskName() {
        return vmDiskName;
    }

    public String getUser() {
        return user;
    }

    public String getSnapshotPath() {
        return snapshotPath;
    }

    public String getKeyringPath() {
        return keyringPath;
    }

    public String getConfigPath() {
        return configPath;
    }

    public String getTmpKeyringPath() {
        return tmpKeyringPath;
    }

    public String getTmpConfigPath() {
        return tmpConfigPath;
    }

    public void setRbdStorageName(String rbdStorageName) {
        this.rbdStorageName = rbdStorageName;
    }

    public void setVolumePool(String volumePool) {
        this.volumePool = volumePool;
    }

    public void setVmDiskName(String vmDiskName) {
        this.vmDiskName = vmDiskName;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public void setSnapshotPath(String snapshotPath) {
        this.snapshotPath = snapshotPath;
    }

    public void setKeyringPath(String keyringPath) {
        this.keyringPath = keyringPath;
    }

    public void setConfigPath(String configPath) {
        this.configPath = configPath;
    }

    public void setTmpKeyringPath(String tmpKeyringPath) {
        this.tmpKeyringPath = tmpKeyringPath;
    }

    public void setTmpConfigPath(String tmpConfigPath) {
        this.tmpConfigPath = tmpConfigPath;
    }

    @Override
    public String toString() {
        // Lists only this class's fields, not the inherited disk values.
        return "ProxmoxRbdDiskImageOption(rbdStorageName=" + this.getRbdStorageName() + ", volumePool=" + this.getVolumePool() + ", vmDiskName=" + this.getVmDiskName() + ", user=" + this.getUser() + ", snapshotPath=" + this.getSnapshotPath() + ", keyringPath=" + this.getKeyringPath() + ", configPath=" + this.getConfigPath() + ", tmpKeyringPath=" + this.getTmpKeyringPath() + ", tmpConfigPath=" + this.getTmpConfigPath() + ")";
    }
}
