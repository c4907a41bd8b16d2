/*
 * Writer decorator that records each written block's offset, length and SHA-512 checksum in a
 * block-tracking database, opened from a backup file's path. Block bytes are not passed to the
 * wrapped writer. Positioning, length, open and close go to the wrapped writer, which baseWriter
 * must set first.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.common.decorator;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.datamanager.cbt.CbtBlockInfo;
import eu.jaldato.pelnovo.engine.datamanager.cbt.CbtDatabaseConnector;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.ByBlockWriter;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.decorator.WriterDecorator;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.buffer.Buffer;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.destination.path.DestinationWriteContext;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;

import java.io.IOException;

import org.apache.commons.codec.digest.DigestUtils;

class DatabaseDecorator implements WriterDecorator {

    private final CbtDatabaseConnector cbtDatabaseConnector;
    private ByBlockWriter wrapped;

    /**
     * The database connection is opened here from the given file's path, so creating an instance
     * already connects.
     */
    public DatabaseDecorator(BackupFile databasePath) {
        CbtDatabaseConnector databaseConnector = Registry.db().cbtDbConnector();
        databaseConnector.connect(databasePath.getPath());
        this.cbtDatabaseConnector = databaseConnector;
    }


    @Override
    public ByBlockWriter baseWriter(ByBlockWriter byBlockWriter) {
        this.wrapped = byBlockWriter;
        return this;
    }

    @Override
    public int write(Buffer buffer, long position) throws IOException {
        // Only the block info is stored and nothing is written through; the count returned is
        // buffer.read().
        cbtDatabaseConnector.insertBlockInfo(getBlockInfo(position, buffer.read(), buffer.getBytes()));
        return buffer.read();
    }

    private CbtBlockInfo getBlockInfo(long offset, long length, byte[] buffer) {
        // A SHA-512 digest is 64 bytes, and every stored checksum has that size.
        byte[] checksum = DigestUtils.sha512(buffer);
        return new CbtBlockInfo(offset, length, checksum);
    }

    @Override
    public int write(Buffer buffer) throws IOException {
        // Sequential writes use the wrapped writer's current position as the block offset; this
        // method never advances that position.
        return write(buffer, position());
    }

    @Override
    public void position(long position) throws IOException {
        wrapped.position(position);
    }

    @Override
    public long position() throws IOException {
        return wrapped.position();
    }

    @Override
    public void adjustFileLength(long fileLength) throws IOException {
        wrapped.adjustFileLength(fileLength);
    }

    @Override
    public void open(DestinationWriteContext path) throws IOException {
        wrapped.open(path);
    }

    @Override
    public void close() throws IOException {
        wrapped.close();
    }
}
