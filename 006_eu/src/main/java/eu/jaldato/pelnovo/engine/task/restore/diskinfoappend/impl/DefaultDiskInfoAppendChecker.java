/*
 * Matches a restored path to a source path by case-sensitive substring containment, and never
 * matches a null source path.
 */
package eu.jaldato.pelnovo.engine.task.restore.diskinfoappend.impl;

import eu.jaldato.pelnovo.engine.task.restore.diskinfoappend.DiskInfoAppendChecker;

public class DefaultDiskInfoAppendChecker implements DiskInfoAppendChecker {

    @Override
    public boolean isMatch(String restoredFilePath, String sourcePath) {
        return sourcePath != null && restoredFilePath.contains(sourcePath);
    }
}
