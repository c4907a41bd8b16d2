/*
 * Immutable pair of a diff list and a destination path, consumed by writeToCbtFile, which
 * serialises the diffs as JSON to that path. The list reference is stored as given, not copied.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.ceph.export.incremental.infrastructure.file;

import eu.jaldato.pelnovo.engine.shared.ceph.CephDiff;

import java.util.List;

public class CephWriteToCbtFileCommand {
    private final List<CephDiff> diffs;
    private final String destinationPath;

    /**
     * Static factory. The constructor is private, so this is the only way to build one.
     */
    public static CephWriteToCbtFileCommand of(List<CephDiff> diffs, String destinationPath) {
        return new CephWriteToCbtFileCommand(diffs, destinationPath);
    }

    public List<CephDiff> getDiffs() {
        return diffs;
    }

    public String getDestinationPath() {
        return destinationPath;
    }

    private CephWriteToCbtFileCommand(List<CephDiff> diffs, String destinationPath) {
        this.diffs = diffs;
        this.destinationPath = destinationPath;
    }
}
