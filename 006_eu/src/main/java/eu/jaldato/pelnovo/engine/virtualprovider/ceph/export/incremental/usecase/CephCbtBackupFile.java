/*
 * Holds one Ceph incremental backup file in CBT format and converts it into three other forms: the
 * generic BackupFile, the KVM CephIncrementalBackupFile and the OpenShift CephVolumeBackupFile.
 * Its four fields are final and are set only through of. Every mapping builds a new object from
 * those same fields, so the mappings can be called in any order and as often as needed.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.ceph.export.incremental.usecase;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.api.enums.BackupFileFormat;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.incremental.infrastructure.ceph.CephIncrementalBackupFile;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.export.incremental.ceph.usecase.CephVolumeBackupFile;

public class CephCbtBackupFile implements CephIncDiskBackupFile {

    private final String path;
    private final long size;
    private final String originalStorageId;
    private final NameAndGuid vmDisk;

    @Override
    public BackupFile mapToBackupFile() {
        BackupFile backupFile = new BackupFile();
        backupFile.setPath(this.path);
        backupFile.setSize(this.size);
        backupFile.setFormat(BackupFileFormat.CBT_CEPH);
        // CBT files are marked not mountable, while the raw incremental variant sets true here, so
        // this flag separates the two formats along with the format value.
        backupFile.setMountable(false);
        backupFile.setOriginalStorageId(this.originalStorageId);
        backupFile.setVmDisk(this.vmDisk);
        return backupFile;
    }

    @Override
    public CephIncrementalBackupFile mapToKvmBackupFile() {
        // The second and third arguments are passed as null. The boolean false matches the
        // mountable flag used in mapToBackupFile, and vmDisk is not carried into the KVM form.
        return CephIncrementalBackupFile.of(
                this.path,
                null,
                null,
                this.originalStorageId,
                this.size,
                false,
                CephIncrementalBackupFile.Format.CBT_CEPH
        );
    }

    @Override
    public CephVolumeBackupFile mapToOpenShiftBackupFile() {
        // Only path, size, format and vmDisk reach the OpenShift form, so originalStorageId is
        // dropped here.
        return CephVolumeBackupFile.of(
                this.path,
                this.size,
                CephVolumeBackupFile.Format.CBT_CEPH,
                this.vmDisk
        );
    }

    // <editor-fold desc="Initialization">
    private CephCbtBackupFile(
            String path,
            long size,
            String originalStorageId,
            NameAndGuid vmDisk
    ) {
        this.path = path;
        this.size = size;
        this.originalStorageId = originalStorageId;
        this.vmDisk = vmDisk;
    }

    /**
     * No argument is checked, so a null path, storage ID or disk, or a negative size, passes
     * unchanged into every mapping.
     */
    public static CephCbtBackupFile of(
            String path,
            long size,
            String originalStorageId,
            NameAndGuid vmDisk
    ) {
        return new CephCbtBackupFile(
                path,
                size,
                originalStorageId,
                vmDisk
        );
    }
    // </editor-fold>

    // <editor-fold desc="Getters">
    public String getPath() {
        return path;
    }

    public long getSize() {
        return size;
    }

    public String getOriginalStorageId() {
        return originalStorageId;
    }

    public NameAndGuid getVmDisk() {
        return vmDisk;
    }
    // </editor-fold>

}
