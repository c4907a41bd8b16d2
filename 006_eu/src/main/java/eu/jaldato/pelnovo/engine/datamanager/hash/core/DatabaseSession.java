/*
 * Wraps a hash database connector for one calculation run. Creation turns auto-commit off, and
 * close commits and turns it back on. Every call is synchronized, so worker threads share the
 * connector one at a time.
 */
package eu.jaldato.pelnovo.engine.datamanager.hash.core;

import eu.jaldato.pelnovo.engine.datamanager.hash.usecase.HashDatabaseConnector;

class DatabaseSession implements AutoCloseable {

    private final HashDatabaseConnector connector;

    public synchronized boolean exists(long offset) {
        return connector.exists(offset);
    }

    public synchronized void insert(long offset, int length, byte[] checksum) {
        connector.insert(offset, length, checksum);
    }

    public synchronized void update(long offset, int length, byte[] checksum) {
        connector.update(offset, length, checksum);
    }

    public synchronized byte[] getChecksum(long offset) {
        return connector.getChecksum(offset);
    }

    @Override
    public synchronized void close() {
        // Commits whatever the workers wrote during the session before auto-commit returns.
        connector.commit();
        connector.enableAutoCommit();
    }

    public static DatabaseSession of(HashDatabaseConnector connector) {
        connector.disableAutoCommit();
        return new DatabaseSession(connector);
    }

    private DatabaseSession(HashDatabaseConnector connector) {
        this.connector = connector;
    }
}
