/*
 * Scans a block-access source one block at a time and hashes each block with the repository's
 * checksum algorithm. It keeps only the blocks whose checksum differs from the SQLite baseline or
 * has no baseline entry. readPlan runs that scan and stores the changed records in shared state.
 * commitIncrementalMetadata and changedBlockMetadata both need that scan to have run first and
 * throw otherwise. The plan's completion callback writes the changed checksums to the baseline at
 * most once, while reads, block size and closing go to the wrapped reader and repository.
 */
package eu.jaldato.pelnovo.datatransfer.genericincremental.reader;

import eu.jaldato.pelnovo.datatransfer.genericincremental.blockread.BlockChecksumAlgorithm;
import eu.jaldato.pelnovo.datatransfer.genericincremental.blockread.BlockReadRecord;
import eu.jaldato.pelnovo.datatransfer.genericincremental.blockread.JsonChangedBlockMetadataRecorder;
import eu.jaldato.pelnovo.datatransfer.genericincremental.blockread.SqliteBlockReadRepository;
import eu.jaldato.pelnovo.datatransfer.source.BlockAccessReader;
import eu.jaldato.pelnovo.datatransfer.source.BlockReadPlan;
import eu.jaldato.pelnovo.datatransfer.source.BlockReadRange;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.concurrent.atomic.AtomicBoolean;

/** Incremental reader that compares source block checksums with the baseline stored in SQLite.
 *
 * <p>{@link #readPlan(long)} scans the whole source and returns only the ranges whose checksum
 * differs from the baseline or has no baseline entry.
 * {@link #commitIncrementalMetadata()} stores the checksums of the changed blocks in the baseline.
 * {@link #changedBlockMetadata()} returns the metadata describing the changed blocks.
 */
public final class GenericIncrementalBlockReadReader implements IncrementalGenericReader {

    private final BlockAccessReader reader;
    private final SqliteBlockReadRepository repository;
    private final BlockChecksumAlgorithm checksumAlgorithm;
    /**
     * Null until the first scan; afterwards an unmodifiable snapshot of the changed records from
     * the most recent scan, replaced on each readPlan call.
     */
    private List<BlockReadRecord> changedRecords;

    public GenericIncrementalBlockReadReader(BlockAccessReader reader, SqliteBlockReadRepository repository) {
        this.reader = Objects.requireNonNull(reader, "reader cannot be null");
        this.repository = Objects.requireNonNull(repository, "repository cannot be null");
        this.checksumAlgorithm = repository.checksumAlgorithm();
    }

    @Override
    public BlockReadPlan readPlan(long sourceSize) {
        // compareAndSet lets only the first completion call commit, so the baseline is written at
        // most once even if the plan calls the callback repeatedly or from several threads.
        AtomicBoolean completed = new AtomicBoolean();
        // The scan runs eagerly as an argument here, so the whole source is read and hashed before
        // the plan exists.
        return BlockReadPlan.of(
                sourceSize,
                changedBlockRanges(sourceSize),
                () -> {
                    if (completed.compareAndSet(false, true)) {
                        commitIncrementalMetadata();
                    }
                });
    }

    private List<BlockReadRange> changedBlockRanges(long sourceSize) {
        ArrayList<BlockReadRange> ranges = new ArrayList<>();
        ArrayList<BlockReadRecord> records = new ArrayList<>();

        long position = 0;
        while (position < sourceSize) {
            // Each buffer is transferBlockSize bytes except the last, which is cut to what
            // remains; e.g. size 10 and block size 4 give buffers at 0, 4 and 8 of lengths 4, 4
            // and 2 when every read fills its buffer.
            byte[] block = new byte[(int) Math.min(transferBlockSize(), sourceSize - position)];
            int read = reader.read(block, position);
            // A read of zero or less would leave position unchanged and loop forever, so the scan
            // aborts instead.
            if (read <= 0) {
                throw new IllegalStateException("Cannot scan source block at position " + position);
            }

            // Only the bytes actually read are hashed, and position advances by read, so after a
            // short read later offsets follow the real read sizes rather than a fixed grid.
            BlockReadRecord record = new BlockReadRecord(position, read, checksumAlgorithm.checksum(block, read));
            // A missing baseline entry counts as changed, so with an empty baseline every block is
            // selected.
            boolean changed = repository.findByOffset(position)
                    .map(previous -> !Arrays.equals(previous.checksum(), record.checksum()))
                    .orElse(true);
            if (changed) {
                ranges.add(new BlockReadRange(position, read));
                records.add(record);
            }
            position += read;
        }

        changedRecords = List.copyOf(records);
        return List.copyOf(ranges);
    }

    @Override
    public void commitIncrementalMetadata() {
        requireScannedBaseline();
        // Hands the repository only the changed records from the last scan.
        repository.updateAll(changedRecords);
    }

    @Override
    public Optional<byte[]> changedBlockMetadata() {
        requireScannedBaseline();
        // Any failure, including one from closing the recorder, is rethrown wrapped in an
        // unchecked RuntimeException.
        try (JsonChangedBlockMetadataRecorder recorder = new JsonChangedBlockMetadataRecorder()) {
            changedRecords.forEach(recorder::append);
            return recorder.changedBlockMetadata();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public int read(byte[] destination, long position) {
        return reader.read(destination, position);
    }

    @Override
    public int transferBlockSize() {
        return reader.transferBlockSize();
    }

    @Override
    public void close() throws Exception {
        // A reader close failure is held here so the repository is still closed; closeRepository
        // then rethrows it.
        Exception failure = null;
        try {
            reader.close();
        } catch (Exception ex) {
            failure = ex;
        }
        closeRepository(failure);
    }

    private void requireScannedBaseline() {
        if (changedRecords == null) {
            throw new IllegalStateException("Incremental baseline has not been scanned");
        }
    }

    /**
     * If only the repository close fails, its exception is thrown as it is; if both fail, the
     * reader's exception is thrown with the repository's attached as suppressed.
     */
    private void closeRepository(Exception previousFailure) throws Exception {
        try {
            repository.close();
        } catch (Exception ex) {
            if (previousFailure == null) {
                throw ex;
            }
            previousFailure.addSuppressed(ex);
        }
        if (previousFailure != null) {
            throw previousFailure;
        }
    }
}
