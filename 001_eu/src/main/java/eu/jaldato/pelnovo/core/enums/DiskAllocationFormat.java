/*
 * Disk allocation schemes, each holding the backup file formats it accepts; isSupported checks a
 * format against that list, while getDefault picks a scheme from the file format alone without
 * consulting any list.
 */
package eu.jaldato.pelnovo.core.enums;

import static eu.jaldato.pelnovo.core.enums.BackupFileFormat.QCOW2;
import static eu.jaldato.pelnovo.core.enums.BackupFileFormat.QCOW2_INC;
import static eu.jaldato.pelnovo.core.enums.BackupFileFormat.RAW;
import static eu.jaldato.pelnovo.core.enums.BackupFileFormat.RAW_INC;
import static eu.jaldato.pelnovo.core.enums.BackupFileFormat.VHD;
import static eu.jaldato.pelnovo.core.enums.BackupFileFormat.VHD_INC;

import java.util.Arrays;
import java.util.List;

public enum DiskAllocationFormat {

    PREALLOCATED(Arrays.asList(RAW, RAW_INC)),
    SPARSE(Arrays.asList(RAW, RAW_INC, QCOW2, QCOW2_INC)),
    THIN(Arrays.asList(RAW, RAW_INC)),
    THICK(Arrays.asList(RAW, RAW_INC)),
    EAGERZEROED(Arrays.asList(RAW, RAW_INC)),
    FIXED_SIZE(Arrays.asList(VHD, VHD_INC)),
    DYNAMICALLY_EXPANDING(Arrays.asList(VHD, VHD_INC))
    ;

    /**
     * Fixed-size lists from Arrays.asList, so adding or removing entries throws
     * UnsupportedOperationException.
     */
    private final List<BackupFileFormat> supportedFormats;

    DiskAllocationFormat(List<BackupFileFormat> supportedFormats) {
        this.supportedFormats = supportedFormats;
    }

    /**
     * QCOW2, QCOW2_INC and EXCLUDED_DISK map to SPARSE, and every other format, e.g. VHD, maps to
     * PREALLOCATED; a null format throws NullPointerException.
     */
    public static DiskAllocationFormat getDefault(BackupFileFormat fileFormat) {
        switch (fileFormat) {
            case EXCLUDED_DISK:
            case QCOW2:
            case QCOW2_INC:
                return SPARSE;
            default:
                return PREALLOCATED;
        }
    }

    public boolean isSupported(BackupFileFormat fileFormat) {
        return supportedFormats.contains(fileFormat);
    }
}
