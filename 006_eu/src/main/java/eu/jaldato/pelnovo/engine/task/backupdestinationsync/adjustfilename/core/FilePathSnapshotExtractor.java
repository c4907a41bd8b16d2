/*
 * Reads the snapshot version embedded in a backup file name: the text between the first "#" and
 * the extension. A trailing ".diff" is skipped, so the extension before it counts instead.
 */
package eu.jaldato.pelnovo.engine.task.backupdestinationsync.adjustfilename.core;

import org.apache.commons.io.FilenameUtils;
import org.apache.commons.lang3.StringUtils;

class FilePathSnapshotExtractor {

    private static final String DIFF_EXTENSION_WITHOUT_DOT = "diff";
    private static final String SNAPSHOT_CHAR = "#";


    // Returns the text between the snapshot char and the file extension (ignoring a trailing ".diff"), or null
    public String extract(String filePath) {
        int extensionIndex;
        boolean isDiffExtensionExists = FilenameUtils.isExtension(filePath, DIFF_EXTENSION_WITHOUT_DOT);
        if (isDiffExtensionExists) {
            String pathWithoutDiff = FilenameUtils.removeExtension(filePath);
            // With ".diff" present, the index refers to the extension before it. For example,
            // "d#s5.inc" gives 4, so the substring taken below is "s5".
            extensionIndex = FilenameUtils.indexOfExtension(pathWithoutDiff);
        } else {
            extensionIndex = FilenameUtils.indexOfExtension(filePath);
        }
        if (extensionIndex == -1) return null;

        String pathWithoutExtension = FilenameUtils.removeExtension(filePath);
        int hashtagIndex = pathWithoutExtension.indexOf(SNAPSHOT_CHAR) + 1;
        String snapshot = pathWithoutExtension.substring(hashtagIndex, extensionIndex);

        // hashtagIndex is 0 when there is no "#", because indexOf returned -1. An empty snapshot
        // comes from a "#" placed right before the extension.
        if (StringUtils.isEmpty(snapshot) || hashtagIndex == 0) {
            return null;
        } else {
            return snapshot;
        }
    }

    boolean isExtractPossible(String filePath) {
        return filePath.contains(SNAPSHOT_CHAR);
    }

}
