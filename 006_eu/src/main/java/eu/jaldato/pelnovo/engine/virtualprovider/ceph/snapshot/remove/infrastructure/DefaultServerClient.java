/*
 * Looks up a Storage entity by its internal ID in the global Registry repository. The of() factory
 * comes from Lombok's static no-args constructor.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.ceph.snapshot.remove.infrastructure;

import eu.jaldato.pelnovo.engine.api.domain.protectedentities.Storage;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;

import lombok.NoArgsConstructor;

@NoArgsConstructor(staticName = "of")
public class DefaultServerClient implements ServerClient {
    
    @Override
    public Storage getStorage(String internalStorageId) {
        return Registry.repo().storage().get(internalStorageId);
    }
}
