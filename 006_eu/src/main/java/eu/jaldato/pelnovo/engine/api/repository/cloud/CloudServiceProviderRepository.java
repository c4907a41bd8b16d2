/*
 * Interface for service provider lookups by guid, the full list, and password retrieval per guid
 * and client id. The Production implementation from internalServer holds no state and forwards
 * each call to CloudServiceProviderController, so mapping, unfiltered listing and
 * APIErrorException wrapping all come from there.
 */
package eu.jaldato.pelnovo.engine.api.repository.cloud;

import eu.jaldato.pelnovo.engine.api.domain.CloudServiceProvider;

import io.swagger.client.model.CloudServiceProviderPasswordResponse;

import java.util.List;

public interface CloudServiceProviderRepository {

    CloudServiceProvider get(String guid);

    List<CloudServiceProvider> list();

    /**
     * Returns the io.swagger client response, not a domain type.
     */
    CloudServiceProviderPasswordResponse getPassword(String guid, String clientId);

    static CloudServiceProviderRepository internalServer() {
        return new Production();
    }

    final class Production implements CloudServiceProviderRepository {

        private Production(){
        }

        @Override
        public CloudServiceProvider get(String guid) {
            return CloudServiceProviderController.get(guid);
        }

        @Override
        public List<CloudServiceProvider> list() {
            return CloudServiceProviderController.list();
        }

        @Override
        public CloudServiceProviderPasswordResponse getPassword(String guid, String clientId) {
            return CloudServiceProviderController.getPassword(guid, clientId);
        }

    }

}
