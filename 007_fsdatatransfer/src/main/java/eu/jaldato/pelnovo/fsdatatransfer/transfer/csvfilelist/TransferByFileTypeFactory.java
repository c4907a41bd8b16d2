/*
 * Picks the file action for a path from what is on disk at call time. Regular files and symbolic
 * links go to the regular-file transfer and directories to directory creation. Anything else,
 * including a missing path, gets an action that logs the entry as unsupported.
 */
package eu.jaldato.pelnovo.fsdatatransfer.transfer.csvfilelist;

import eu.jaldato.pelnovo.fsdatatransfer.Settings;
import eu.jaldato.pelnovo.fsdatatransfer.transfer.csvfilelist.action.FileAction;
import eu.jaldato.pelnovo.fsdatatransfer.transfer.csvfilelist.action.FileActionFactory;
import eu.jaldato.pelnovo.fsdatatransfer.transfer.csvfilelist.action.FileActionType;
import eu.jaldato.pelnovo.fsdatatransfer.transfer.csvfilelist.action.PluginOutputManager;
import eu.jaldato.pelnovo.fsdatatransfer.transfer.csvfilelist.action.util.LogFailedTransfer;

import java.nio.file.Files;
import java.nio.file.Path;

public class TransferByFileTypeFactory {

    private final FileActionFactory fileActionFactory;

    public TransferByFileTypeFactory(Settings settings, PluginOutputManager pluginOutputManager) {
        this.fileActionFactory = new FileActionFactory(settings, pluginOutputManager);
    }

    public FileAction create(Path filePath) {
        // isSymbolicLink is checked without following the link, so a link to a directory or a
        // broken link still takes the regular-file branch.
        if (Files.isRegularFile(filePath) || Files.isSymbolicLink(filePath)) {
            return fileActionFactory.create(FileActionType.REGULAR_FILE_TRANSFER);
        } else if (Files.isDirectory(filePath)) {
            return fileActionFactory.create(FileActionType.DIRECTORY_CREATOR);
        } else {
            return new LogFailedTransfer("Not supported file type");
        }
    }
}
