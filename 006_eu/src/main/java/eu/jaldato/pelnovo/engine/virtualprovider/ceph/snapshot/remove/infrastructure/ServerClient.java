/*
 * Abstraction for fetching a Storage entity by its internal storage ID.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.ceph.snapshot.remove.infrastructure;

import eu.jaldato.pelnovo.engine.api.domain.protectedentities.Storage;

public interface ServerClient {
    Storage getStorage(String internalStorageId);
}
