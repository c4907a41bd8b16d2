/*
 * Stores per-block offsets, lengths and checksums in a SQLite database over JDBC, alongside a
 * metadata table that names the checksum algorithm and a single-row heartbeat table. connect must
 * run first, because the other methods use the connection it sets, and close releases it. The
 * batch writers turn autoCommit off, commit, roll back on failure and always set autoCommit back
 * to true. keepAlive needs autoCommit to be on. SQLExceptions are rethrown wrapped in
 * SQLiteException.
 */
package eu.jaldato.pelnovo.engine.datamanager.cbt;

import eu.jaldato.pelnovo.engine.exception.SQLiteException;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class SqlCbtDatabaseConnector implements CbtDatabaseConnector {
    private final static Logger log = LogManager.getLogger(SqlCbtDatabaseConnector.class);
    /**
     * Table and column names are joined into the SQL text instead of being bound, because JDBC
     * parameters can only stand for values, not identifiers.
     */
    private static final String METADATA_TABLE = "CbtMetadata";
    private static final String CHECKSUM_ALGORITHM_COLUMN = "checksum_algorithm";
    private static final String KEEP_ALIVE_TABLE = "CbtKeepAlive";
    /**
     * Set by connect and null until then; close allows null, but the other methods use it without
     * a check.
     */
    private Connection connection;

    @Override
    public void insertBatchBlockInfos(List<CbtBlockInfo> blockInfos) {
        String query = "INSERT INTO Blocks(offset, length, checksum) VALUES(?,?,?)";
        // All rows go into one JDBC batch inside one transaction, so either every row is committed
        // or, on an SQLException, the whole batch is rolled back.
        try (PreparedStatement stmt = connection.prepareStatement(query)) {
            // autoCommit is turned off before the batch runs so that executeBatch and commit act
            // as one unit.
            connection.setAutoCommit(false);
            for (CbtBlockInfo blockInfo : blockInfos) {
                stmt.setLong(1, blockInfo.getOffset());
                stmt.setLong(2, blockInfo.getLength());
                stmt.setBytes(3, blockInfo.getChecksum());
                stmt.addBatch();
            }
            stmt.executeBatch();
            connection.commit();
        } catch (SQLException e) {
            try {
                // A failed rollback is only printed, so the insert error is the one that reaches
                // the caller.
                connection.rollback();
            } catch (SQLException rollbackException) {
                rollbackException.printStackTrace();
            }
            throw new SQLiteException("Inserting batch block info failed", e);
        } finally {
            try {
                // Runs whatever the outcome, so later single-row calls commit right away again.
                connection.setAutoCommit(true);
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void setChecksumAlgorithm(ChecksumAlgorithmType checksumAlgorithmType) {
        // The table is created on demand so the delete below has something to act on;
        // getChecksumAlgorithm only checks for the table and never creates it.
        createMetadataTableIfMissing();

        // Removing every row first leaves at most one metadata row, so the LIMIT 1 read in
        // getChecksumAlgorithm returns the value written here.
        String deleteQuery = "DELETE FROM " + METADATA_TABLE;
        String insertQuery = "INSERT INTO " + METADATA_TABLE + "(" + CHECKSUM_ALGORITHM_COLUMN + ") VALUES(?)";
        try (PreparedStatement deleteStatement = connection.prepareStatement(deleteQuery);
             PreparedStatement insertStatement = connection.prepareStatement(insertQuery)) {
            deleteStatement.executeUpdate();
            // Stores the enum constant's name, for example the text SHA512, which valueOf parses
            // back when it is read.
            insertStatement.setString(1, checksumAlgorithmType.name());
            insertStatement.executeUpdate();
        } catch (SQLException e) {
            throw new SQLiteException("Saving checksum algorithm failed", e);
        }
    }

    @Override
    public ChecksumAlgorithmType getChecksumAlgorithm() {
        // A missing table, no row, or a null or blank value all fall back to SHA512, so a database
        // that was never given an algorithm reads as SHA512.
        if (!isMetadataTablePresent()) {
            return ChecksumAlgorithmType.SHA512;
        }

        String query = "SELECT " + CHECKSUM_ALGORITHM_COLUMN + " FROM " + METADATA_TABLE + " LIMIT 1";
        try (PreparedStatement stmt = connection.prepareStatement(query)) {
            ResultSet rs = stmt.executeQuery();
            if (!rs.next()) {
                return ChecksumAlgorithmType.SHA512;
            }

            String checksumAlgorithm = rs.getString(CHECKSUM_ALGORITHM_COLUMN);
            if (checksumAlgorithm == null || checksumAlgorithm.isBlank()) {
                return ChecksumAlgorithmType.SHA512;
            }

            // valueOf is case-sensitive and needs an exact constant name; any other text throws
            // IllegalArgumentException, which is turned into SQLiteException below.
            return ChecksumAlgorithmType.valueOf(checksumAlgorithm);
        } catch (IllegalArgumentException e) {
            throw new SQLiteException("Invalid checksum algorithm type found in metadata", e);
        } catch (SQLException e) {
            throw new SQLiteException("Reading checksum algorithm failed", e);
        }
    }

    @Override
    public void insertBlockInfo(CbtBlockInfo cbtBlockInfo) {
        String query = "INSERT INTO Blocks(offset, length, checksum) VALUES(?,?,?)";
        // Commits at once unless the caller has turned autoCommit off, as saveCbtBlockInserts
        // does.
        try (PreparedStatement stmt = connection.prepareStatement(query)) {
            stmt.setLong(1, cbtBlockInfo.getOffset());
            stmt.setLong(2, cbtBlockInfo.getLength());
            stmt.setBytes(3, cbtBlockInfo.getChecksum());
            stmt.executeUpdate();
        } catch (SQLException e) {
            throw new SQLiteException("Inserting block info failed", e);
        }
    }

    @Override
    public void updateCbtBlockInfo(CbtBlockInfo cbtBlockInfo) {
        // Rows are matched by offset only and length stays unchanged; if no row has that offset,
        // zero rows change and no error is raised.
        String query = "UPDATE Blocks SET checksum = ? WHERE offset = ?";
        try (PreparedStatement stmt = connection.prepareStatement(query)) {
            stmt.setBytes(1, cbtBlockInfo.getChecksum());
            stmt.setLong(2, cbtBlockInfo.getOffset());
            stmt.executeUpdate();
        } catch (SQLException e) {
            throw new SQLiteException("Updating block info failed", e);
        }
    }

    @Override
    public CbtBlockInfo getCbtBlockInfo(long sectorOffset) {
        String query = "SELECT offset, length, checksum from Blocks WHERE offset = ?";
        // The algorithm is read first because CbtBlockInfo carries it, so each lookup also costs a
        // table check and a metadata query.
        ChecksumAlgorithmType checksumAlgorithmType = getChecksumAlgorithm();
        try (PreparedStatement stmt = connection.prepareStatement(query)) {
            stmt.setLong(1, sectorOffset);
            stmt.setMaxRows(1);
            ResultSet rs = stmt.executeQuery();
            return new CbtBlockInfo(rs.getLong("offset"), rs.getLong("length"), rs.getBytes("checksum"),
                    checksumAlgorithmType);
        } catch (SQLException e) {
            throw new SQLiteException("Querying block info failed", e);
        }
    }

    @Override
    public void setAutoCommit(boolean autoCommit) {
        try {
            connection.setAutoCommit(autoCommit);
        } catch (SQLException e) {
            throw new SQLiteException("Changing autoCommit failed", e);
        }
    }

    @Override
    public void commit() {
        try {
            connection.commit();
        } catch (SQLException e) {
            throw new SQLiteException("Committing changes failed", e);
        }
    }

    @Override
    public void connect(String path) {
        try {
            // The path follows the jdbc:sqlite: prefix unchanged, so /data/cbt.db becomes
            // jdbc:sqlite:/data/cbt.db.
            String url = String.format("jdbc:sqlite:%s", path);
            connection = DriverManager.getConnection(url);
            log.debug("Connection to SQLite has been established.");
        } catch (SQLException e) {
            throw new SQLiteException("Cannot establish connection to sqlite database", e);
        }
    }

    @Override
    public void keepAlive() {
        try {
            // Refuses to run with autoCommit off, so the heartbeat write is never folded into a
            // caller's open transaction.
            if (!connection.getAutoCommit()) {
                throw new SQLiteException("Keeping SQLite database connection alive requires autoCommit");
            }
            // The order matters: the table must exist before the row, and the row before the
            // increment. The first call leaves heartbeat at 1 and the second at 2.
            createKeepAliveTableIfMissing();
            insertKeepAliveRowIfMissing();
            incrementKeepAliveCounter();
        } catch (SQLException e) {
            throw new SQLiteException("Keeping SQLite database connection alive failed", e);
        }
    }

    @Override
    public void saveCbtBlockUpdates(List<CbtBlockInfo> cbtBlockUpdates) {
        // An empty list returns before autoCommit is touched, so no transaction is opened.
        if (cbtBlockUpdates.isEmpty()) {
            return;
        }
        // All updates share one transaction. On failure they are rolled back and any rollback
        // error is attached as suppressed. autoCommit is set back to true afterwards, whatever the
        // outcome.
        setAutoCommit(false);
        try {
            cbtBlockUpdates.forEach(this::updateCbtBlockInfo);
            commit();
        } catch (RuntimeException e) {
            try {
                connection.rollback();
            } catch (SQLException rollbackException) {
                e.addSuppressed(rollbackException);
            }
            throw e;
        } finally {
            setAutoCommit(true);
        }
    }

    @Override
    public void saveCbtBlockInserts(List<CbtBlockInfo> cbtBlockInserts) {
        if (cbtBlockInserts.isEmpty()) {
            return;
        }
        // Follows the same pattern as saveCbtBlockUpdates: one transaction, a rollback on any
        // RuntimeException with its error added as suppressed, then autoCommit restored.
        setAutoCommit(false);
        try {
            cbtBlockInserts.forEach(this::insertBlockInfo);
            commit();
        } catch (RuntimeException e) {
            try {
                connection.rollback();
            } catch (SQLException rollbackException) {
                e.addSuppressed(rollbackException);
            }
            throw e;
        } finally {
            setAutoCommit(true);
        }
    }

    @Override
    public void close() throws Exception {
        try {
            if (connection != null) {
                connection.close();
            }
        } catch (SQLException ex) {
            log.warn("Error occurred while closing database connection", ex);
        }
    }

    private void createKeepAliveTableIfMissing() throws SQLException {
        String query = "CREATE TABLE IF NOT EXISTS " + KEEP_ALIVE_TABLE + " ("
                + "id INTEGER PRIMARY KEY CHECK (id = 1), " + "heartbeat INTEGER NOT NULL)";
        try (PreparedStatement stmt = connection.prepareStatement(query)) {
            stmt.executeUpdate();
        }
    }

    private void insertKeepAliveRowIfMissing() throws SQLException {
        // OR IGNORE skips the insert when row 1 already exists, so later calls keep the counter
        // instead of resetting it to 0.
        String query = "INSERT OR IGNORE INTO " + KEEP_ALIVE_TABLE + "(id, heartbeat) VALUES(1, 0)";
        try (PreparedStatement stmt = connection.prepareStatement(query)) {
            stmt.executeUpdate();
        }
    }

    private void incrementKeepAliveCounter() throws SQLException {
        String query = "UPDATE " + KEEP_ALIVE_TABLE + " SET heartbeat = heartbeat + 1 WHERE id = 1";
        try (PreparedStatement stmt = connection.prepareStatement(query)) {
            stmt.executeUpdate();
        }
    }

    private void createMetadataTableIfMissing() {
        String query = "CREATE TABLE IF NOT EXISTS " + METADATA_TABLE + " ("
                + CHECKSUM_ALGORITHM_COLUMN + " TEXT NOT NULL)";
        try (PreparedStatement stmt = connection.prepareStatement(query)) {
            stmt.executeUpdate();
        } catch (SQLException e) {
            throw new SQLiteException("Creating metadata table failed", e);
        }
    }

    private boolean isMetadataTablePresent() {
        // sqlite_master lists schema objects, so a row whose type is table with this name means
        // the table exists. Here the name is a value, so it can be bound.
        String query = "SELECT name FROM sqlite_master WHERE type='table' AND name = ?";
        try (PreparedStatement stmt = connection.prepareStatement(query)) {
            stmt.setString(1, METADATA_TABLE);
            ResultSet rs = stmt.executeQuery();
            return rs.next();
        } catch (SQLException e) {
            throw new SQLiteException("Checking metadata table presence failed", e);
        }
    }
}
