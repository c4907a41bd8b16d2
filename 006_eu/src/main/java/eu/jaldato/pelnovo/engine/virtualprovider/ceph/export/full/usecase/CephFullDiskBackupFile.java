/*
 * Immutable value describing one full disk export on Ceph storage: its file path, format, size and
 * the VM disk it belongs to, built only through the static factory. The two mapping methods turn
 * this one value into either the engine's generic backup file record or the KVM-side Ceph full
 * backup file, converting the format by constant name in both cases.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.ceph.export.full.usecase;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.api.enums.BackupFileFormat;
import eu.jaldato.pelnovo.engine.api.enums.UnderlyingStorageType;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.full.infrastructure.ceph.CephFullBackupFile;

public class CephFullDiskBackupFile {

    public enum Format {
        RAW, QCOW2
    }

    private final String path;

    private final Format format;

    private final long size;

    private final NameAndGuid vmDisk;

    public BackupFile mapToBackupFile() {
        BackupFile backupFile = new BackupFile();

        backupFile.setPath(path);
        backupFile.setSize(size);
        // Enum.valueOf matches by exact constant name, so RAW maps to BackupFileFormat.RAW; a name
        // with no constant there throws IllegalArgumentException.
        backupFile.setFormat(BackupFileFormat.valueOf(format.name()));
        backupFile.setMountable(true);
        backupFile.setUnderlyingStorageType(UnderlyingStorageType.CEPH);
        backupFile.setVmDisk(vmDisk);

        return backupFile;
    }

    /**
     * Splits vmDisk into its guid and name, so a value built with a null vmDisk fails here with
     * NullPointerException, whereas mapToBackupFile would just copy the null.
     */
    public CephFullBackupFile mapToKvmBackupFile() {
        return CephFullBackupFile.of(
                path,
                vmDisk.getGuid(),
                vmDisk.getName(),
                size,
                true,
                CephFullBackupFile.Format.getByName(format.name())
        );
    }

    public static CephFullDiskBackupFile of(String path, Format format, long size, NameAndGuid vmDisk) {
        return new CephFullDiskBackupFile(path, format, size, vmDisk);
    }


    public String getPath() {
        return path;
    }

    public Format getFormat() {
        return format;
    }

    public long getSize() {
        return size;
    }

    public NameAndGuid getVmDisk() {
        return vmDisk;
    }

    private CephFullDiskBackupFile(String path, Format format, long size, NameAndGuid vmDisk) {
        this.path = path;
        this.format = format;
        this.size = size;
        this.vmDisk = vmDisk;
    }
}
