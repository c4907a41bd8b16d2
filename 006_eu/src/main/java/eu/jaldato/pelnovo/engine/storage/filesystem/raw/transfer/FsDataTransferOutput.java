/*
 * Holds one record of data transfer output, with a getter and setter per field.
 * FsTransferPluginOutputProgressMonitor fills it with Gson from one line of JSON, so fields
 * missing from that line keep their defaults: 0 for the longs and null for the strings and enums.
 */
package eu.jaldato.pelnovo.engine.storage.filesystem.raw.transfer;

/**
 * This class is geared towards mapping json serialized data transfer program output.
 */
public class FsDataTransferOutput {
    /**
     * A running total, not a per-line amount: the progress monitor subtracts the previous line's
     * value to get the bytes moved since then.
     */
    private long transferredSize;
    private long numberOfProcessedFiles;
    private String lastSourcePath;
    /**
     * Path of the most recent target touched, paired with lastSourcePath and lastOperationType to
     * describe the latest step.
     */
    private String lastTargetPath;
    private FsDataTransferOperationType lastOperationType;
    /**
     * Null when the JSON line carries no error field, so callers cannot rely on it being NONE.
     */
    private FsDataTransferErrorType lastErrorType;

    public long getTransferredSize() {
        return transferredSize;
    }

    public long getNumberOfProcessedFiles() {
        return numberOfProcessedFiles;
    }

    public String getLastSourcePath() {
        return lastSourcePath;
    }

    public String getLastTargetPath() {
        return lastTargetPath;
    }

    public FsDataTransferOperationType getLastOperationType() {
        return lastOperationType;
    }

    public FsDataTransferErrorType getLastErrorType() {
        return lastErrorType;
    }

    public void setTransferredSize(long transferredSize) {
        this.transferredSize = transferredSize;
    }

    public void setNumberOfProcessedFiles(long numberOfProcessedFiles) {
        this.numberOfProcessedFiles = numberOfProcessedFiles;
    }

    public void setLastSourcePath(String lastSourcePath) {
        this.lastSourcePath = lastSourcePath;
    }

    public void setLastTargetPath(String lastTargetPath) {
        this.lastTargetPath = lastTargetPath;
    }

    public void setLastOperationType(FsDataTransferOperationType lastOperationType) {
        this.lastOperationType = lastOperationType;
    }

    public void setLastErrorType(FsDataTransferErrorType lastErrorType) {
        this.lastErrorType = lastErrorType;
    }
}
