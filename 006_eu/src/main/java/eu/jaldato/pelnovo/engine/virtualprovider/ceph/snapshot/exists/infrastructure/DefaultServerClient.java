/*
 * Finds storage records by internal id in the repository exposed by the shared Registry.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.ceph.snapshot.exists.infrastructure;

import eu.jaldato.pelnovo.engine.api.domain.protectedentities.Storage;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;

public class DefaultServerClient implements ServerClient {

    @Override
    public Storage getStorage(String internalStorageId) {
        // Returns whatever the repository yields, including null, which CephSnapshotExistsChecker
        // rejects.
        return Registry.repo().storage().get(internalStorageId);
    }

    public static DefaultServerClient of() {
        return new DefaultServerClient();
    }

    private DefaultServerClient() {

    }
}
