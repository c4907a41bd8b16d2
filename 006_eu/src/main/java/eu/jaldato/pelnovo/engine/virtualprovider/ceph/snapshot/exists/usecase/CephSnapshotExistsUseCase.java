/*
 * Existence query in command form or as two raw identifiers.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.ceph.snapshot.exists.usecase;

public interface CephSnapshotExistsUseCase {
    boolean snapshotExists(CephSnapshotExistsCommand command);

    boolean snapshotExists(String externalSnapshotId, String internalStorageId);
}
