/*
 * Matches a restored path to a source path by substring containment, after removing a trailing
 * ".cbt" from the source path.
 */
package eu.jaldato.pelnovo.engine.task.restore.diskinfoappend.impl;

import eu.jaldato.pelnovo.engine.task.restore.diskinfoappend.DiskInfoAppendChecker;

import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class VmwareDiskInfoAppendChecker implements DiskInfoAppendChecker {
    private static final Logger log = LogManager.getLogger(VmwareDiskInfoAppendChecker.class);

    @Override
    public boolean isMatch(String restoredFilePath, String sourcePath) {
        log.debug("Comparing restoredFilePath: {} to sourcePath: {}", restoredFilePath, sourcePath);
        // The null check runs first, so removeCbtSuffix is never called with null.
        return sourcePath != null && restoredFilePath.contains(removeCbtSuffix(sourcePath));
    }

    /**
     * For example, "disk1.vmdk.cbt" becomes "disk1.vmdk". A path without that exact lowercase
     * suffix is returned unchanged.
     */
    private CharSequence removeCbtSuffix(String sourcePath) {
        return StringUtils.removeEnd(sourcePath, ".cbt");
    }
}
