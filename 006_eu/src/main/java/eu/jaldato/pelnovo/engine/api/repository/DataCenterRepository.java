/*
 * Declares data center lookups by filter, by hypervisor manager and by GUID. Production forwards
 * each call to the package-private DataCenterController, which may answer get from the workflow
 * cache and reports service errors as APIErrorException.
 */
package eu.jaldato.pelnovo.engine.api.repository;

import eu.jaldato.pelnovo.engine.api.domain.DataCenter;

import java.util.List;

public interface DataCenterRepository {

    List<DataCenter> list(String hypervisorManager, String hypervisor, String name, String uuid);

    List<DataCenter> listByHypervisorManager(String hypervisorManager);

    DataCenter get(String guid);

    static DataCenterRepository internalServer() {
        return new Production();
    }

    /**
     * The private constructor leaves internalServer() as the only way to obtain this
     * implementation.
     */
    final class Production implements DataCenterRepository {

        private Production() {
        }

        @Override
        public List<DataCenter> list(String hypervisorManager, String hypervisor, String name, String uuid) {
            return DataCenterController.list(hypervisorManager, hypervisor, name, uuid);
        }

        @Override
        public List<DataCenter> listByHypervisorManager(String hypervisorManager) {
            return DataCenterController.listByHypervisorManager(hypervisorManager);
        }

        @Override
        public DataCenter get(String guid) {
            return DataCenterController.get(guid);
        }
    }
}
