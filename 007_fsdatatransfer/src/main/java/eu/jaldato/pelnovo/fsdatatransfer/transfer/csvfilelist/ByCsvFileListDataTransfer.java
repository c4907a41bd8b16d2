/*
 * Copies the files named in a CSV list from a source root to a target root, and resumes after a
 * failed run when the settings carry the last target path handled. Each CSV entry becomes a
 * FileToTransfer. Its source attributes are read, and it is then handed to FileActionByStatus,
 * which acts according to its status and shares the database action and output manager with this
 * class. On resume, entries are counted and passed over until one matches the previously failing
 * target or lies under it. That path is then deleted and recorded as removed, and normal transfer
 * continues from that entry.
 */
package eu.jaldato.pelnovo.fsdatatransfer.transfer.csvfilelist;

import eu.jaldato.pelnovo.fsdatatransfer.AgentLogger;
import eu.jaldato.pelnovo.fsdatatransfer.Settings;
import eu.jaldato.pelnovo.fsdatatransfer.transfer.FilesystemDataTransfer;
import eu.jaldato.pelnovo.fsdatatransfer.transfer.csvfilelist.action.FileActionByStatus;
import eu.jaldato.pelnovo.fsdatatransfer.transfer.csvfilelist.action.PluginOutputManager;
import eu.jaldato.pelnovo.fsdatatransfer.transfer.csvfilelist.action.util.ExceptionUtil;
import eu.jaldato.pelnovo.fsdatatransfer.transfer.csvfilelist.action.util.LogFailedTransfer;
import eu.jaldato.pelnovo.fsdatatransfer.transfer.csvfilelist.db.DatabaseAction;
import eu.jaldato.pelnovo.fsdatatransfer.transfer.csvfilelist.filelist.FileListInCsvIterator;
import eu.jaldato.pelnovo.fsdatatransfer.transfer.csvfilelist.filelist.IndexedFileInCSV;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.apache.logging.log4j.Logger;

public class ByCsvFileListDataTransfer implements FilesystemDataTransfer {

    private static final Logger LOG = AgentLogger.getLogger();

    private final PluginOutputManager pluginOutputManager;
    private final FileActionByStatus fileActionByStatus;
    private final DatabaseAction databaseAction;

    private final String csvFileListToTransferPath;

    /**
     * Target path reported by the previous run. A non-blank value turns on resume mode, and it is
     * also the path deleted when the resume point is reached.
     */
    private final String lastTargetPath;
    private final long lastNumberOfProcessedFiles;

    public ByCsvFileListDataTransfer(Settings settings, DatabaseAction databaseAction) {
        this.lastTargetPath = settings.getLastTargetPath();
        this.lastNumberOfProcessedFiles = settings.getLastNumberOfProcessedFiles();
        this.csvFileListToTransferPath = settings.getCsvFileListPath();
        this.pluginOutputManager = new PluginOutputManager(settings);
        this.databaseAction = databaseAction;
        this.fileActionByStatus = new FileActionByStatus(databaseAction, settings, pluginOutputManager);
    }

    @Override
    public void copy(String sourcePath, String targetPath) throws Exception {
        boolean resuming = hasTransferPreviouslyFailed();
        if(resuming) {
            LOG.info("Resuming file system data transfer by csv list path. Previously processed {} files, last target path {}",
                    this.lastNumberOfProcessedFiles , this.lastTargetPath);
        } else {
            LOG.info("Start file system data transfer by csv list path.");
        }
        LOG.info("Csv list path: {}", this.csvFileListToTransferPath);
        LOG.info("Source path: {} | Target path: {}", sourcePath, targetPath);

        // Output is printed once before the loop and again in the finally block, so it is emitted
        // even when a transfer throws.
        pluginOutputManager.printOutput();
        // While true, entries are counted instead of transferred. If no entry matches
        // lastTargetPath, every entry is skipped and nothing is copied.
        boolean skipping = resuming;
        long skippedCount = 0;
        try( FileListInCsvIterator fileListIterator = FileListInCsvIterator.toProd(this.csvFileListToTransferPath) ) {

            while(fileListIterator.hasNext()) {
                FileToTransfer fileToTransfer = map(fileListIterator.next(), sourcePath, targetPath);
                // The first check is an exact string match. The second also accepts entries whose
                // target lies beneath lastTargetPath, so lastTargetPath /t/a matches /t/a/b.txt.
                // The matching entry itself is then transferred in this same iteration.
                if(skipping && (isFileWhoseTransferPreviouslyFailed(fileToTransfer)
                    || hasParentDirectoryWhoseCreationPreviouslyFailed(fileToTransfer)) ) {
                    LOG.info("Skipped {} previously handled files", skippedCount);
                    LOG.warn("Attempting to remove a file or directory that was previously copied or created with an error: {}", lastTargetPath);
                    FileToTransfer fileLastCopiedWithError = new FileToTransfer(FileStatus.REMOVED,
                            fileToTransfer.getSourcePath(),
                            fileToTransfer.getTargetPath(),
                            fileToTransfer.getIndexedFileInCSV());
                    databaseAction.removeFailedFileTransfer(fileLastCopiedWithError);
                    Files.deleteIfExists(Path.of(lastTargetPath));
                    skipping = false;
                }
                if(skipping) {
                    ++skippedCount;
                } else {
                    transferFileOrSkipOnErrorOrThrowIfNoSpaceLeft(fileToTransfer);
                }
            }
        } finally {
            pluginOutputManager.printOutput();
        }
        LOG.info("End file system data transfer by csv list path.");
    }

    /**
     * When reading the source attributes fails, the entry is logged, marked failed in the database
     * and skipped, and the loop goes on. A no-space-left error is rethrown instead, which ends the
     * whole copy. REMOVED entries skip the attribute read and go straight to the status action.
     * Any exception from the status action is logged with its entry and propagates.
     */
    private void transferFileOrSkipOnErrorOrThrowIfNoSpaceLeft(FileToTransfer fileToTransfer) throws IOException {
        try {
            if( !fileToTransfer.getStatus().equals(FileStatus.REMOVED)) {
                fileToTransfer.fetchSourceFileAttributes();
            }
        } catch (IOException e) {
            new LogFailedTransfer("Failed when fetching attributes from source file", e).run(fileToTransfer);
            databaseAction.failedFileTransfer(fileToTransfer);
            if(ExceptionUtil.isNoSpaceLeftOnDevice(e)) {
                throw e;
            }
            return;
        }
        try {
            fileActionByStatus.run(fileToTransfer);
        } catch (Exception e) {
            LOG.error("Last file when error occur: {}", fileToTransfer);
            throw e;
        }
    }

    private boolean hasTransferPreviouslyFailed() {
        return lastTargetPath != null
                && !lastTargetPath.isEmpty()
                && !lastTargetPath.isBlank();
    }

    private boolean isFileWhoseTransferPreviouslyFailed(FileToTransfer fileToTransfer) {
        boolean result = fileToTransfer.getTargetPath().equals(lastTargetPath);
        if(result) {
            LOG.info("Found file on which previous attempt failed: {}", lastTargetPath);
        }
        return result;
    }

    private boolean hasParentDirectoryWhoseCreationPreviouslyFailed(FileToTransfer fileToTransfer) {
        boolean result = isParent(lastTargetPath, fileToTransfer.getTargetPath());
        if(result) {
            LOG.info("Found file with parent directory whose creation previously failed: {}", lastTargetPath);
        }
        return result;
    }

    /**
     * Walks up from child through its parents after making both paths absolute, so relative paths
     * resolve against the working directory. The comparison works on whole path elements, so /t/a
     * is a parent of /t/a/b and of itself, but not of /t/ab.
     */
    public static boolean isParent(String parentAsString, String childAsString) {
        Path parent = Paths.get(parentAsString).toAbsolutePath();
        Path child = Paths.get(childAsString).toAbsolutePath();
        while(child != null) {
            if(parent.equals(child)) {
                return true;
            } else {
                child = child.getParent();
            }
        }
        return false;
    }

    /**
     * Joins each root and the CSV path with a slash, so source /src and entry a/b.txt give
     * /src/a/b.txt. The CSV status letter picks the FileStatus.
     */
    private FileToTransfer map(IndexedFileInCSV fileToCopy, String sourcePath, String targetPath) {
        String fileSourcePath = sourcePath + "/" + fileToCopy.getPath();
        String fileTargetPath = targetPath + "/" + fileToCopy.getPath();
        FileStatus fileStatus = FileStatus.get(fileToCopy.getStatus());
        return new FileToTransfer(fileStatus, fileSourcePath, fileTargetPath, fileToCopy);
    }
}
