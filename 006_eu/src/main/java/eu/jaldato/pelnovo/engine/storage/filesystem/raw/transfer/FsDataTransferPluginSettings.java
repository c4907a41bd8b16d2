/*
 * Mutable settings bean for a plugin data transfer: source and target paths, a CSV file list path,
 * overwrite and restore flags, a database path, and three "last" values. Every field has a plain
 * getter and setter with no checks, so any value, including null strings, is accepted as given.
 */
package eu.jaldato.pelnovo.engine.storage.filesystem.raw.transfer;

public class FsDataTransferPluginSettings {
    private String sourcePath;
    private String targetPath;
    /**
     * Path to the CSV file list, named the same way as the csvFileListPath parameter of
     * FilesystemDataTransfer.copy.
     */
    private String csvFileListPath;
    /**
     * Both flags start false until set.
     */
    private boolean overwrite;
    private boolean restore;
    private String databasePath;
    /**
     * The three "last" fields are separate from the configuration above; lastTargetPath starts
     * null and both counters start at 0 until set.
     */
    private String lastTargetPath;
    private long lastTransferredSize;
    private long lastNumberOfProcessedFiles;

    public String getSourcePath() {
        return sourcePath;
    }

    public String getTargetPath() {
        return targetPath;
    }

    public String getCsvFileListPath() {
        return csvFileListPath;
    }

    public boolean isOverwrite() {
        return overwrite;
    }

    public boolean isRestore() {
        return restore;
    }

    public String getDatabasePath() {
        return databasePath;
    }

    public String getLastTargetPath() {
        return lastTargetPath;
    }

    public long getLastTransferredSize() {
        return lastTransferredSize;
    }

    public long getLastNumberOfProcessedFiles() {
        return lastNumberOfProcessedFiles;
    }

    public void setSourcePath(String sourcePath) {
        this.sourcePath = sourcePath;
    }

    public void setTargetPath(String targetPath) {
        this.targetPath = targetPath;
    }

    public void setCsvFileListPath(String csvFileListPath) {
        this.csvFileListPath = csvFileListPath;
    }

    public void setOverwrite(boolean overwrite) {
        this.overwrite = overwrite;
    }

    public void setRestore(boolean restore) {
        this.restore = restore;
    }

    public void setDatabasePath(String databasePath) {
        this.databasePath = databasePath;
    }

    public void setLastTargetPath(String lastTargetPath) {
        this.lastTargetPath = lastTargetPath;
    }

    public void setLastTransferredSize(long lastTransferredSize) {
        this.lastTransferredSize = lastTransferredSize;
    }

    public void setLastNumberOfProcessedFiles(long lastNumberOfProcessedFiles) {
        this.lastNumberOfProcessedFiles = lastNumberOfProcessedFiles;
    }
}
