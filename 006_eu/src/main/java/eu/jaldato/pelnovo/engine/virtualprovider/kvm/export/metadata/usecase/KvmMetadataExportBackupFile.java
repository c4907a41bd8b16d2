/*
 * Holds the path and format of an exported machine-metadata file and converts it to the engine's
 * generic BackupFile. The format can be derived from the backup type, and only a full backup
 * yields the non-incremental metadata format.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.metadata.usecase;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.enums.BackupFileFormat;

public class KvmMetadataExportBackupFile {

    private final String path;
    private final KvmBackupFileFormat format;

    public BackupFile mapToBackupFile() {
        // The conversion goes by enum name, so each KvmBackupFileFormat constant needs a
        // BackupFileFormat constant with the same name, or valueOf throws. The false and null
        // arguments are the same for every file.
        return new BackupFile(path, BackupFileFormat.valueOf(format.name()), false, null);
    }

    // FACTORY

    public static KvmMetadataExportBackupFile of(String path, KvmBackupType backupType) {
        // FULL gives VM_META_LIBVIRT. INCREMENTAL, SYNTHETIC, SYNCHRONIZATION and a null type all
        // give VM_META_LIBVIRT_INC.
        KvmBackupFileFormat format =
                backupType == KvmBackupType.FULL ? KvmBackupFileFormat.VM_META_LIBVIRT : KvmBackupFileFormat.VM_META_LIBVIRT_INC;
        return of(path, format);
    }

    public static KvmMetadataExportBackupFile of(String path, KvmBackupFileFormat format) {
        return new KvmMetadataExportBackupFile(path, format);
    }

    // GETTERS

    public String getPath() {
        return path;
    }

    public KvmBackupFileFormat getFormat() {
        return format;
    }

    // CONSTRUCTOR

    private KvmMetadataExportBackupFile(String path, KvmBackupFileFormat format) {
        this.path = path;
        this.format = format;
    }
}
