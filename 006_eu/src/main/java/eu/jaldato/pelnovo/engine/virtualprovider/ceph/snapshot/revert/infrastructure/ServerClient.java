/*
 * Port for loading a Storage entity by its internal id, used by CephSnapshotReverter.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.ceph.snapshot.revert.infrastructure;

import eu.jaldato.pelnovo.engine.api.domain.protectedentities.Storage;

public interface ServerClient {

    Storage getStorage(String internalStorageId);
}
