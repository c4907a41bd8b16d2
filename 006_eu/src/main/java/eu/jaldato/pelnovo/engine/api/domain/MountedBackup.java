/*
 * Describes one mounted backup: the backup it comes from, its mode, the node and node config it
 * runs on, the file systems and disks it exposes, the clients allowed to reach it and its unmount
 * time. Its display name comes from the mode. The collections start empty and are returned and
 * replaced as live references, so callers share them with this object.
 */
package eu.jaldato.pelnovo.engine.api.domain;

import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.api.enums.MountedBackupMode;

import java.time.OffsetDateTime;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

public class MountedBackup {

    private String guid;

    private NameAndGuid backup;

    private MountedBackupMode mode;

    /**
     * Kept in insertion order; MountedFileSystem equality is by guid, but a list holds duplicates
     * anyway.
     */
    private List<MountedFileSystem> mountedFileSystems = new LinkedList<>();

    private String sharedMountPath;

    /**
     * Both counts are set independently and are not derived from mountedFileSystems, so nothing
     * here keeps them in step with the list.
     */
    private int mountedFileCount;

    private int mountedFileSystemCount;

    private NameAndGuid node;

    private NameAndGuid nodeConfig;

    /**
     * MountedDisk does not override equals or hashCode, so this set tells disks apart by identity;
     * each disk also points back to a MountedBackup, which setMountedDisks does not set.
     */
    private Set<MountedDisk> mountedDisks = new HashSet<>();

    private Set<String> allowedClients = new HashSet<>();

    private OffsetDateTime unmountTime;

    private boolean finishedMount;

    private String restoredVmUuid;

    private String nfsStorageId;

    public NameAndGuid getNameAndGuid() {
        // Pairs guid with the mode's name, so it fails in the same way as getName when mode is
        // unset.
        return new NameAndGuid(guid, getName());
    }

    public String getName() {
        // Throws NullPointerException if mode has not been set, since nothing gives it a default.
        return mode.getName();
    }

    public String getGuid() {
        return guid;
    }

    public NameAndGuid getBackup() {
        return backup;
    }

    public MountedBackupMode getMode() {
        return mode;
    }

    public List<MountedFileSystem> getMountedFileSystems() {
        return mountedFileSystems;
    }

    public String getSharedMountPath() {
        return sharedMountPath;
    }

    public int getMountedFileCount() {
        return mountedFileCount;
    }

    public int getMountedFileSystemCount() {
        return mountedFileSystemCount;
    }

    public NameAndGuid getNode() {
        return node;
    }

    public NameAndGuid getNodeConfig() {
        return nodeConfig;
    }

    public Set<MountedDisk> getMountedDisks() {
        // Returns the live set, so adding to it changes this backup directly.
        return mountedDisks;
    }

    public Set<String> getAllowedClients() {
        return allowedClients;
    }

    public OffsetDateTime getUnmountTime() {
        return unmountTime;
    }

    public boolean isFinishedMount() {
        return finishedMount;
    }

    public String getRestoredVmUuid() {
        return restoredVmUuid;
    }

    public String getNfsStorageId() {
        return nfsStorageId;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setBackup(NameAndGuid backup) {
        this.backup = backup;
    }

    public void setMode(MountedBackupMode mode) {
        this.mode = mode;
    }

    public void setMountedFileSystems(List<MountedFileSystem> mountedFileSystems) {
        this.mountedFileSystems = mountedFileSystems;
    }

    public void setSharedMountPath(String sharedMountPath) {
        this.sharedMountPath = sharedMountPath;
    }

    public void setMountedFileCount(int mountedFileCount) {
        this.mountedFileCount = mountedFileCount;
    }

    public void setMountedFileSystemCount(int mountedFileSystemCount) {
        this.mountedFileSystemCount = mountedFileSystemCount;
    }

    public void setNode(NameAndGuid node) {
        this.node = node;
    }

    public void setNodeConfig(NameAndGuid nodeConfig) {
        this.nodeConfig = nodeConfig;
    }

    public void setMountedDisks(Set<MountedDisk> mountedDisks) {
        this.mountedDisks = mountedDisks;
    }

    public void setAllowedClients(Set<String> allowedClients) {
        this.allowedClients = allowedClients;
    }

    public void setUnmountTime(OffsetDateTime unmountTime) {
        this.unmountTime = unmountTime;
    }

    public void setFinishedMount(boolean finishedMount) {
        this.finishedMount = finishedMount;
    }

    public void setRestoredVmUuid(String restoredVmUuid) {
        this.restoredVmUuid = restoredVmUuid;
    }

    public void setNfsStorageId(String nfsStorageId) {
        this.nfsStorageId = nfsStorageId;
    }
}
