/*
 * Finds the source blocks that changed since a previous scan and turns them into a read plan.
 * Building the plan reads the whole source once, checksums each block with the algorithm stored in
 * the repository, and compares it with the record stored at the same offset. Changed blocks become
 * plan ranges, and their new records are kept in memory until the plan's completion callback
 * writes them back. Commit and changed-block metadata both need a plan to have been built first,
 * while plain reads pass straight through to the wrapped reader.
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

/**
 * Generic incremental reader backed by a block-read repository of a previous scan.
 */
public final class IncrementalBlockReadReader implements IncrementalGenericReader {

    private final BlockAccessReader reader;
    private final SqliteBlockReadRepository repository;
    private final BlockChecksumAlgorithm checksumAlgorithm;
    /**
     * Null until a plan is built; each readPlan call replaces it with that scan's changed records.
     */
    private List<BlockReadRecord> changedRecords;

    public IncrementalBlockReadReader(BlockAccessReader reader, SqliteBlockReadRepository repository) {
        this.reader = Objects.requireNonNull(reader, "reader cannot be null");
        this.repository = Objects.requireNonNull(repository, "repository cannot be null");
        // Taken from the repository so that new checksums can be compared byte for byte with the
        // stored ones.
        this.checksumAlgorithm = repository.checksumAlgorithm();
    }

    @Override
    public BlockReadPlan readPlan(long sourceSizeInBytes) {
        AtomicBoolean completed = new AtomicBoolean();
        return BlockReadPlan.of(sourceSizeInBytes, changedBlockRanges(sourceSizeInBytes), () -> {
            // The flag makes the commit run at most once, even if the completion callback is
            // invoked repeatedly or from several threads.
            if (completed.compareAndSet(false, true)) {
                commitIncrementalMetadata();
            }
        });
    }

    private List<BlockReadRange> changedBlockRanges(long sourceSizeInBytes) {
        ArrayList<BlockReadRange> ranges = new ArrayList<>();
        ArrayList<BlockReadRecord> records = new ArrayList<>();
        for (long offset = 0; offset < sourceSizeInBytes; ) {
            // Buffer size is the smaller of the block size and the bytes left, and fits in an int
            // because the block size is an int. Example: with a 10000-byte source and 4096-byte
            // blocks, full reads give buffers of 4096, 4096 and 1808.
            byte[] buffer = new byte[(int) Math.min(transferBlockSize(), sourceSizeInBytes - offset)];
            int bytesRead = reader.read(buffer, offset);
            // A read that returns no bytes before the end would leave the offset unchanged and
            // loop forever, so the scan stops here instead.
            if (bytesRead <= 0) {
                throw new IllegalStateException("Cannot scan source block at position " + offset);
            }
            BlockReadRecord record = new BlockReadRecord(offset, bytesRead, checksumAlgorithm.checksum(buffer, bytesRead));
            // A block counts as changed when no earlier record exists at this offset or its
            // checksum bytes differ from the stored ones.
            boolean changed = repository
                    .findByOffset(offset)
                    .map(previous -> !Arrays.equals(previous.checksum(), record.checksum()))
                    .orElse(true);
            if (changed) {
                ranges.add(new BlockReadRange(offset, bytesRead));
                records.add(record);
            }
            // Advancing by the bytes actually read means a short read moves the offsets of all
            // later blocks.
            offset += bytesRead;
        }
        this.changedRecords = List.copyOf(records);
        return List.copyOf(ranges);
    }

    @Override
    public void commitIncrementalMetadata() {
        // Writes only the records of changed blocks, which the latest scan collected.
        requireScannedBaseline();
        repository.updateAll(changedRecords);
    }

    @Override
    public Optional<byte[]> changedBlockMetadata() {
        requireScannedBaseline();
        // The recorder is closed after the records are serialized, and any failure, checked or
        // not, is rethrown wrapped in a RuntimeException.
        try (JsonChangedBlockMetadataRecorder recorder = new JsonChangedBlockMetadataRecorder()) {
            changedRecords.forEach(recorder::append);
            return recorder.changedBlockMetadata();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public int read(byte[] buffer, long offset) {
        return reader.read(buffer, offset);
    }

    @Override
    public int transferBlockSize() {
        return reader.transferBlockSize();
    }

    @Override
    public void close() throws Exception {
        Exception failure = null;
        try {
            reader.close();
        } catch (Exception e) {
            failure = e;
        }
        closeRepository(failure);
    }

    private void requireScannedBaseline() {
        if (changedRecords == null) {
            throw new IllegalStateException("Incremental baseline has not been scanned");
        }
    }

    private void closeRepository(Exception previousFailure) throws Exception {
        try {
            repository.close();
        } catch (Exception repositoryFailure) {
            if (previousFailure == null) {
                throw repositoryFailure;
            }
            previousFailure.addSuppressed(repositoryFailure);
        }
        if (previousFailure != null) {
            throw previousFailure;
        }
    }
}
