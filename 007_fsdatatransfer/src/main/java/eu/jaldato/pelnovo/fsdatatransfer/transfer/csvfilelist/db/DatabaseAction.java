/*
 * Records transfer outcomes in a database. Implementations must handle success, failure and
 * removal of failed entries. Connecting, disconnecting and removal from the main store default to
 * doing nothing.
 */
package eu.jaldato.pelnovo.fsdatatransfer.transfer.csvfilelist.db;

import eu.jaldato.pelnovo.fsdatatransfer.transfer.csvfilelist.FileToTransfer;

import java.io.IOException;

public interface DatabaseAction {
    default void connect() {

    }

    default void disconnect() {

    }

    void successFileTransfer(FileToTransfer fileToTransfer) throws IOException;

    void failedFileTransfer(FileToTransfer fileToTransfer) throws IOException;

    default void removeFromMain(FileToTransfer fileToTransfer) throws IOException {

    }

    void removeFailedFileTransfer(FileToTransfer fileToTransfer) throws IOException;
}
