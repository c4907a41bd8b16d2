/*
 * Maps an incremental flag to BackupType, true to INCREMENTAL and false to FULL; the throwing
 * private constructor keeps the class from being instantiated.
 */
package eu.jaldato.pelnovo.engine.util;

import eu.jaldato.pelnovo.engine.api.enums.BackupType;

public final class LoggUtil {
    public static BackupType getBackupType(boolean isIncremental) {
        if (isIncremental){
            return BackupType.INCREMENTAL;
        }
        return BackupType.FULL;
    }

    private LoggUtil() {
        throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
    }
}
