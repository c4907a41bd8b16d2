/*
 * Keeps running progress totals and details of the last file, and prints them as JSON lines on
 * standard output. Actions set the last paths, operation and error type before they work on a
 * file. After a success they add its size, which increments the processed count and prints only
 * once enough bytes have built up. printOutput can also be called directly to force a line, for
 * example after an error.
 */
package eu.jaldato.pelnovo.fsdatatransfer.transfer.csvfilelist.action;

import com.google.gson.Gson;

import eu.jaldato.pelnovo.fsdatatransfer.Settings;
import eu.jaldato.pelnovo.fsdatatransfer.transfer.csvfilelist.FileToTransfer;

public class PluginOutputManager {
    /**
     * Print threshold: output appears only when more than 100,000,000 bytes have been added since
     * the last printed line.
     */
    private static final long REFRESH_RATE_BYTE = 100000000;
    private long transferredSize;

    private long prevTransferredSize;

    private long numberOfProcessedFiles;

    private String lastSourcePath;

    private String lastTargetPath;

    private OperationType lastOperationType;

    private ErrorType lastErrorType;

    public PluginOutputManager(){
        this.transferredSize = 0;
        this.prevTransferredSize = 0;
        this.numberOfProcessedFiles = 0;
    }

    /**
     * Resumes from totals saved in settings. The previous size starts equal to the transferred
     * size, so a full threshold must pass before the first automatic print.
     */
    public PluginOutputManager(Settings settings) {
        this.transferredSize = settings.getLastTransferredSize();
        this.prevTransferredSize = settings.getLastTransferredSize();
        this.numberOfProcessedFiles = settings.getLastNumberOfProcessedFiles();
    }

    public void incrementAndPrintTransferredSize(FileToTransfer fileToTransfer) {
        this.incrementAndPrintTransferredSize(fileToTransfer.getIndexedFileInCSV().getByteSize());
    }

    /**
     * Every call counts as one processed file, whatever its size. Example: starting from 0, two
     * additions of 60,000,000 give differences of 60M (no print) and 120M. The second is over the
     * threshold, so it prints, and prev becomes 120,000,000.
     */
    public void incrementAndPrintTransferredSize(long sizeInBytes) {
        this.transferredSize += sizeInBytes;
        this.numberOfProcessedFiles += 1;
        // The comparison is strict, so a difference of exactly 100,000,000 bytes does not print.
        if (transferredSize - prevTransferredSize > REFRESH_RATE_BYTE) {
            this.printOutput();
            this.prevTransferredSize = transferredSize;
        }
    }

    public void printOutput() {
        // The snapshot includes fields that are still unset; Gson leaves null fields out of the
        // JSON by default.
        Gson gson = new Gson();
        System.out.println(
                gson.toJson(
                    new PluginOutput(transferredSize, numberOfProcessedFiles, lastSourcePath, lastTargetPath, lastOperationType, lastErrorType)
                )
        );
    }

    public long getTransferredSize() {
        return transferredSize;
    }

    public long getPrevTransferredSize() {
        return prevTransferredSize;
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

    public void setLastSourcePath(String lastSourcePath) {
        this.lastSourcePath = lastSourcePath;
    }

    public void setLastTargetPath(String lastTargetPath) {
        this.lastTargetPath = lastTargetPath;
    }

    public void setLastOperationType(OperationType lastOperationType) {
        this.lastOperationType = lastOperationType;
    }

    public void setLastErrorType(ErrorType lastErrorType) {
        this.lastErrorType = lastErrorType;
    }
}
