/*
 * Interface for reading all feature toggles and changing one, given its id and an
 * UpdateFeatureToggleRequest. Its Production implementation, created by internalServer, holds no
 * state and passes both calls to CloudFeatureToggleController.
 */
package eu.jaldato.pelnovo.engine.api.repository.cloud;

import eu.jaldato.cloudserver.client.model.FeatureToggleResponse;
import eu.jaldato.cloudserver.client.model.UpdateFeatureToggleRequest;

import java.util.List;

public interface CloudFeatureToggleRepository {

    List<FeatureToggleResponse> getFeatureToggles();

    void updateFeatureToggle(String featureId, UpdateFeatureToggleRequest updateFeatureToggleRequest);

    static CloudFeatureToggleRepository internalServer() {
        return new Production();
    }

    final class Production implements CloudFeatureToggleRepository {

        private Production(){
        }

        @Override
        public List<FeatureToggleResponse> getFeatureToggles() {
            return CloudFeatureToggleController.getFeatureToggles();
        }

        /**
         * Returns normally once the client call succeeds; failures arrive as APIErrorException
         * from the controller.
         */
        @Override
        public void updateFeatureToggle(String featureId, UpdateFeatureToggleRequest updateFeatureToggleRequest) {
            CloudFeatureToggleController.updateFeatureToggle(featureId, updateFeatureToggleRequest);
        }
    }

}
