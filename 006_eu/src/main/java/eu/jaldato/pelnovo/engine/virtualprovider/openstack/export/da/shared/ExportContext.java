/*
 * Mutable state carried through one export. Single-valued fields hold only the latest value passed
 * to their add method, while the backup-file and VM-disk lists build up across calls. Getters
 * return the live objects, not copies.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.da.shared;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.proxyvm.AttachedDisk;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.snapshot.VolumeSnapshotRecord;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.volume.VolumeRecord;

import java.util.ArrayList;
import java.util.List;

public class ExportContext {

    private VolumeSnapshotRecord currentVolumeSnapshotRecord;
    private VolumeRecord currentVolume;
    private AttachedDisk currentAttachedDisk;
    private String currentProxyVmExternalId;
    /**
     * Both lists start empty, never null, so callers can append or iterate without checks.
     */
    private List<BackupFile> backupFiles = new ArrayList<>();
    private List<VirtualMachineDisk> vmDisks = new ArrayList<>();

    /**
     * Returns a fresh, empty context on each call; nothing is shared between calls.
     */
    public static ExportContext get() {
        return new ExportContext();
    }

    public void addAttachedDisk(AttachedDisk attachedDisk) {
        // Overwrites the previous disk rather than collecting disks; only the last one set is
        // kept.
        currentAttachedDisk = attachedDisk;
    }

    public void addProxyVmExternalId(String proxyVmExternalId) {
        this.currentProxyVmExternalId = proxyVmExternalId;
    }

    public void addBackupFiles(List<BackupFile> backupFiles) {
        // Appends to the existing list; a null argument throws from addAll and an empty one
        // changes nothing.
        this.backupFiles.addAll(backupFiles);
    }

    public void addVolume(VolumeRecord volumeRecord) {
        currentVolume = volumeRecord;
    }

    public void addVolumeSnapshot(VolumeSnapshotRecord volumeSnapshotRecord) {
        currentVolumeSnapshotRecord = volumeSnapshotRecord;
    }

    public void addVmDisks(List<VirtualMachineDisk> vmDisks) {
        this.vmDisks.addAll(vmDisks);
    }

    public VolumeSnapshotRecord getCurrentVolumeSnapshotRecord() {
        return currentVolumeSnapshotRecord;
    }

    public VolumeRecord getCurrentVolume() {
        return currentVolume;
    }


    public AttachedDisk getCurrentAttachedDisk() {
        return currentAttachedDisk;
    }

    public String getCurrentProxyVmExternalId() {
        return currentProxyVmExternalId;
    }

    public List<BackupFile> getBackupFiles() {
        // Returns the internal list, so changes made by the caller show up in the context and in
        // any ExportResult built from it.
        return backupFiles;
    }

    public List<VirtualMachineDisk> getVmDisks() {
        return vmDisks;
    }

}
