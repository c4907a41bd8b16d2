/*
 * Wraps another Reader and records, for each chunk read, a block entry with offset, length and MD5
 * checksum through GenericDbIo. Full mode inserts every chunk. Incremental mode compares against
 * the stored entry at that offset, updating it only when the checksum differs and inserting it
 * when missing. Sequential reads take their offset from currentPosition, which open resets, seek
 * sets and each read advances. Positional reads use the given offset and leave currentPosition
 * alone.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.source.reader.cbt;

import eu.jaldato.pelnovo.engine.datamanager.cbt.CbtBlockInfo;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.source.Reader;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.source.cbt.GenericCbtReader;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.source.cbt.GenericDbIo;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.buffer.Buffer;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.source.SourcePath;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Arrays;

import org.apache.commons.codec.digest.DigestUtils;

public class DefaultGenericCbtReader implements GenericCbtReader {

    private final Reader reader;
    private final GenericDbIo genericDbIo;
    private final boolean incremental;

    private long currentPosition;

    public static DefaultGenericCbtReader full(GenericDbIo genericDbIo, Reader reader) {
        return new DefaultGenericCbtReader(reader, genericDbIo, false, 0L);
    }

    public static DefaultGenericCbtReader incremental(GenericDbIo genericDbIo, Reader reader) {
        return new DefaultGenericCbtReader(reader, genericDbIo, true, 0L);
    }

    @Override
    public int read(Buffer buffer) throws IOException {
        int read = this.reader.read(buffer);
        // A read of 0 bytes records nothing. End of stream (-1) also resets currentPosition to 0.
        if (read <= 0) {
            if (read < 0) {
                this.currentPosition = 0;
            }
            return read;
        }
        // Example: reads of 4096, 4096 and 1000 bytes record blocks at offsets 0, 4096 and 8192,
        // leaving currentPosition at 9192.
        saveMetadata(currentPosition, read, buffer);
        this.currentPosition += read;
        return read;
    }

    @Override
    public int read(Buffer buffer, long position) throws IOException {
        int read = this.reader.read(buffer, position);
        if (read <= 0) {
            return read;
        }
        saveMetadata(position, read, buffer);

        return read;
    }

    @Override
    public long size() throws IOException {
        return this.reader.size();
    }

    @Override
    public void open(SourcePath path) throws Exception {
        this.currentPosition = 0;
        this.reader.open(path);

    }

    @Override
    public void close() throws IOException {
            this.reader.close();
            this.genericDbIo.close();
    }

    @Override
    public void seek(long position) throws IOException {
        this.currentPosition = position;
        this.reader.seek(position);
    }

    private void saveMetadata(long offset, int read, Buffer buffer) {
        // The duplicate shares the bytes but has its own position and limit, so flipping it leaves
        // the caller's buffer as the read left it. The buffer must be at position 0 before the
        // read, so that its first read bytes are the new data.
        ByteBuffer duplicate = buffer.byteBuffer().duplicate();
        duplicate.flip();
        byte[] bytes = new byte[read];
        duplicate.get(bytes, 0, read);
        CbtBlockInfo currentBlockInfo = new CbtBlockInfo(offset, read, DigestUtils.md5(bytes));
        if (!this.incremental) {
            this.genericDbIo.insertBlockInfo(currentBlockInfo);
            return;
        }
        CbtBlockInfo oldBlockInfo = this.genericDbIo.getCbtBlockInfo(offset);
        // An entry without a checksum counts as missing and is inserted. An equal checksum means
        // the block is unchanged, and nothing is written.
        if (oldBlockInfo != null && oldBlockInfo.getChecksum() != null) {
            if (!Arrays.equals(oldBlockInfo.getChecksum(), currentBlockInfo.getChecksum())) {
                this.genericDbIo.updateCbtBlockInfo(currentBlockInfo);
            }
        } else {
            this.genericDbIo.insertBlockInfo(currentBlockInfo);
        }
    }

    private DefaultGenericCbtReader(Reader reader, GenericDbIo genericDbIo, boolean incremental, long currentPosition) {
        this.reader = reader;
        this.genericDbIo = genericDbIo;
        this.incremental = incremental;
        this.currentPosition = currentPosition;
    }
}
