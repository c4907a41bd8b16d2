/*
 * Immutable request carrying the storage provider id that selects which Ceph services to use. The
 * factory stores the id unchecked.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.ceph.usecase;

public class GetCephServiceCommand {

    private final String storageProviderId;

    public static GetCephServiceCommand of(String storageProviderId) {
        return new GetCephServiceCommand(storageProviderId);
    }

    public String getStorageProviderId() {
        return storageProviderId;
    }

    private GetCephServiceCommand(String storageProviderId) {
        this.storageProviderId = storageProviderId;
    }
}
