/*
 * Provides network queries behind an interface. Production can be built only through
 * internalServer, since its constructor is private, and it forwards each call to NetworkController
 * with its arguments unchanged.
 */
package eu.jaldato.pelnovo.engine.api.repository;

import eu.jaldato.pelnovo.engine.api.domain.Network;

import java.util.List;

public interface NetworkRepository {
    Network get(String guid);

    /**
     * list() is this call with all six filters null, and listByHypervisorManager is this call with
     * only hvmGuid set.
     */
    List<Network> list(String hvGuid, String hvmGuid, String projectGuid, String projectUuid,
                                     String dataCenterGuid, String hvCluster);

    List<Network> list();

    List<Network> listByHypervisorManager(String hvmGuid);


    static NetworkRepository internalServer() {
        return new Production();
    }

    final class Production implements NetworkRepository {
        private Production() {
        }

        @Override
        public Network get(String guid) {
            return NetworkController.get(guid);
        }

        @Override
        public List<Network> list(String hvGuid, String hvmGuid, String projectGuid, String projectUuid,
                                  String dataCenterGuid, String hvCluster) {
            // Arguments are passed in their declared order; because all six are Strings, a
            // reordering here would swap filters without any compile error.
            return NetworkController.list(hvGuid, hvmGuid, projectGuid, projectUuid,
                    dataCenterGuid, hvCluster);
        }
        @Override
        public List<Network> list() {
            return NetworkController.list();
        }
        @Override
        public List<Network> listByHypervisorManager(String hvmGuid) {
            return NetworkController.listByHypervisorManager(hvmGuid);
        }
    }


}
