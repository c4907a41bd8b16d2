/*
 * Contract for producing the complete list of domain Storage entries for one storage provider.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.ceph.inventory.storage.legacy;

import eu.jaldato.pelnovo.engine.api.domain.protectedentities.Storage;

import java.util.List;

public interface CephListStorages {

    List<Storage> listStorages();
}
