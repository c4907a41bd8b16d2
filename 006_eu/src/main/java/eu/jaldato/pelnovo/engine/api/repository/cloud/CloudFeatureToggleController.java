/*
 * Lists feature toggles and updates one by id through the cloud-server client, passing responses
 * and requests through unchanged and wrapping any ApiException in APIErrorException.
 */
package eu.jaldato.pelnovo.engine.api.repository.cloud;

import eu.jaldato.cloudserver.client.ApiException;
import eu.jaldato.cloudserver.client.api.FeatureToggleControllerApi;
import eu.jaldato.cloudserver.client.model.FeatureToggleResponse;
import eu.jaldato.cloudserver.client.model.UpdateFeatureToggleRequest;
import eu.jaldato.pelnovo.engine.api.APIErrorException;

import java.util.List;

@Deprecated
class CloudFeatureToggleController {

    /**
     * Unlike the other controllers' clients this one is public, so any class in this package can
     * use it directly.
     */
    public final static FeatureToggleControllerApi API = new FeatureToggleControllerApi();

    public static List<FeatureToggleResponse> getFeatureToggles(){
        try {
            return API.list();
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static void updateFeatureToggle(String featureId, UpdateFeatureToggleRequest updateFeatureToggleRequest){
        try {
            // The update returns nothing here; success is signalled only by the absence of an
            // exception.
            API.update(featureId, updateFeatureToggleRequest);
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }

    }
    private CloudFeatureToggleController() {}
}
