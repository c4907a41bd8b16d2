/*
 * Writer decorator for incremental transfers. It compares each block's checksum with the one
 * stored in a block-tracking database and passes only changed blocks to the wrapped writer. The
 * constructor connects to the database. open turns auto-commit off and resets the hashing
 * statistics. write with offset and length updates stored checksums and adds changed ranges to the
 * caller's cbtRecords set. close commits, closes the connection and logs a hashing summary. Other
 * writes go straight to the wrapped writer, which baseWriter must set first.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.common.decorator;

import com.dynatrace.hash4j.hashing.Hashing;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.datamanager.cbt.CbtBlockInfo;
import eu.jaldato.pelnovo.engine.datamanager.cbt.CbtDatabaseConnector;
import eu.jaldato.pelnovo.engine.datamanager.cbt.CbtRecord;
import eu.jaldato.pelnovo.engine.datamanager.cbt.ChecksumAlgorithmType;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.ByBlockWriter;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.decorator.WriterDecorator;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.buffer.Buffer;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.destination.path.DestinationWriteContext;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;

import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.LinkedHashSet;

import org.apache.commons.codec.digest.DigestUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

class IncrementalWithDatabaseDecorator implements WriterDecorator {

    private static final Logger log = LogManager.getLogger(IncrementalWithDatabaseDecorator.class);

    /**
     * Supplied by the caller and filled here; as a LinkedHashSet it keeps changed ranges in the
     * order they were seen and drops equal duplicates.
     */
    private final LinkedHashSet<CbtRecord> cbtRecords;
    private final CbtDatabaseConnector cbtDatabaseConnector;
    private ByBlockWriter wrapped;
    /**
     * Hashing statistics, reset in open and reported in close.
     */
    private long hashOperationCount;
    private long hashingDurationNanos;

    public IncrementalWithDatabaseDecorator(BackupFile databasePath, LinkedHashSet<CbtRecord> cbtRecords) {
        CbtDatabaseConnector databaseConnector = Registry.db().cbtDbConnector();
        databaseConnector.connect(databasePath.getPath());
        this.cbtDatabaseConnector = databaseConnector;
        this.cbtRecords = cbtRecords;
    }

    @Override
    public ByBlockWriter baseWriter(ByBlockWriter byBlockWriter) {
        this.wrapped = byBlockWriter;
        return this;
    }

    @Override
    public int write(Buffer buffer, long position) throws IOException {
        // Positioned writes without a length bypass change tracking.
        return wrapped.write(buffer, position);
    }

    @Override
    public int write(Buffer buffer, long offset, int length) {
        try (InputStream inputStream = buffer.asInputStream()) {
            ChecksumAlgorithmType checksumAlgorithmType = cbtDatabaseConnector.getChecksumAlgorithm();
            // Hashing consumes the stream, which is why the buffer is rewound before it is written
            // below.
            CbtBlockInfo currentBlockInfo = getBlockInfo(offset, length, inputStream, checksumAlgorithmType);
            CbtBlockInfo oldBlockInfo = cbtDatabaseConnector.getCbtBlockInfo(offset);

            // Only changed blocks are recorded and written through
            if (!Arrays.equals(oldBlockInfo.getChecksum(), currentBlockInfo.getChecksum())) {
                cbtRecords.add(new CbtRecord(offset, length));
                // The new checksum replaces the stored one inside the transaction started in open;
                // it becomes durable only through the commit in close.
                cbtDatabaseConnector.updateCbtBlockInfo(currentBlockInfo);
                buffer.rewind();
                wrapped.write(buffer, offset);
            }
        } catch (IOException e) {
            // This overload declares no checked exception, so read failures are wrapped in
            // RuntimeException.
            throw new RuntimeException("Failed to read block", e);
        }

        // length is returned whether or not the block changed, so callers count unchanged blocks
        // as processed too.
        return length;
    }


    @Override
    public int write(Buffer buffer) throws IOException {
        return wrapped.write(buffer);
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
        hashOperationCount = 0;
        hashingDurationNanos = 0;
        cbtDatabaseConnector.setAutoCommit(false);
        log.info("CBT hashing algorithm: {}", cbtDatabaseConnector.getChecksumAlgorithm());
        wrapped.open(path);
    }

    @Override
    public void close() throws IOException {
        // Commit comes before the connection is closed so this run's checksum updates are kept; a
        // failing close is only logged.
        cbtDatabaseConnector.commit();
        cbtDatabaseConnector.setAutoCommit(true);
        try {
            cbtDatabaseConnector.close();
        } catch (Exception e) {
            log.error("Failed to close database connection", e);
        }
        double durationMs = hashingDurationNanos / 1_000_000.0;
        String checksumAlgorithmType = "UNKNOWN";
        try {
            // The algorithm is read again after the connection was closed; if that read fails, the
            // summary logs UNKNOWN.
            checksumAlgorithmType = cbtDatabaseConnector.getChecksumAlgorithm().name();
        } catch (Exception e) {
            log.debug("Could not read checksum algorithm for summary", e);
        }
        log.info("CBT hashing summary [incremental-decorator]: algorithm={}, operations={}, totalTimeMs={}",
            checksumAlgorithmType,
            hashOperationCount,
            String.format("%.3f", durationMs));
        wrapped.close();
    }

    private CbtBlockInfo getBlockInfo(long offset, long length, InputStream buffer, ChecksumAlgorithmType checksumAlgorithmType) throws IOException {
        long startedAt = System.nanoTime();
        byte[] checksum;
        // XXHASH128 reads the whole block into memory and gives a 16-byte checksum. Any other
        // algorithm type falls back to a streamed SHA-512, which gives 64 bytes.
        if (ChecksumAlgorithmType.XXHASH128.equals(checksumAlgorithmType)) {
            byte[] bytes = buffer.readAllBytes();
            checksum = Hashing.xxh3_128()
                    .hashBytesTo128Bits(bytes)
                    .toByteArray();
        } else {
            checksum = DigestUtils.sha512(buffer);
        }
        hashOperationCount++;
        // Measured time includes reading the stream, not only the hashing.
        hashingDurationNanos += (System.nanoTime() - startedAt);
        return new CbtBlockInfo(offset, length, checksum, checksumAlgorithmType);
    }
}
