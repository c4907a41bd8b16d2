/*
 * Per-offset checksum store offering an existence check, insert, update, lookup and manual commit
 * control for batching writes.
 */
package eu.jaldato.pelnovo.engine.datamanager.hash.usecase;

public interface HashDatabaseConnector {

    boolean exists(long offset);

    void insert(long offset, int length, byte[] checksum);

    void update(long offset, int length, byte[] checksum);

    byte[] getChecksum(long offset);

    void disableAutoCommit();

    void enableAutoCommit();

    void commit();

}
