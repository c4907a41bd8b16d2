/*
 * Describes one batch of files for a Data Protector write: the file GUIDs it includes, their
 * combined size and a part number. Instances are immutable apart from the list, which is kept by
 * reference.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.dataprotector.writer.api.model;

import java.util.List;

public final class DataProtectorBatchModel {

    private final List<String> fileGuids;
    private final long batchFilesSize;
    private final int partNumber;

    /**
     * No check ties batchFilesSize to the GUID list, and no check keeps partNumber in a range, so
     * callers must pass consistent values.
     */
    public static DataProtectorBatchModel create(List<String> fileGuids, long batchFilesSize, int partNumber) {
        return new DataProtectorBatchModel(fileGuids, batchFilesSize, partNumber);
    }

    private DataProtectorBatchModel(List<String> fileGuids, long batchFilesSize, int partNumber) {
        this.fileGuids = fileGuids;
        this.batchFilesSize = batchFilesSize;
        this.partNumber = partNumber;
    }

    public List<String> fileGuids() {
        return fileGuids;
    }

    public long batchFilesSize() {
        return batchFilesSize;
    }

    public int partNumber() {
        return partNumber;
    }

}
