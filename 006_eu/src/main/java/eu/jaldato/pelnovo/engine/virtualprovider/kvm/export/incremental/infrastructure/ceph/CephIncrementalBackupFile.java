/*
 * Immutable description of one file produced by an incremental Ceph export: path, disk id and
 * name, original storage id, size, mountable flag and format. It is built either from the
 * platform's BackupFile, as the legacy provider does, or from individual values. The nested Format
 * enum limits the format to RAW_INC or CBT_CEPH.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.incremental.infrastructure.ceph;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.incremental.infrastructure.ceph.exception.CephStorageProviderException;

import java.util.Arrays;

public class CephIncrementalBackupFile {

    private final String path;
    /**
     * Filled from the VM disk's guid when built from a BackupFile.
     */
    private final String internalDiskId;
    private final String diskName;
    private final String originalStorageId;
    private final long size;
    private final boolean mountable;
    private final Format format;

    /**
     * A BackupFile with no VM disk throws CephStorageProviderException. The format is converted by
     * enum name, looked up without regard to case, so a BackupFile whose format name is neither
     * RAW_INC nor CBT_CEPH also throws.
     */
    public static CephIncrementalBackupFile of(BackupFile backupFile) {
        if (backupFile.getVmDisk() == null) {
            throw new CephStorageProviderException("Backup file does not have disk assigned");
        }
        return of(
                backupFile.getPath(),
                backupFile.getVmDisk().getGuid(),
                backupFile.getVmDisk().getName(),
                backupFile.getOriginalStorageId(),
                backupFile.getSize(),
                backupFile.isMountable(),
                CephIncrementalBackupFile.Format.getByName(backupFile.getFormat().name()));
    }

    public static CephIncrementalBackupFile of(String path, String internalDiskId, String diskName, String originalStorageId,
                                               long size, boolean mountable, Format format) {
        return new CephIncrementalBackupFile(path, internalDiskId, diskName, originalStorageId, size, mountable, format);
    }

    public String getPath() {
        return path;
    }

    public String getInternalDiskId() {
        return internalDiskId;
    }

    public String getDiskName() {
        return diskName;
    }

    public String getOriginalStorageId() {
        return originalStorageId;
    }

    public long getSize() {
        return size;
    }

    public boolean isMountable() {
        return mountable;
    }

    public Format getFormat() {
        return format;
    }

    private CephIncrementalBackupFile(String path, String internalDiskId, String diskName, String originalStorageId, long size, boolean mountable, Format format) {
        this.path = path;
        this.internalDiskId = internalDiskId;
        this.diskName = diskName;
        this.originalStorageId = originalStorageId;
        this.size = size;
        this.mountable = mountable;
        this.format = format;
    }

    public enum Format {
        RAW_INC, CBT_CEPH;

        /**
         * Scans the two constants and returns the first whose name equals the argument ignoring
         * case; for example "cbt_ceph" yields CBT_CEPH. A null or unmatched name throws, with the
         * name in the message, such as "Format null is not proper format".
         */
        public static Format getByName(String formatName) {
            return Arrays.stream(Format.values()).filter(format -> format.name().equalsIgnoreCase(formatName))
                    .findFirst()
                    .orElseThrow(() -> new CephStorageProviderException(String.format("Format %s is not proper format", formatName)));
        }

    }
}
