/*
 * Contract for a pre-snapshot space check: implementations return normally when there is room and
 * throw InsufficientSpaceException when there is not.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.ceph.snapshot.availablestorage.legacy;

import eu.jaldato.pelnovo.engine.api.domain.protectedentities.Storage;
import eu.jaldato.pelnovo.engine.task.exception.InsufficientSpaceException;

public interface CephSnapshotAvailableStorage {

    void checkAvailableStorageForSnapshot(Storage storage) throws InsufficientSpaceException;
}
