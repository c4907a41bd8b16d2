/*
 * Immutable pair of a Ceph pool's external id and name, created only through of. Callers build
 * domain identifiers from the external id.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.ceph.inventory.storagepool.usecase;

public class CephStoragePool {

    private final String externalId;
    private final String name;

    public static CephStoragePool of(String externalId, String name) {
        return new CephStoragePool(externalId, name);
    }

    public String getExternalId() {
        return externalId;
    }

    public String getName() {
        return name;
    }

    private CephStoragePool(String externalId, String name) {
        this.externalId = externalId;
        this.name = name;
    }

}
