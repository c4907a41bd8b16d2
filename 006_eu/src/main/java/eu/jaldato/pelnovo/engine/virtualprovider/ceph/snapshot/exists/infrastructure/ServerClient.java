/*
 * Looks up a storage record by its internal identifier.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.ceph.snapshot.exists.infrastructure;

import eu.jaldato.pelnovo.engine.api.domain.protectedentities.Storage;

public interface ServerClient {

    Storage getStorage(String internalStorageId);
}
