/*
 * Writes each block to a wrapped ByBlockWriter except all-zero blocks, which it skips by moving
 * the position forward, and stores every block's offset, length and SHA-512 checksum through a CBT
 * database connector. baseWriter must set the wrapped writer before open or any write, since every
 * other call forwards to it. open starts one database transaction, each write adds one row, and
 * close commits the transaction, closes the connection and then closes the wrapped writer.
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
import java.nio.ByteBuffer;

import org.apache.commons.codec.digest.DigestUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

class SparsifyWithDatabaseDecorator implements WriterDecorator {
    private static final Logger log = LogManager.getLogger(SparsifyWithDatabaseDecorator.class);

    private ByBlockWriter wrapped;
    private final CbtDatabaseConnector cbtDatabaseConnector;

    /**
     * Gets a connector from the registry and connects it to this backup file's path, so the
     * database used is the one the argument names.
     */
    public SparsifyWithDatabaseDecorator(final BackupFile databasePath) {
        CbtDatabaseConnector databaseConnector = Registry.db().cbtDbConnector();
        databaseConnector.connect(databasePath.getPath());
        this.cbtDatabaseConnector = databaseConnector;
    }

    /**
     * Uses the given connector as it is, without calling connect on it.
     */
    public SparsifyWithDatabaseDecorator(CbtDatabaseConnector cbtDatabaseConnector) {
        this.cbtDatabaseConnector = cbtDatabaseConnector;
    }

    @Override
    public int write(Buffer buffer, long position) throws IOException {
        return wrapped.write(buffer, position);
    }

    @Override
    public int write(Buffer buffer) throws IOException {
        // A read-only view has its own position, so copying bytes out of it leaves the source
        // buffer's position where it was.
        ByteBuffer ro = buffer.byteBuffer().asReadOnlyBuffer();
        int size = ro.remaining();

        byte[] bytes = new byte[size];
        ro.get(bytes);

        boolean empty = isAllZeros(bytes, 0, size);

        // The block is recorded at the position before any skip or write, so all-zero blocks get a
        // row too.
        cbtDatabaseConnector.insertBlockInfo(getBlockInfo(position(), size, bytes));

        buffer.read(size);

        // Zero blocks are not written: moving the position by size leaves a gap in the output, and
        // size is still returned so the caller counts the block as done.
        if(empty) {
            position(position() + size);
            return size;
        }

        return wrapped.write(Buffer.of(ByteBuffer.wrap(bytes, 0, size)));
    }

    static boolean isAllZeros(byte[] arr, int off, int len) {
        if (arr == null) {
            throw new NullPointerException("arr");
        }
        if (off < 0 || len < 0 || off + len > arr.length) {
            throw new IndexOutOfBoundsException();
        }

        // ORs all bytes together, so any nonzero bit survives; for example bytes 0, 0, 4 give 4
        // and the result is false, while len 0 gives true.
        int or = 0;
        final int end = off + len;
        for (int i = off; i < end; i++) {
            or |= arr[i];
        }
        return or == 0;
    }

    private CbtBlockInfo getBlockInfo(long offset, long length, byte[] buffer) {
        byte[] checksum = DigestUtils.sha512(buffer);
        return new CbtBlockInfo(offset, length, checksum);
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
        cbtDatabaseConnector.setAutoCommit(false);
        wrapped.open(path);
    }

    @Override
    public void close() throws IOException {
        cbtDatabaseConnector.commit();
        cbtDatabaseConnector.setAutoCommit(true);
        try {
            // A failure while closing the connection is only logged, so the wrapped writer below
            // is still closed.
            cbtDatabaseConnector.close();
        } catch (Exception e) {
            log.error("Failed to close database connection", e);
        }
        wrapped.close();
    }

    @Override
    public ByBlockWriter baseWriter(ByBlockWriter byBlockWriter) {
        this.wrapped = byBlockWriter;
        return this;
    }
}
