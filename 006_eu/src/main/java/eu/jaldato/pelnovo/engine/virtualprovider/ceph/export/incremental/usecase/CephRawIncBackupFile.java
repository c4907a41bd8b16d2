/*
 * Holds one Ceph incremental backup file in raw incremental format and converts it into the
 * generic BackupFile, the KVM CephIncrementalBackupFile or the OpenShift CephVolumeBackupFile. Its
 * fields are final and set only through of. Every mapping builds a fresh object from those fields,
 * so the calls can be made in any order and repeated.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.ceph.export.incremental.usecase;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.api.enums.BackupFileFormat;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.incremental.infrastructure.ceph.CephIncrementalBackupFile;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.export.incremental.ceph.usecase.CephVolumeBackupFile;

public class CephRawIncBackupFile implements CephIncDiskBackupFile {

    private final String path;
    private final long size;
    private final String originalStorageId;
    private final NameAndGuid vmDisk;

    @Override
    public BackupFile mapToBackupFile() {
        BackupFile backupFile = new BackupFile();
        backupFile.setPath(this.path);
        backupFile.setSize(this.size);
        backupFile.setFormat(BackupFileFormat.RAW_INC);
        // Raw incremental files are marked mountable, while the CBT variant sets false here.
        backupFile.setMountable(true);
        backupFile.setOriginalStorageId(this.originalStorageId);
        backupFile.setVmDisk(this.vmDisk);
        return backupFile;
    }

    @Override
    public CephIncrementalBackupFile mapToKvmBackupFile() {
        // The second and third arguments are null. The boolean true mirrors the mountable flag,
        // and vmDisk is not passed on to the KVM form.
        return CephIncrementalBackupFile.of(
                this.path,
                null,
                null,
                this.originalStorageId,
                this.size,
                true,
                CephIncrementalBackupFile.Format.RAW_INC
        );
    }

    @Override
    public CephVolumeBackupFile mapToOpenShiftBackupFile() {
        // originalStorageId is left out of the OpenShift form; only path, size, format and vmDisk
        // are passed.
        return CephVolumeBackupFile.of(
                this.path,
                this.size,
                CephVolumeBackupFile.Format.RAW_INC,
                this.vmDisk
        );
    }

    // <editor-fold desc="Initialization">
    private CephRawIncBackupFile(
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
     * Accepts any values without checks, including a null path or a negative size, and passes them
     * to every mapping.
     */
    public static CephRawIncBackupFile of(
            String path,
            long size,
            String originalStorageId,
            NameAndGuid vmDisk
    ) {
        return new CephRawIncBackupFile(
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
