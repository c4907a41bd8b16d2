/*
 * Factory methods that wrap a block reader in the recording wrapper, so the caller gets a reader
 * that appends a checksum record for each block read.
 */
package eu.jaldato.pelnovo.datatransfer.genericincremental.reader;

import eu.jaldato.pelnovo.datatransfer.genericincremental.blockread.BlockChecksumAlgorithm;
import eu.jaldato.pelnovo.datatransfer.genericincremental.blockread.BlockReadRepository;
import eu.jaldato.pelnovo.datatransfer.source.BlockAccessReader;

/**
 * Generic reader/recorder that observes raw source block reads.
 */
public interface GenericIncrementalReader extends BlockAccessReader {

    static GenericIncrementalReader withBlockReadRecording(BlockAccessReader reader, BlockReadRepository repository) {
        return new BlockReadRecordingReader(reader, repository);
    }

    /**
     * Same wrapper, but the given algorithm computes the checksums instead of the XXH3 and SHA-512
     * default.
     */
    static GenericIncrementalReader withBlockReadRecording(
            BlockAccessReader reader, BlockReadRepository repository, BlockChecksumAlgorithm checksumAlgorithm) {
        return new BlockReadRecordingReader(reader, repository, checksumAlgorithm);
    }
}
