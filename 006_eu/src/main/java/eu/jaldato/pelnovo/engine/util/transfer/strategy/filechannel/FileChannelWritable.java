package eu.jaldato.pelnovo.engine.util.transfer.strategy.filechannel;

import eu.jaldato.pelnovo.engine.util.transfer.core.DataWritable;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

/**
 * Writes to a file channel at its current position.
 */
public class FileChannelWritable implements DataWritable {

    private final FileChannel fileChannel;

    public FileChannelWritable(FileChannel fileChannel) {
        this.fileChannel = fileChannel;
    }

    @Override
    public void write(byte[] buffer) throws IOException {
        write(buffer, 0, buffer.length);
    }

    @Override
    public void write(byte[] b, int off, int len) throws IOException {
        ByteBuffer byteBuffer = ByteBuffer.wrap(b, off, len);
        while (byteBuffer.hasRemaining()) {
            fileChannel.write(byteBuffer);
        }
    }

    @Override
    public void seek(long pos) throws IOException {
        fileChannel.position(pos);
    }

    @Override
    public long getFilePointer() throws IOException {
        return fileChannel.position();
    }

    @Override
    public void close() throws IOException {
        fileChannel.close();
    }
}
