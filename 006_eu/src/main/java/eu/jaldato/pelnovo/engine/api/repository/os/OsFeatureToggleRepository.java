/*
 * Interface for listing and updating feature toggles that uses the generated client's request and
 * response types directly; its production implementation forwards both calls to
 * OsFeatureToggleController.
 */
package eu.jaldato.pelnovo.engine.api.repository.os;

import eu.jaldato.osserver.client.model.FeatureToggleResponse;
import eu.jaldato.osserver.client.model.UpdateFeatureToggleRequest;

import java.util.List;

public interface OsFeatureToggleRepository {
    List<FeatureToggleResponse> getFeatureToggles();

    void updateFeatureToggle(String featureId, UpdateFeatureToggleRequest updateFeatureToggleRequest);

    /**
     * Each call creates a new stateless Production.
     */
    static OsFeatureToggleRepository internalServer() {
        return new Production();
    }

    final class Production implements OsFeatureToggleRepository {

        private Production() {
        }

        @Override
        public List<FeatureToggleResponse> getFeatureToggles() {
            return OsFeatureToggleController.getFeatureToggles();
        }

        @Override
        public void updateFeatureToggle(String featureId, UpdateFeatureToggleRequest updateFeatureToggleRequest) {
            // Failures reach the caller as the APIErrorException thrown by the controller.
            OsFeatureToggleController.updateFeatureToggle(featureId, updateFeatureToggleRequest);
        }
    }
}
