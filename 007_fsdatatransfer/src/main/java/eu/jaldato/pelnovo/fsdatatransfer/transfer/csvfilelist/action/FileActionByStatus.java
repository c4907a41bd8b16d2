/*
 * Sends each listed file entry down one of two paths depending on its status. Entries marked
 * REMOVED only update the database. Every other entry is handed to a transfer action that the type
 * factory picks from the source file's path.
 */
package eu.jaldato.pelnovo.fsdatatransfer.transfer.csvfilelist.action;

import eu.jaldato.pelnovo.fsdatatransfer.Settings;
import eu.jaldato.pelnovo.fsdatatransfer.transfer.csvfilelist.FileStatus;
import eu.jaldato.pelnovo.fsdatatransfer.transfer.csvfilelist.FileToTransfer;
import eu.jaldato.pelnovo.fsdatatransfer.transfer.csvfilelist.TransferByFileTypeFactory;
import eu.jaldato.pelnovo.fsdatatransfer.transfer.csvfilelist.db.DatabaseAction;

import java.io.IOException;

public class FileActionByStatus implements FileAction {

    private final TransferByFileTypeFactory transferByFileTypeFactory;

    private final DatabaseAction databaseAction;

    public FileActionByStatus(DatabaseAction databaseAction, Settings settings, PluginOutputManager pluginOutputManager){
        this.databaseAction = databaseAction;
        this.transferByFileTypeFactory = new TransferByFileTypeFactory(settings, pluginOutputManager);
    }

    @Override
    public void run(FileToTransfer fileToTransfer) throws IOException {
        // A removed entry has nothing to copy, so only its database record is touched.
        if (fileToTransfer.getStatus() == FileStatus.REMOVED) {
            databaseAction.removeFromMain(fileToTransfer);
        } else {
            // The factory is asked again for every entry, so the action can differ from one file
            // to the next.
            transferByFileTypeFactory.create(fileToTransfer.getSourceFile().toPath()).run(fileToTransfer);
        }
    }
}
