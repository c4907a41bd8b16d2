/*
 * Wraps a block reader so that every read returning bytes also appends a record of the block's
 * offset, length and checksum to a repository. Block size and reads come from the wrapped reader,
 * and closing closes both the reader and the repository. Checksums come from a pluggable
 * generator: by default a 128-bit XXH3 hash that falls back to SHA-512 when the hash throws, or
 * any checksum algorithm the caller supplies.
 */
package eu.jaldato.pelnovo.datatransfer.genericincremental.reader;

import com.dynatrace.hash4j.hashing.Hashing;

import eu.jaldato.pelnovo.datatransfer.genericincremental.blockread.BlockChecksumAlgorithm;
import eu.jaldato.pelnovo.datatransfer.genericincremental.blockread.BlockReadRecord;
import eu.jaldato.pelnovo.datatransfer.genericincremental.blockread.BlockReadRepository;
import eu.jaldato.pelnovo.datatransfer.source.BlockAccessReader;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Objects;
import java.util.Optional;

/**
 * Base wrapper that records a checksum for every block read through the wrapped reader.
 */
class BlockReadRecordingReader implements GenericIncrementalReader {

    /**
     * Shared by all instances built without a generator; it holds no per-call state, because each
     * nested generator builds its hasher or digest inside generate.
     */
    private static final BlockChecksumGenerator DEFAULT_CHECKSUM_GENERATOR = new PreferredChecksumGenerator(
            new XxHash128ChecksumGenerator(), new MessageDigestChecksumGenerator("SHA-512"));

    protected final BlockAccessReader reader;
    private final BlockReadRepository repository;
    private final BlockChecksumGenerator checksumGenerator;

    BlockReadRecordingReader(BlockAccessReader reader, BlockReadRepository repository) {
        this(reader, repository, DEFAULT_CHECKSUM_GENERATOR);
    }

    BlockReadRecordingReader(
            BlockAccessReader reader, BlockReadRepository repository, BlockChecksumGenerator checksumGenerator) {
        this.reader = Objects.requireNonNull(reader, "reader cannot be null");
        this.repository = Objects.requireNonNull(repository, "repository cannot be null");
        this.checksumGenerator = Objects.requireNonNull(checksumGenerator, "checksumGenerator cannot be null");
    }

    /**
     * Adapts the algorithm to the generator interface through a method reference; the explicit
     * null check gives the failure a named message.
     */
    BlockReadRecordingReader(
            BlockAccessReader reader, BlockReadRepository repository, BlockChecksumAlgorithm checksumAlgorithm) {
        this(
                reader,
                repository,
                Objects.requireNonNull(
                        checksumAlgorithm, "checksumAlgorithm cannot be null")::checksum);
    }

    @Override
    public int read(byte[] buffer, long offset) {
        int bytesRead = reader.read(buffer, offset);
        // Only positive counts are recorded, and zero or negative results are returned with
        // nothing appended. Each such read appends again, so reading one offset twice gives two
        // records. Example: 1000 bytes read into a 4096-byte buffer at offset 8192 records (8192,
        // 1000) with a checksum over buffer[0..1000) only.
        if (bytesRead > 0) {
            repository.append(new BlockReadRecord(offset, bytesRead, checksumGenerator.generate(buffer, bytesRead)));
        }
        return bytesRead;
    }

    @Override
    public int transferBlockSize() {
        return reader.transferBlockSize();
    }

    /**
     * Always present, because the constructor rejects a null repository.
     */
    public Optional<BlockReadRepository> blockReadRepository() {
        return Optional.of(repository);
    }

    @Override
    public void close() throws Exception {
        // The wrapped reader closes first, and its failure is held rather than thrown so the
        // repository is still closed.
        Exception failure = null;
        try {
            reader.close();
        } catch (Exception e) {
            failure = e;
        }
        closeRepository(failure);
    }

    /**
     * Throws the reader failure if there was one, with any repository failure attached as
     * suppressed; otherwise throws the repository failure alone, or nothing.
     */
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

    interface BlockChecksumGenerator {
        byte[] generate(byte[] bytes, int length);
    }

    /**
     * Falls back only when the preferred generator throws a RuntimeException; if the fallback also
     * throws, its exception propagates with the preferred failure suppressed on it.
     */
    static final class PreferredChecksumGenerator implements BlockChecksumGenerator {
        private final BlockChecksumGenerator preferred;
        private final BlockChecksumGenerator fallback;

        PreferredChecksumGenerator(BlockChecksumGenerator preferred, BlockChecksumGenerator fallback) {
            this.preferred = preferred;
            this.fallback = fallback;
        }

        @Override
        public byte[] generate(byte[] bytes, int length) {
            try {
                return preferred.generate(bytes, length);
            } catch (RuntimeException preferredFailure) {
                try {
                    return fallback.generate(bytes, length);
                } catch (RuntimeException fallbackFailure) {
                    fallbackFailure.addSuppressed(preferredFailure);
                    throw fallbackFailure;
                }
            }
        }
    }

    private static final class XxHash128ChecksumGenerator implements BlockChecksumGenerator {
        @Override
        public byte[] generate(byte[] bytes, int length) {
            return Hashing.xxh3_128()
                    .hashBytesTo128Bits(bytes, 0, length)
                    .toByteArray();
        }
    }

    private static final class MessageDigestChecksumGenerator implements BlockChecksumGenerator {
        private final String algorithm;

        private MessageDigestChecksumGenerator(String algorithm) {
            this.algorithm = algorithm;
        }

        @Override
        public byte[] generate(byte[] bytes, int length) {
            try {
                // A new digest for each call keeps no state between calls; the checked
                // missing-algorithm exception becomes an IllegalStateException, a RuntimeException
                // the preferred-generator wrapper can catch.
                return MessageDigest.getInstance(algorithm).digest(Arrays.copyOf(bytes, length));
            } catch (NoSuchAlgorithmException e) {
                throw new IllegalStateException(algorithm + " checksum is not available", e);
            }
        }
    }
}
