/*
 * Writes a block stream into a file opened in append mode, writing data blocks as received and
 * expanding each empty block into that many zero bytes from a preallocated zeroed buffer. The
 * progress monitor, if any, is told each block's size. close releases the download stream, then
 * flushes and closes the file.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.plugin.infrastructure.transfer;

import eu.jaldato.pelnovo.engine.httpapi.progressmonitor.ProgressMonitor;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

class StandardDataTransfer implements OpenShiftPluginDataTransfer {

    private final DataDownloadStream input;

    private final FileOutputStream output;

    private final ProgressMonitor monitor;

    @Override
    public void transfer() throws IOException {
        byte[] buffer = new byte[input.getBlockSize()];
        // A new Java array is zero-filled, so writing from it produces the zeros for empty blocks.
        byte[] emptyBuffer = new byte[input.getBlockSize()];
        BlockType type;

        while ((type = input.readType()) != null) {
            int size = input.readSize();
            if (type == BlockType.EMPTY_BLOCK) {
                output.write(emptyBuffer, 0, size);
            } else {
                input.read(buffer, size);
                output.write(buffer, 0, size);
            }
            if (monitor != null) {
                monitor.updateByteCount(size);
            }
        }
        output.flush();
    }

    @Override
    public void close() throws Exception {
        input.close();
        // Flushes once more before closing the file.
        output.flush();
        output.close();
    }

    public static StandardDataTransfer of(InputStream input, String outputFilePath, ProgressMonitor monitor) throws FileNotFoundException {
        DataDownloadStream downloadStream = new DataDownloadStream(input);
        // Append mode true, so existing content is kept and the blocks are written after it.
        FileOutputStream output = new FileOutputStream(outputFilePath, true);
        return new StandardDataTransfer(downloadStream, output, monitor);
    }

    private StandardDataTransfer(DataDownloadStream input, FileOutputStream output, ProgressMonitor monitor) {
        this.input = input;
        this.output = output;
        this.monitor = monitor;
    }
}
