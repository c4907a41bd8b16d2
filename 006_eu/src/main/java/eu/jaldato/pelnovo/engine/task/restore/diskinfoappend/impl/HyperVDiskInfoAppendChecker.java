/*
 * Matches a restored path to a source path only when both are equal ignoring case, and logs both
 * values at debug level first.
 */
package eu.jaldato.pelnovo.engine.task.restore.diskinfoappend.impl;

import eu.jaldato.pelnovo.engine.task.restore.diskinfoappend.DiskInfoAppendChecker;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class HyperVDiskInfoAppendChecker implements DiskInfoAppendChecker {
    private static final Logger log = LogManager.getLogger(HyperVDiskInfoAppendChecker.class);

    @Override
    public boolean isMatch(String restoredFilePath, String sourcePath) {
        log.debug("Comparing restoredFilePath: {} to sourcePath: {}", restoredFilePath, sourcePath);
        // A null sourcePath yields false rather than an exception, because equalsIgnoreCase
        // returns false for null.
        return restoredFilePath.equalsIgnoreCase(sourcePath);
    }
}
