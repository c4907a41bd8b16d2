/*
 * Defines access-key lookups as an interface so callers can depend on it rather than on the static
 * controller. internalServer supplies the Production implementation, and each of its methods
 * forwards unchanged to AccessKeyController.
 */
package eu.jaldato.pelnovo.engine.api.repository;

import eu.jaldato.pelnovo.engine.api.domain.AccessKey;

import java.util.List;

public interface AccessKeyRepository {

    AccessKey get(String guid);

    List<AccessKey> list();

    List<AccessKey> list(String hvm, String authenticationDomain, String project, String dataCenter, Boolean present);

    List<AccessKey> listDetailed(String hvm, String authenticationDomain, String project, String dataCenter, Boolean present);

    /**
     * Returns a new Production on each call. It holds no state, so any two instances behave the
     * same.
     */
    static AccessKeyRepository internalServer() {
        return new Production();
    }

    /**
     * APIErrorException and null results from the controller reach the caller unchanged.
     */
    class Production implements AccessKeyRepository {

        @Override
        public AccessKey get(String guid) {
            return AccessKeyController.get(guid);
        }

        @Override
        public List<AccessKey> list() {
            return AccessKeyController.list();
        }

        @Override
        public List<AccessKey> list(String hvm, String authenticationDomain, String project, String dataCenter, Boolean present) {
            return AccessKeyController.list(hvm, authenticationDomain, project, dataCenter, present);
        }

        @Override
        public List<AccessKey> listDetailed(String hvm, String authenticationDomain, String project, String dataCenter, Boolean present) {
            return AccessKeyController.listDetailed(hvm, authenticationDomain, project, dataCenter, present);
        }

    }

}
