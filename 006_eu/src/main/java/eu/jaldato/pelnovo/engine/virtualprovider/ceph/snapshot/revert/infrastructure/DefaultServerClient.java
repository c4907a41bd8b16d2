/*
 * Looks up storage by internal id in the global registry's storage repository; it holds no state
 * of its own, so each instance is interchangeable.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.ceph.snapshot.revert.infrastructure;

import eu.jaldato.pelnovo.engine.api.domain.protectedentities.Storage;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;

import lombok.AccessLevel;
import lombok.NoArgsConstructor;

@NoArgsConstructor(access = AccessLevel.PRIVATE)
public class DefaultServerClient implements ServerClient {

    @Override
    public Storage getStorage(String internalStorageId) {

        // CephSnapshotReverter rejects a null result with CephSnapshotException.
        return Registry.repo().storage().get(internalStorageId);
    }

    public static DefaultServerClient of() {

        return new DefaultServerClient();
    }
}
