/*
 * Immutable set of a storage pool's internal id and name plus its provider's id and name, created
 * through the static of factory, whose arguments follow field order.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.ceph.inventory.storage.infrastructure;

import lombok.AllArgsConstructor;
import lombok.Getter;

@AllArgsConstructor(staticName = "of")
public class CephListStoragesForPoolCommand {

    @Getter private final String internalStoragePoolId;
    /**
     * DefaultCephStorageClient reads only this field, passing it as the pool argument to rbd.
     */
    @Getter private final String storagePoolName;
    @Getter private final String storageProviderId;
    @Getter private final String storageProviderName;
}
