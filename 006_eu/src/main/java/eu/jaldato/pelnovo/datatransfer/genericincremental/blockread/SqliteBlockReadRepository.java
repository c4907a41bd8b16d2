/*
 * Stores block records in a SQLite file, one row per offset, alongside a single-row table naming
 * the checksum algorithm tied to that file. The constructor opens the connection, creates any
 * missing tables, and records a default algorithm only if none is stored. It then reads the stored
 * algorithm back and prepares the insert statement that append reuses. Reads, single updates and
 * transactional batch upserts each prepare their own statement on the shared connection. Close
 * must run last, because it releases the insert statement and then the connection.
 */
package eu.jaldato.pelnovo.datatransfer.genericincremental.blockread;

import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.List;
import java.util.Objects;
import java.util.Optional;

/**
 * SQLite repository for incremental CBT Blocks rows and checksum algorithm metadata.
 */
public final class SqliteBlockReadRepository implements BlockReadRepository {
    private static final String CREATE_BLOCKS_TABLE = """
            CREATE TABLE IF NOT EXISTS Blocks (
                id INTEGER PRIMARY KEY AUTOINCREMENT,
                offset INTEGER NOT NULL,
                length INTEGER NOT NULL,
                checksum BLOB NOT NULL
            )
            """;

    /**
     * Makes offset unique, so appending a second row at an existing offset fails, and the ON
     * CONFLICT(offset) clause of UPSERT_ROW has an index to match.
     */
    private static final String CREATE_OFFSET_INDEX = """
            CREATE UNIQUE INDEX IF NOT EXISTS idx_Blocks_offset
            ON Blocks(offset)
            """;

    private static final String CREATE_METADATA_TABLE = """
            CREATE TABLE IF NOT EXISTS CbtMetadata (
                checksum_algorithm TEXT NOT NULL
            )
            """;

    /**
     * Inserts the given name only when the metadata table is empty, so reopening a file keeps the
     * algorithm it was created with.
     */
    private static final String INSERT_DEFAULT_CHECKSUM_ALGORITHM = """
            INSERT INTO CbtMetadata (checksum_algorithm)
            SELECT ?
            WHERE NOT EXISTS (SELECT 1 FROM CbtMetadata)
            """;

    private static final String SELECT_CHECKSUM_ALGORITHM = """
            SELECT checksum_algorithm
            FROM CbtMetadata
            LIMIT 1
            """;

    private static final String INSERT_ROW = """
            INSERT INTO Blocks (offset, length, checksum)
            VALUES (?, ?, ?)
            """;

    private static final String SELECT_BY_OFFSET = """
            SELECT offset, length, checksum
            FROM Blocks
            WHERE offset = ?
            LIMIT 1
            """;

    private static final String UPDATE_ROW = """
            UPDATE Blocks
            SET length = ?, checksum = ?
            WHERE offset = ?
            """;

    private static final String UPSERT_ROW = """
            INSERT INTO Blocks (offset, length, checksum)
            VALUES (?, ?, ?)
            ON CONFLICT(offset) DO UPDATE SET length = excluded.length, checksum = excluded.checksum
            """;

    /**
     * Opened in the constructor and closed by close; every query runs on it.
     */
    private final Connection connection;
    /**
     * Prepared once and reused by each append call.
     */
    private final PreparedStatement insertStatement;
    /**
     * Read back from the metadata table at construction, not taken from the default chosen there.
     */
    private final BlockChecksumAlgorithm checksumAlgorithm;

    public SqliteBlockReadRepository(Path databasePath) {
        Objects.requireNonNull(databasePath, "databasePath cannot be null");
        try {
            this.connection = DriverManager.getConnection("jdbc:sqlite:" + databasePath.toAbsolutePath());
            try {
                // Checked before initializeSchema creates the table: a file that already held
                // Blocks but had no stored algorithm gets SHA512, and a new file gets XXHASH128.
                boolean blocksTableExists = blocksTableExists(connection);
                initializeSchema(connection, blocksTableExists ? BlockChecksumAlgorithm.SHA512 : BlockChecksumAlgorithm.XXHASH128);
                this.checksumAlgorithm = readChecksumAlgorithm(connection);
                this.insertStatement = connection.prepareStatement(INSERT_ROW);
            } catch (SQLException | RuntimeException failure) {
                try {
                    connection.close();
                } catch (SQLException closeFailure) {
                    failure.addSuppressed(closeFailure);
                }
                throw failure;
            }
        } catch (SQLException ex) {
            throw new IllegalStateException("Cannot open SQLite block read repository at " + databasePath, ex);
        }
    }

    @Override
    public void append(BlockReadRecord row) {
        // The unique offset index makes a repeated offset fail here, and the failure surfaces as
        // an IllegalStateException.
        try {
            insertStatement.setLong(1, row.offset());
            insertStatement.setInt(2, row.bytesRead());
            insertStatement.setBytes(3, row.checksum());
            insertStatement.executeUpdate();
        } catch (SQLException ex) {
            throw new IllegalStateException("Cannot persist block read record", ex);
        }
    }

    public Optional<BlockReadRecord> findByOffset(long offset) {
        try (PreparedStatement statement = connection.prepareStatement(SELECT_BY_OFFSET)) {
            statement.setLong(1, offset);
            try (ResultSet result = statement.executeQuery()) {
                // The unique offset index leaves at most one match, and no match gives an empty
                // Optional.
                return result.next()
                        ? Optional.of(new BlockReadRecord(result.getLong(1), result.getInt(2), result.getBytes(3)))
                        : Optional.empty();
            }
        } catch (SQLException ex) {
            throw new IllegalStateException("Cannot read block read record", ex);
        }
    }

    public BlockChecksumAlgorithm checksumAlgorithm() {
        return checksumAlgorithm;
    }

    /**
     * Replaces the length and checksum of the row at the record's offset; an offset with no row
     * changes zero rows and throws instead of inserting.
     */
    public void update(BlockReadRecord row) {
        try (PreparedStatement update = connection.prepareStatement(UPDATE_ROW)) {
            update.setInt(1, row.bytesRead());
            update.setBytes(2, row.checksum());
            update.setLong(3, row.offset());
            if (update.executeUpdate() != 1) {
                throw new IllegalStateException("Cannot update block read record at offset " + row.offset());
            }
        } catch (SQLException ex) {
            throw new IllegalStateException("Cannot update block read record", ex);
        }
    }

    /**
     * Writes all records in one transaction, inserting new offsets and overwriting existing ones;
     * if any record fails, the batch is rolled back.
     */
    public void updateAll(List<BlockReadRecord> rows) {
        Objects.requireNonNull(rows, "rows cannot be null");
        try {
            // Saved so that the finally block restores the connection's earlier commit mode
            // whatever the outcome.
            boolean autoCommit = connection.getAutoCommit();
            connection.setAutoCommit(false);
            try (PreparedStatement update = connection.prepareStatement(UPSERT_ROW)) {
                for (BlockReadRecord row : rows) {
                    update.setLong(1, row.offset());
                    update.setInt(2, row.bytesRead());
                    update.setBytes(3, row.checksum());
                    // Each upsert is expected to change exactly one row, and any other count
                    // aborts the batch.
                    if (update.executeUpdate() != 1) {
                        throw new IllegalStateException("Cannot upsert block read record at offset " + row.offset());
                    }
                }
                connection.commit();
            } catch (RuntimeException | SQLException failure) {
                connection.rollback();
                // Runtime failures, including the count check above, are rethrown as they are; SQL
                // failures are wrapped.
                throw failure instanceof RuntimeException runtimeFailure
                        ? runtimeFailure
                        : new IllegalStateException("Cannot update block read records", failure);
            } finally {
                connection.setAutoCommit(autoCommit);
            }
        } catch (SQLException ex) {
            throw new IllegalStateException("Cannot update block read records", ex);
        }
    }

    /**
     * Closes the insert statement before the connection; if both fail, the statement's exception
     * is thrown with the connection's attached as suppressed.
     */
    @Override
    public void close() throws Exception {
        Exception failure = null;
        try {
            insertStatement.close();
        } catch (Exception ex) {
            failure = ex;
        }
        closeConnection(failure);
    }

    /**
     * Throws the earlier failure when there is one, otherwise the connection's own close error, so
     * neither error is lost.
     */
    private void closeConnection(Exception previousFailure) throws Exception {
        try {
            connection.close();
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

    /**
     * Every statement uses IF NOT EXISTS or a guarded insert, so running this against an existing
     * file leaves what is already there unchanged.
     */
    private void initializeSchema(Connection connection, BlockChecksumAlgorithm defaultChecksumAlgorithm) throws SQLException {
        try (Statement statement = connection.createStatement()) {
            statement.executeUpdate(CREATE_BLOCKS_TABLE);
            statement.executeUpdate(CREATE_OFFSET_INDEX);
            statement.executeUpdate(CREATE_METADATA_TABLE);
        }
        try (PreparedStatement statement = connection.prepareStatement(INSERT_DEFAULT_CHECKSUM_ALGORITHM)) {
            statement.setString(1, defaultChecksumAlgorithm.name());
            statement.executeUpdate();
        }
    }

    /**
     * Looks the table up in sqlite_master, where any matching row means the table exists.
     */
    private boolean blocksTableExists(Connection connection) throws SQLException {
        String query = """
                SELECT 1
                FROM sqlite_master
                WHERE type = 'table' AND name = 'Blocks'
                """;
        try (PreparedStatement statement = connection.prepareStatement(query);
             ResultSet result = statement.executeQuery()) {
            return result.next();
        }
    }

    /**
     * Only the first metadata row is read. A missing row or a name that matches no enum constant
     * throws IllegalStateException, which the constructor treats as a failed open.
     */
    private BlockChecksumAlgorithm readChecksumAlgorithm(Connection connection) throws SQLException {
        try (PreparedStatement statement = connection.prepareStatement(SELECT_CHECKSUM_ALGORITHM);
             ResultSet result = statement.executeQuery()) {
            if (!result.next()) {
                throw new IllegalStateException("CBT checksum algorithm metadata is missing");
            }
            String value = result.getString(1);
            try {
                return BlockChecksumAlgorithm.valueOf(value);
            } catch (IllegalArgumentException exception) {
                throw new IllegalStateException("Unsupported CBT checksum algorithm: " + value, exception);
            }
        }
    }
}
