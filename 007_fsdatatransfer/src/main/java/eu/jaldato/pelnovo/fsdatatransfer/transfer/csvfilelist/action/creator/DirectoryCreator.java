/*
 * Creates a target directory for one entry, or reuses an existing one, then applies the configured
 * attribute action. Each run first writes the paths and operation type to the progress manager and
 * clears the error. A newly created directory is recorded as a success and counted as a fixed 4096
 * bytes. An existing directory is recorded as a success but not counted. On a creation failure,
 * the failure is recorded and the error type is set before the exception propagates.
 */
package eu.jaldato.pelnovo.fsdatatransfer.transfer.csvfilelist.action.creator;

import eu.jaldato.pelnovo.fsdatatransfer.AgentLogger;
import eu.jaldato.pelnovo.fsdatatransfer.Settings;
import eu.jaldato.pelnovo.fsdatatransfer.transfer.csvfilelist.FileToTransfer;
import eu.jaldato.pelnovo.fsdatatransfer.transfer.csvfilelist.action.ErrorType;
import eu.jaldato.pelnovo.fsdatatransfer.transfer.csvfilelist.action.FileAction;
import eu.jaldato.pelnovo.fsdatatransfer.transfer.csvfilelist.action.OperationType;
import eu.jaldato.pelnovo.fsdatatransfer.transfer.csvfilelist.action.PluginOutputManager;
import eu.jaldato.pelnovo.fsdatatransfer.transfer.csvfilelist.action.util.ExceptionUtil;
import eu.jaldato.pelnovo.fsdatatransfer.transfer.csvfilelist.db.DatabaseAction;
import eu.jaldato.pelnovo.fsdatatransfer.transfer.exception.CannotCreateDirectoryException;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import org.apache.logging.log4j.Logger;

public class DirectoryCreator implements FileAction {
    private static final Logger LOG = AgentLogger.getLogger();
    /**
     * Nominal size added to progress totals for each directory this action creates.
     */
    private static final int DIRECTORY_SIZE_IN_BYTES = 4096;

    private FileAction fileAttributesChange;

    private Settings settings;

    private PluginOutputManager pluginOutputManager;
    private DatabaseAction databaseAction;

    public DirectoryCreator(DatabaseAction databaseAction, FileAction fileAttributesChange, Settings settings, PluginOutputManager pluginOutputManager){
        this.databaseAction = databaseAction;
        this.fileAttributesChange = fileAttributesChange;
        this.settings = settings;
        this.pluginOutputManager = pluginOutputManager;
    }

    @Override
    public void run(FileToTransfer fileToTransfer) throws IOException {
        // Set before any work, so any output printed during a failure names this directory.
        pluginOutputManager.setLastSourcePath(fileToTransfer.getSourcePath());
        pluginOutputManager.setLastTargetPath(fileToTransfer.getTargetPath());
        pluginOutputManager.setLastOperationType(OperationType.DIRECTORY_CREATION);
        pluginOutputManager.setLastErrorType(ErrorType.NONE);

        // The root entry returns early, with no database record, no attribute change and no
        // progress count.
        if (isRootDirectory(fileToTransfer)) {
            return;
        }
        // An existing directory still gets its attributes applied and is marked successful, but it
        // adds nothing to the progress size or count.
        if (isDirectoryExists(fileToTransfer)){
            changeAttributesInTargetFile(fileToTransfer);
            databaseAction.successFileTransfer(fileToTransfer);
            return;
        }
        createDirectory(fileToTransfer);
        databaseAction.successFileTransfer(fileToTransfer);
        pluginOutputManager.incrementAndPrintTransferredSize(DIRECTORY_SIZE_IN_BYTES);
    }

    private boolean isDirectoryExists(FileToTransfer fileToTransfer) {
        return Files.exists(Path.of(fileToTransfer.getTargetPath()));
    }

    private boolean isRootDirectory(FileToTransfer fileToTransfer) {
        // A null CSV entry, as built by ParentDirectoriesCreator, is never treated as root; only
        // an entry whose relative path is empty is.
        return fileToTransfer.getIndexedFileInCSV() != null && fileToTransfer.getIndexedFileInCSV().getPath().isEmpty();
    }

    private void createDirectory(FileToTransfer fileToTransfer) throws IOException {
        try {
            // createDirectories also creates any missing ancestors and does not fail if the
            // directory already exists.
            Files.createDirectories(Path.of(fileToTransfer.getTargetPath()));
        } catch (Exception e){
            LOG.error("Cannot create directory", e);
            // The failure is recorded before the wrapping exception is thrown, so the database
            // reflects it even though the caller only sees the exception.
            databaseAction.failedFileTransfer(fileToTransfer);
            // OTHER is the default, and it is upgraded to NO_SPACE_LEFT when the exception is
            // recognized as a full device.
            pluginOutputManager.setLastErrorType(ErrorType.OTHER);
            if (ExceptionUtil.isNoSpaceLeftOnDevice(e)) {
                pluginOutputManager.setLastErrorType(ErrorType.NO_SPACE_LEFT);
            }
            throw new CannotCreateDirectoryException("Cannot create directory: " + fileToTransfer.getTargetPath(), e);
        }

        // Attributes are applied only after creation succeeds, since the catch block always
        // throws.
        changeAttributesInTargetFile(fileToTransfer);
    }

    private void changeAttributesInTargetFile(FileToTransfer fileToTransfer) throws IOException {
        this.fileAttributesChange.run(fileToTransfer);
    }
}
