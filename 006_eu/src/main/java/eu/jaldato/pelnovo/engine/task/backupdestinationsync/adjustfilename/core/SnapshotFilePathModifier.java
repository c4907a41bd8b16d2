/*
 * Inserts one snapshot version, fixed at construction, into file names as "#" plus the version
 * just before the extension, and applies it to every path passed to modify.
 */
package eu.jaldato.pelnovo.engine.task.backupdestinationsync.adjustfilename.core;

import eu.jaldato.pelnovo.engine.exception.NotFoundException;

import org.apache.commons.io.FilenameUtils;
import org.apache.commons.lang3.StringUtils;

class SnapshotFilePathModifier {

    private static final String SNAPSHOT_CHAR = "#";
    private static final String SNAPSHOT_NOT_FOUND_MESSAGE = "Snapshot version not found";
    private final String snapshotVersion;

    SnapshotFilePathModifier(String snapshotVersion) {
        this.snapshotVersion = snapshotVersion;
    }

    public String modify(String filePath) {
        // The version is checked on each call rather than in the constructor, so a missing version
        // fails only when a path actually needs changing.
        if (snapshotVersion == null || StringUtils.isEmpty(snapshotVersion))
            throw new NotFoundException(SNAPSHOT_NOT_FOUND_MESSAGE);
        String extension = FilenameUtils.getExtension(filePath);
        String pathWithoutExtension = FilenameUtils.removeExtension(filePath);
        // For example, "disk.raw" with version "s5" becomes "disk#s5.raw", and a name without an
        // extension ends in a bare dot.
        return pathWithoutExtension + SNAPSHOT_CHAR + snapshotVersion + "." + extension;
    }

    boolean isWithoutSnapshot(String filePath) {
        return !filePath.contains(SNAPSHOT_CHAR);
    }


}
