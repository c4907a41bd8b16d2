/*
 * Immutable result of a Ceph full disk export, which the KVM exporter checks and then maps. It is
 * built either from a domain BackupFile, taking the disk GUID and name from the attached VM disk,
 * or straight from values. The nested Format enum converts format names by matching without regard
 * to case.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.full.infrastructure.ceph;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.full.infrastructure.ceph.exception.CephStorageProviderException;

import java.util.Arrays;

public class CephFullBackupFile {
    private final String path;
    private final String internalDiskId;
    private final String diskName;
    private final long size;
    private final boolean mountable;
    private final Format format;

    public static CephFullBackupFile of(BackupFile backupFile) {
        // This check has to come before getVmDisk().getGuid(), which would otherwise throw
        // NullPointerException.
        if (backupFile.getVmDisk() == null) {
            throw new CephStorageProviderException("Backup file does not have disk assigned");
        }
        // Format is carried over by name; for example, a source format named RAW maps to
        // Format.RAW, and a name not listed here throws.
        return of(backupFile.getPath(), backupFile.getVmDisk().getGuid(), backupFile.getVmDisk().getName(),
                backupFile.getSize(), backupFile.isMountable(), Format.getByName(backupFile.getFormat().name()));
    }

    public static CephFullBackupFile of(String path, String internalDiskId, String diskName, long size,
                                        boolean mountable, Format format) {
        return new CephFullBackupFile(path, internalDiskId, diskName, size, mountable, format);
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

    public long getSize() {
        return size;
    }

    public boolean isMountable() {
        return mountable;
    }

    public Format getFormat() {
        return format;
    }

    private CephFullBackupFile(String path, String internalDiskId, String diskName, long size,
                               boolean mountable, Format format) {
        this.path = path;
        this.internalDiskId = internalDiskId;
        this.diskName = diskName;
        this.size = size;
        this.mountable = mountable;
        this.format = format;
    }

    public enum Format {
        RAW_INC,
        CBT_CEPH,
        RAW;

        /**
         * Matching ignores case, so "raw_inc" gives RAW_INC. A null name matches nothing, because
         * equalsIgnoreCase(null) is false, so it throws CephStorageProviderException.
         */
        public static Format getByName(String formatName) {
            return Arrays.stream(Format.values())
                    .filter(format -> format.name().equalsIgnoreCase(formatName))
                    .findFirst()
                    .orElseThrow(() -> new CephStorageProviderException(
                            String.format("Format %s is not proper format", formatName))
                    );
        }
    }

}
