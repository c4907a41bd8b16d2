/*
 * Makes each required database callback do nothing, for runs without a database path. Connect,
 * disconnect and removeFromMain keep the interface's empty defaults.
 */
package eu.jaldato.pelnovo.fsdatatransfer.transfer.csvfilelist.db;

import eu.jaldato.pelnovo.fsdatatransfer.transfer.csvfilelist.FileToTransfer;

import java.io.IOException;

public class NoDatabaseAction implements DatabaseAction {

    @Override
    public void successFileTransfer(FileToTransfer fileToTransfer) throws IOException {

    }

    @Override
    public void failedFileTransfer(FileToTransfer fileToTransfer) throws IOException {

    }

    @Override
    public void removeFailedFileTransfer(FileToTransfer fileToTransfer) throws IOException {

    }

}
