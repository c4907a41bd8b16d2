/*
 * Runs a transfer between two paths by passing a JSON form of the settings to a shell script run
 * with sudo, then parsing the JSON object the script prints last. State from a failed run is kept
 * in fields and sent with the next copy call so the script can resume: the last target path, the
 * error type, the transferred size and the file count. A nonzero exit code always ends in an
 * exception, and a more specific one is thrown when the script reports no space left.
 */
package eu.jaldato.pelnovo.engine.storage.filesystem.raw.transfer;

import com.google.gson.Gson;

import eu.jaldato.pelnovo.engine.cmdexecutor.CommandExecutor;
import eu.jaldato.pelnovo.engine.cmdexecutor.ExecResult;
import eu.jaldato.pelnovo.engine.cmdexecutor.ICommandOutputProgressMonitor;
import eu.jaldato.pelnovo.engine.shared.newnodepathfeature.NewNodePathRouter;
import eu.jaldato.pelnovo.engine.storage.filesystem.raw.exception.PluginDataTransferException;
import eu.jaldato.pelnovo.engine.storage.filesystem.raw.exception.PluginDataTransferNoSpaceLeftException;

import java.io.IOException;
import java.util.Arrays;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class PluginDataTransfer implements FilesystemDataTransfer {

    private static final Logger LOGGER = LogManager.getLogger();

    /**
     * A single settings object is reused across copy calls, and each call overwrites its path and
     * resume fields before serializing it.
     */
    private FsDataTransferPluginSettings pluginSettings;
    private ICommandOutputProgressMonitor progressMonitor;
    /**
     * The resume fields below are filled only when the script exits nonzero and its output parses.
     */
    private String lastTargetPath = "";
    private FsDataTransferErrorType lastErrorType;
    private long lastTransferredSize;
    private long lastNumberOfProcessedFiles;

    public PluginDataTransfer(boolean overwrite, boolean restore, ICommandOutputProgressMonitor progressMonitor, String databasePath) {
        pluginSettings = new FsDataTransferPluginSettings();
        pluginSettings.setOverwrite(overwrite);
        pluginSettings.setRestore(restore);
        pluginSettings.setDatabasePath(databasePath);
        this.progressMonitor = progressMonitor;
    }

    @Override
    public FsDataTransferOutput copy(String sourcePath, String targetPath, String csvFileListPath) throws IOException {
        pluginSettings.setSourcePath(sourcePath);
        pluginSettings.setTargetPath(targetPath);
        pluginSettings.setCsvFileListPath(csvFileListPath);
        pluginSettings.setLastTargetPath(lastTargetPath);
        pluginSettings.setLastTransferredSize(lastTransferredSize);
        pluginSettings.setLastNumberOfProcessedFiles(lastNumberOfProcessedFiles);
        // Cleared before the run, so that getLastTargetPath returns null after a successful copy.
        // A failed run with parsable output sets it again.
        lastTargetPath = null;

        LOGGER.info("Transferring files from {} to {}", sourcePath, targetPath);
        String settingsInJson = new Gson().toJson(pluginSettings);
        // The whole settings JSON reaches the script as one argument. The script's directory comes
        // from the path router.
        ExecResult execResult = new CommandExecutor(progressMonitor).exec(Arrays.asList("sudo",
                NewNodePathRouter.createProd().createByToggle() + "/scripts/fsdatatransfer/fsdatatransferplugin.sh", settingsInJson), false);
        LOGGER.info("Transferring files completed");

        FsDataTransferOutput output;
        // Unparsable output is fatal only when the script reports success. On a failed run it only
        // means no resume data is available, and the generic exception below is thrown.
        try {
            output = fetchOutput(execResult.getOutput());
        } catch (RuntimeException e) {
            if(execResult.getReturnCode() == 0) {
                throw e;
            }
            output = null;
        }

        // data were not transferred completely - save information about
        // last target path
        if(execResult.getReturnCode() != 0) {
            if(output != null) {
                lastTargetPath = output.getLastTargetPath();
                lastErrorType = output.getLastErrorType();
                lastTransferredSize = output.getTransferredSize();
                lastNumberOfProcessedFiles = output.getNumberOfProcessedFiles();

                // Checked only after the resume fields are saved, so a later copy can still
                // continue from this point.
                if(output.getLastErrorType() == FsDataTransferErrorType.NO_SPACE_LEFT) {
                    throw new PluginDataTransferNoSpaceLeftException(execResult.toString());
                }
            }

            throw new PluginDataTransferException(execResult.toString());
        }
        return output;
    }

    private FsDataTransferOutput fetchOutput(String output) {
        // Example: the output "copying\n{\"transferredSize\":10}\n" yields
        // "\n{\"transferredSize\":10}\n" from getLastLine. Removing the newlines leaves the bare
        // JSON object for Gson.
        String lastLine = getLastLine(output);
        lastLine = lastLine.replace("\n", "");
        return new Gson().fromJson(lastLine, FsDataTransferOutput.class);
    }

    private String getLastLine(String output) {
        // Finds the last line starting with '{', and the returned text keeps the newline before
        // it. Without such a line it returns everything before the final newline. With no newline
        // at all, substring(0, -1) throws, and copy tolerates that only on a nonzero exit code.
        int lastIndex = output.lastIndexOf("\n{");
        if(lastIndex == -1) {
            lastIndex = output.lastIndexOf("\n");
            return output.substring(0, lastIndex);
        }
        return output.substring(lastIndex);
    }

    @Override
    public String getLastTargetPath() {
        return lastTargetPath;
    }

    @Override
    public FsDataTransferErrorType getLastErrorType() {
        return lastErrorType;
    }
}
