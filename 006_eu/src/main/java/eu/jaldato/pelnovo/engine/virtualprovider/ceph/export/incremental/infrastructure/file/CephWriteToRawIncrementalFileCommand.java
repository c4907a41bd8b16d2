/*
 * Immutable holder of the inputs for writeToRawIncrementalFile: the diffs to copy, the device path
 * they are read from, and the file the bytes go to. Fields are set once through of() and exposed
 * only through getters.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.ceph.export.incremental.infrastructure.file;

import eu.jaldato.pelnovo.engine.shared.ceph.CephDiff;

import java.util.List;

public class CephWriteToRawIncrementalFileCommand {
    private final List<CephDiff> diffs;
    private final String nbdDevicePath;
    private final String destinationPath;

    /**
     * The third parameter is named currentPath but is stored as destinationPath, the output file
     * for the raw bytes.
     */
    public static CephWriteToRawIncrementalFileCommand of(List<CephDiff> diffs, String nbdDevicePath, String currentPath) {
        return new CephWriteToRawIncrementalFileCommand(diffs, nbdDevicePath, currentPath);
    }

    public List<CephDiff> getDiffs() {
        return diffs;
    }

    public String getNbdDevicePath() {
        return nbdDevicePath;
    }

    public String getDestinationPath() {
        return destinationPath;
    }

    private CephWriteToRawIncrementalFileCommand(List<CephDiff> diffs, String nbdDevicePath, String destinationPath) {
        this.diffs = diffs;
        this.nbdDevicePath = nbdDevicePath;
        this.destinationPath = destinationPath;
    }
}
