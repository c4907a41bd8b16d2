/*
 * Abstracts two server lookups, a storage pool by its GUID and the node configuration's general
 * settings, without fixing how either is fetched.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.ceph.snapshot.availablestorage.infrastructure;

import eu.jaldato.pelnovo.engine.api.domain.StoragePool;
import eu.jaldato.pelnovo.engine.api.domain.nodeconfig.GeneralSettings;

public interface ServerClient {
    StoragePool getStoragePool(String storagePoolGuid);
    GeneralSettings getNodeConfigGeneralSettings();
}
