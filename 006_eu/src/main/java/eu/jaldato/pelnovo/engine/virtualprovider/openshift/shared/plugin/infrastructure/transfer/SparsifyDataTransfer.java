/*
 * Writes a block stream into a file opened through RandomAccessFileUtil, appending after the
 * file's existing content. Data blocks are written out, while empty blocks only move the file
 * pointer, leaving holes rather than writing zeros. close releases the stream first and then the
 * file.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.plugin.infrastructure.transfer;

import eu.jaldato.pelnovo.engine.httpapi.progressmonitor.ProgressMonitor;
import eu.jaldato.pelnovo.engine.util.RandomAccessFileUtil;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;

class SparsifyDataTransfer implements OpenShiftPluginDataTransfer {

    private final DataDownloadStream input;

    private final RandomAccessFile output;

    private final ProgressMonitor monitor;

    @Override
    public void transfer() throws IOException {
        byte[] buffer = new byte[input.getBlockSize()];
        BlockType type;

        try {
            // Starting at the current length makes the transfer append, matching the append mode
            // of StandardDataTransfer.
            output.seek(output.length());
            while ((type = input.readType()) != null) {
                int size = input.readSize();
                if (type == BlockType.EMPTY_BLOCK) {
                    // Seeking past the end writes nothing, so the skipped range stays a hole.
                    output.seek(output.getFilePointer() + size);
                } else {
                    input.read(buffer, size);
                    output.write(buffer, 0, size);
                }
                // Empty and data blocks both count, so progress tracks logical bytes rather than
                // bytes written.
                if (monitor != null) {
                    monitor.updateByteCount(size);
                }
            }
        } finally {
            // Trailing empty blocks only moved the pointer, so the file is set to the pointer. For
            // example, from length 0, a 10-byte data block and then a 20-byte empty block leave
            // the pointer at 30 and the length at 10, which becomes 30. This also runs when the
            // loop throws.
            output.setLength(output.getFilePointer());
        }
    }

    @Override
    public void close() throws Exception {
        input.close();
        output.close();
    }

    public static SparsifyDataTransfer of(InputStream input, String outputFilePath, ProgressMonitor monitor) throws FileNotFoundException {
        DataDownloadStream downloadStream = new DataDownloadStream(input);
        RandomAccessFile output = RandomAccessFileUtil.createReadWriteRaf(outputFilePath);
        return new SparsifyDataTransfer(downloadStream, output, monitor);
    }

    private SparsifyDataTransfer(DataDownloadStream input, RandomAccessFile output, ProgressMonitor monitor) {
        this.input = input;
        this.output = output;
        this.monitor = monitor;
    }
}
