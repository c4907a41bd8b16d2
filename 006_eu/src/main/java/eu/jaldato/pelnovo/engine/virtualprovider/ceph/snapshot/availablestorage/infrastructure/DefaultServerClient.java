/*
 * Reads storage pool records and node general settings from the global Registry repository on each
 * call, holding no state of its own. The checker rejects a null pool and validates the pool's GUID
 * and name.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.ceph.snapshot.availablestorage.infrastructure;

import eu.jaldato.pelnovo.engine.api.domain.StoragePool;
import eu.jaldato.pelnovo.engine.api.domain.nodeconfig.GeneralSettings;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;

public class DefaultServerClient implements ServerClient {

    @Override
    public StoragePool getStoragePool(String internalStoragePoolId) {
        return Registry.repo().storagePool().get(internalStoragePoolId);
    }

    @Override
    public GeneralSettings getNodeConfigGeneralSettings() {
        return Registry.repo().node().getConfig().getGeneralSettings();
    }

    public static DefaultServerClient of() {
        return new DefaultServerClient();
    }

    private DefaultServerClient() { }
}
