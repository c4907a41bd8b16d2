/*
 * Holds the Ceph API and the storage provider that the snapshot implementations are built from,
 * with a hand-written builder. The legacy implementation reads only the Ceph API, and the new one
 * reads only the storage provider's GUID. A config therefore needs only the field for the path the
 * factory picks.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.ceph.snapshot.create.legacy;

import eu.jaldato.pelnovo.engine.api.domain.StorageProvider;
import eu.jaldato.pelnovo.engine.underlyingstorage.ceph.CephApi;

public class CephCreateSnapshotConfig {

    private final CephApi cephApi;
    private final StorageProvider storageProvider;

    /**
     * Package-private, so code outside this package can obtain instances only through the builder.
     */
    CephCreateSnapshotConfig(CephApi cephApi, StorageProvider storageProvider) {
        this.cephApi = cephApi;
        this.storageProvider = storageProvider;
    }

    public static CephCreateSnapshotConfigBuilder builder() {
        return new CephCreateSnapshotConfigBuilder();
    }

    public CephApi getCephApi() {
        return this.cephApi;
    }

    public StorageProvider getStorageProvider() {
        return this.storageProvider;
    }

    public static class CephCreateSnapshotConfigBuilder {
        private CephApi cephApi;
        private StorageProvider storageProvider;

        CephCreateSnapshotConfigBuilder() {
        }

        public CephCreateSnapshotConfigBuilder cephApi(CephApi cephApi) {
            this.cephApi = cephApi;
            return this;
        }

        public CephCreateSnapshotConfigBuilder storageProvider(StorageProvider storageProvider) {
            this.storageProvider = storageProvider;
            return this;
        }

        /**
         * No field is checked, so any field left unset is null in the built config.
         */
        public CephCreateSnapshotConfig build() {
            return new CephCreateSnapshotConfig(cephApi, storageProvider);
        }

        public String toString() {
            return "CephCreateSnapshotConfig.CephCreateSnapshotConfigBuilder(cephApi=" + this.cephApi + ", storageProvider=" + this.storageProvider + ")";
        }
    }
}
