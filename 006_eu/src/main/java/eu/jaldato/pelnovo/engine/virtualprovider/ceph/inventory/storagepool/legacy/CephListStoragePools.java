/*
 * Lists the storage pools of one provider as domain pools; the factory picks which implementation
 * answers.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.ceph.inventory.storagepool.legacy;

import eu.jaldato.pelnovo.engine.api.domain.StoragePool;

import java.util.List;

public interface CephListStoragePools {

    List<StoragePool> listStoragePools();

}
