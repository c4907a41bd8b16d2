/*
 * Builds disk readers backed by a SQLite block-read store at sqlitePath, in two modes chosen by
 * full() or incremental(). In each mode, disk checks the paths, opens a NIO block reader on
 * diskPath with the given block size, and pairs it with a new SqliteBlockReadRepository. It then
 * returns a record holding the reader and the SQLite path.
 */
package eu.jaldato.pelnovo.datatransfer.api;

import eu.jaldato.pelnovo.datatransfer.genericincremental.blockread.SqliteBlockReadRepository;
import eu.jaldato.pelnovo.datatransfer.genericincremental.reader.GenericIncrementalBlockReadReader;
import eu.jaldato.pelnovo.datatransfer.genericincremental.reader.GenericIncrementalReader;
import eu.jaldato.pelnovo.datatransfer.genericincremental.reader.IncrementalGenericReader;

import java.nio.file.Path;
import java.util.Objects;

/** Public factory for Generic Incremental disk readers. */
public final class GenericIncrementalReaders {

    private GenericIncrementalReaders() {
    }

    public static GenericIncrementalFullReaders full() {
        return new GenericIncrementalFullReaders();
    }

    public static GenericIncrementalIncrementalReaders incremental() {
        return new GenericIncrementalIncrementalReaders();
    }

    public static final class GenericIncrementalFullReaders {

        /**
         * Null paths throw before any repository or reader is created; transferBlockSize is passed
         * on to the NIO reader unchecked.
         */
        public FullDiskReader disk(Path diskPath, int transferBlockSize, Path sqlitePath) {
            Objects.requireNonNull(diskPath, "diskPath cannot be null");
            Objects.requireNonNull(sqlitePath, "sqlitePath cannot be null");
            // One repository instance serves as both the recording store and the source of the
            // checksum algorithm, so both come from the same store.
            SqliteBlockReadRepository repository = new SqliteBlockReadRepository(sqlitePath);
            GenericIncrementalReader reader = GenericIncrementalReader.withBlockReadRecording(
                    BlockAccessReaders.nio(diskPath, transferBlockSize),
                    repository,
                    repository.checksumAlgorithm());
            return new FullDiskReader(reader, sqlitePath);
        }
    }

    public static final class GenericIncrementalIncrementalReaders {

        public IncrementalDiskReader disk(Path diskPath, int transferBlockSize, Path sqlitePath) {
            Objects.requireNonNull(diskPath, "diskPath cannot be null");
            Objects.requireNonNull(sqlitePath, "sqlitePath cannot be null");
            // Here the repository is passed once, and no checksum algorithm argument is given.
            IncrementalGenericReader reader = new GenericIncrementalBlockReadReader(
                    BlockAccessReaders.nio(diskPath, transferBlockSize),
                    new SqliteBlockReadRepository(sqlitePath));
            return new IncrementalDiskReader(reader, sqlitePath);
        }
    }

    public record FullDiskReader(GenericIncrementalReader diskReader, Path sqlitePath) {

        public FullDiskReader {
            Objects.requireNonNull(diskReader, "diskReader cannot be null");
            Objects.requireNonNull(sqlitePath, "sqlitePath cannot be null");
        }
    }

    public record IncrementalDiskReader(IncrementalGenericReader diskReader, Path sqlitePath) {

        /**
         * Only diskReader is checked here, so sqlitePath may be null in a record built directly.
         */
        public IncrementalDiskReader {
            Objects.requireNonNull(diskReader, "diskReader cannot be null");
        }
    }
}
