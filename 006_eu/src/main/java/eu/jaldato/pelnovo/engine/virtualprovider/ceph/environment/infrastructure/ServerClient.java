/*
 * Lookup contract for a storage provider and its Ceph settings details, both keyed by provider ID.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.ceph.environment.infrastructure;

import eu.jaldato.pelnovo.engine.api.domain.StorageProvider;

import io.swagger.client.model.CephSettingsDetails;

public interface ServerClient {

    StorageProvider getStorageProvider(String storageProviderId);

    CephSettingsDetails getCephSettingsDetails(String storageProviderId);
}
