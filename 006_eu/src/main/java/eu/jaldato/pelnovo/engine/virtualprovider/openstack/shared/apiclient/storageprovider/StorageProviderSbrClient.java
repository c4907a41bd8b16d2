package eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.apiclient.storageprovider;

import eu.jaldato.pelnovo.engine.api.domain.StorageProvider;

/**
 * Handles all operations related to StorageProvider entities.
 */
public interface StorageProviderSbrClient {
    /**
     * For CEPH_RBD providers the implementation also fills in Ceph settings.
     */
    StorageProvider get(String guid);
}
