/*
 * Snapshot of transfer progress that PluginOutputManager serializes to JSON. Gson uses the field
 * names as the JSON keys, so renaming a field changes the printed output. The constructor takes
 * every value, and only the operation and error types can be changed afterwards.
 */
package eu.jaldato.pelnovo.fsdatatransfer.transfer.csvfilelist.action;

public class PluginOutput {
    private long transferredSize;
    private long numberOfProcessedFiles;
    private String lastSourcePath;
    private String lastTargetPath;
    private OperationType lastOperationType;
    private ErrorType lastErrorType;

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

    public OperationType getLastOperationType() {
        return lastOperationType;
    }

    public ErrorType getLastErrorType() {
        return lastErrorType;
    }

    /**
     * The argument order must match the call in PluginOutputManager.printOutput, because several
     * arguments share the same type.
     */
    public PluginOutput(long transferredSize, long numberOfProcessedFiles, String lastSourcePath , String lastTargetPath, OperationType lastOperationType, ErrorType lastErrorType){
        this.transferredSize = transferredSize;
        this.numberOfProcessedFiles = numberOfProcessedFiles;
        this.lastSourcePath = lastSourcePath;
        this.lastTargetPath = lastTargetPath;
        this.lastOperationType = lastOperationType;
        this.lastErrorType = lastErrorType;
    }

    /**
     * These setters let a caller adjust the error state of a snapshot after building it.
     */
    public void setLastOperationType(OperationType lastOperationType) {
        this.lastOperationType = lastOperationType;
    }

    public void setLastErrorType(ErrorType lastErrorType) {
        this.lastErrorType = lastErrorType;
    }
}
