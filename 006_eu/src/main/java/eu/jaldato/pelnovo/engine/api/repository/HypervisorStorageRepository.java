/*
 * Exposes hypervisor storage lookups, filtered listing, create, update and delete as an interface
 * that callers can depend on and replace. internalServer() returns the Production implementation,
 * which forwards every call unchanged to the package-private HypervisorStorageController. Code
 * outside this package can reach those storage operations only through this interface.
 */
package eu.jaldato.pelnovo.engine.api.repository;

import eu.jaldato.pelnovo.engine.api.domain.HypervisorStorage;

import java.util.List;

public interface HypervisorStorageRepository {
    HypervisorStorage get(String guid);

    List<HypervisorStorage> listByHvManager(String hvManagerGuid);

    List<HypervisorStorage> list();

    /**
     * Any of the three GUIDs may be null to leave that filter out.
     */
    List<HypervisorStorage> list(String hvmGuid, String hvGuid, String clusterGuid);

    /**
     * Returns null, not an exception, when no storage has the uuid; when several match, only the
     * first is returned.
     */
    HypervisorStorage getByUuid(String uuid);

    HypervisorStorage getByUuidAndHvm(String uuid, String hvmGuid);

    HypervisorStorage create(HypervisorStorage storage);

    HypervisorStorage update(HypervisorStorage storage);

    void delete(String guid);

    static HypervisorStorageRepository internalServer() {
        return new Production();
    }

    /**
     * Stateless; updates are serialized only inside the controller, not here.
     */
    class Production implements HypervisorStorageRepository {
        @Override
        public HypervisorStorage get(String guid) {
            return HypervisorStorageController.get(guid);
        }

        @Override
        public List<HypervisorStorage> listByHvManager(String hvManagerGuid) {
            return HypervisorStorageController.listByHvManager(hvManagerGuid);
        }

        @Override
        public List<HypervisorStorage> list() {
            return HypervisorStorageController.list();
        }

        @Override
        public List<HypervisorStorage> list(String hvmGuid, String hvGuid, String clusterGuid) {
            return HypervisorStorageController.list(hvmGuid, hvGuid, clusterGuid);
        }

        @Override
        public HypervisorStorage getByUuid(String uuid) {
            return HypervisorStorageController.getByUuid(uuid);
        }

        @Override
        public HypervisorStorage getByUuidAndHvm(String uuid, String hvmGuid) {
            return HypervisorStorageController.getByUuidAndHvm(uuid, hvmGuid);
        }

        @Override
        public HypervisorStorage create(HypervisorStorage storage) {
            return HypervisorStorageController.create(storage);
        }

        @Override
        public HypervisorStorage update(HypervisorStorage storage) {
            return HypervisorStorageController.update(storage);
        }

        @Override
        public void delete(String guid) {
            HypervisorStorageController.delete(guid);
        }
    }
}
