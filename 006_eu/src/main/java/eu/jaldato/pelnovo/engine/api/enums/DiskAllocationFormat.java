/*
 * Maps each disk allocation format to the backup file formats it can hold, answers isSupported by
 * looking up that list, and picks a default allocation for a given file format.
 */
package eu.jaldato.pelnovo.engine.api.enums;

import java.util.Arrays;
import java.util.List;

public enum DiskAllocationFormat {
    PREALLOCATED(Arrays.asList(BackupFileFormat.RAW, BackupFileFormat.RAW_INC)),

    SPARSE(Arrays.asList(BackupFileFormat.RAW, BackupFileFormat.RAW_INC, BackupFileFormat.QCOW2, BackupFileFormat.QCOW2_INC)),

    THIN (Arrays.asList(BackupFileFormat.RAW, BackupFileFormat.RAW_INC)),
    THICK (Arrays.asList(BackupFileFormat.RAW, BackupFileFormat.RAW_INC)),
    EAGERZEROED (Arrays.asList(BackupFileFormat.RAW, BackupFileFormat.RAW_INC)),

    FIXED_SIZE (Arrays.asList(BackupFileFormat.VHD, BackupFileFormat.VHD_INC)),
    DYNAMICALLY_EXPANDING (Arrays.asList(BackupFileFormat.VHD, BackupFileFormat.VHD_INC));

    private final List<BackupFileFormat> supportedFormats;

    DiskAllocationFormat(List<BackupFileFormat> supportedFormats) {
        this.supportedFormats = supportedFormats;
    }

    /**
     * The choice is fixed by the switch and does not consult supportedFormats: EXCLUDED_DISK,
     * QCOW2 and QCOW2_INC give SPARSE, and anything else, such as RAW_INC, gives PREALLOCATED; a
     * null argument throws NullPointerException at the switch.
     */
    public static DiskAllocationFormat getDefault(BackupFileFormat fileFormat) {
        DiskAllocationFormat format;
        switch(fileFormat) {
            case EXCLUDED_DISK:
            case QCOW2:
            case QCOW2_INC: format = SPARSE; break;
            default: format = PREALLOCATED; break;
        }
        return format;
    }

    public boolean isSupported(BackupFileFormat fileFormat) {
        return supportedFormats.contains(fileFormat);
    }
}
