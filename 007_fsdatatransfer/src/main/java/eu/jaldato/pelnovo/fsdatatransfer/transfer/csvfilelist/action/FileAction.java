/*
 * Single step applied to one listed file entry, possibly delegating further.
 */
package eu.jaldato.pelnovo.fsdatatransfer.transfer.csvfilelist.action;

import eu.jaldato.pelnovo.fsdatatransfer.transfer.csvfilelist.FileToTransfer;

import java.io.IOException;

public interface FileAction {
    void run(FileToTransfer fileToTransfer) throws IOException;
}
