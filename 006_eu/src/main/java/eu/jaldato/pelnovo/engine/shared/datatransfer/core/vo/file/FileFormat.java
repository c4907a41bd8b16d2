/*
 * Wraps a BackupFileFormat constant so callers can ask about a format without touching the enum
 * directly. Static factories build the common formats, and each predicate compares the wrapped
 * constant by identity.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file;

import eu.jaldato.pelnovo.engine.api.enums.BackupFileFormat;
import lombok.AccessLevel;
import lombok.RequiredArgsConstructor;

import java.util.List;

@RequiredArgsConstructor(access = AccessLevel.PRIVATE)
public final class FileFormat {

    private final BackupFileFormat format;

    public static FileFormat of(BackupFileFormat format) {
        return new FileFormat(format);
    }

    public static FileFormat raw() {
        return FileFormat.of(BackupFileFormat.RAW);
    }

    public static FileFormat excludedDisk() {
        return FileFormat.of(BackupFileFormat.EXCLUDED_DISK);
    }

    public static FileFormat cbtDatabaseFull() {
        return FileFormat.of(BackupFileFormat.CBT_DATABASE);
    }

    public static FileFormat createUnrecognized() {
        return FileFormat.of(BackupFileFormat.UNRECOGNIZED);
    }

    public boolean isCbtDatabase() {
        // Both the full and the incremental CBT database constants count here, so a format built
        // with CBT_DATABASE_INC also answers true.
        return List.of(BackupFileFormat.CBT_DATABASE, BackupFileFormat.CBT_DATABASE_INC).contains(format);
    }

    public boolean isRaw() {
        return BackupFileFormat.RAW == format;
    }

    public BackupFileFormat legacyFormat() {
        return format;
    }

    @Override
    public String toString() {
        // Lowercases the enum's text and puts a dot in front to form a suffix; a format created
        // with of(null) throws NullPointerException here.
        return "." + format.toString().toLowerCase();
    }

    public boolean isCbtCeph() {
        return BackupFileFormat.CBT_CEPH == format;
    }

    public boolean isExcludedDisk() {
        return BackupFileFormat.EXCLUDED_DISK == format;
    }
}
