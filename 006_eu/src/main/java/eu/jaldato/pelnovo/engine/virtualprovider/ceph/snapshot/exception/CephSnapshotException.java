package eu.jaldato.pelnovo.engine.virtualprovider.ceph.snapshot.exception;

/**
 * A Ceph snapshot step that cannot go on: invalid input or results, or too little free space in
 * the pool.
 */
public class CephSnapshotException extends RuntimeException {

    public CephSnapshotException(String message) {
        super(message);
    }

    public CephSnapshotException(String storagePoolName, long availableSpace, long requiredSpace) {
        super(String.format("Not enough free space in Ceph storage pool %s to create a snapshot: available %d bytes, required %d bytes",
                storagePoolName, availableSpace, requiredSpace));
    }
}
