/*
 * Reads the list of feature toggles from the OS server and updates one toggle by id, each with one
 * call on a shared generated client, rethrowing ApiException as the unchecked APIErrorException.
 */
package eu.jaldato.pelnovo.engine.api.repository.os;

import eu.jaldato.osserver.client.ApiException;
import eu.jaldato.osserver.client.api.FeatureToggleControllerApi;
import eu.jaldato.osserver.client.model.FeatureToggleResponse;
import eu.jaldato.osserver.client.model.UpdateFeatureToggleRequest;
import eu.jaldato.pelnovo.engine.api.APIErrorException;

import java.util.List;

@Deprecated
class OsFeatureToggleController {

    public final static FeatureToggleControllerApi API = new FeatureToggleControllerApi();

    public static List<FeatureToggleResponse> getFeatureToggles() {
        try {
            // The client's list is returned as is, with no mapping to a domain type.
            return API.featureTogglesGet();
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static void updateFeatureToggle(String featureId, UpdateFeatureToggleRequest updateFeatureToggleRequest) {
        try {
            // The update returns nothing, so success shows only as the absence of an exception.
            API.featureTogglesIdPut(featureId, updateFeatureToggleRequest);
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    private OsFeatureToggleController() {
    }
}
