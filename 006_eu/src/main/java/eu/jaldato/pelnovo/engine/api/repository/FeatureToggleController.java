/*
 * Forwards feature-toggle reads and bulk registrations to the generated Swagger client, turning
 * the local component and toggle value objects into request fields. getCurrentValue sends the
 * component type, component id and feature id, then wraps the returned current value in a
 * FeatureValue. synchronize builds one request per component that holds one unit per toggle. Both
 * methods share the static API client and rethrow the checked ApiException as APIErrorException,
 * so callers don't have to handle a checked exception.
 */
package eu.jaldato.pelnovo.engine.api.repository;

import eu.jaldato.pelnovo.engine.api.APIErrorException;
import eu.jaldato.pelnovo.featuretoggle.client.FeatureToggleComponent;
import eu.jaldato.pelnovo.featuretoggle.client.core.vo.FeatureId;
import eu.jaldato.pelnovo.featuretoggle.client.core.vo.FeatureSettings;
import eu.jaldato.pelnovo.featuretoggle.client.core.vo.FeatureValue;
import eu.jaldato.pelnovo.featuretoggle.client.usecase.FeatureToggle;

import io.swagger.client.ApiException;
import io.swagger.client.api.FeatureToggleControllerApi;
import io.swagger.client.model.FeatureToggleSynchronizeRequest;
import io.swagger.client.model.FeatureToggleSynchronizeUnitRequest;

import java.util.List;

@Deprecated
class FeatureToggleController {

    /**
     * One client instance, created when the class loads and used by both public methods.
     */
    public static final FeatureToggleControllerApi API = new FeatureToggleControllerApi();

    public static FeatureValue getCurrentValue(FeatureId featureId, FeatureToggleComponent featureToggleComponent) {
        try {
            // The component type goes through the same enum conversion as synchronize and is then
            // sent as its wire string via getValue, so both endpoints get identical type names.
            return FeatureValue.of(API.getCurrentValue(toSwaggerComponentType(featureToggleComponent.type()).getValue(),
                    featureToggleComponent.id().id(), featureId.id()).getCurrentValue());
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public static void synchronize(List<FeatureToggle> featureToggles, FeatureToggleComponent featureToggleComponent) {
        try {
            FeatureToggleSynchronizeRequest request = map(featureToggles, featureToggleComponent);
            API.synchronize(request);
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    /**
     * Component id and type are set once on the request, and each toggle becomes one unit in list
     * order. An empty toggle list still produces a request, with an empty unit list. The list from
     * Stream.toList is unmodifiable.
     */
    private static FeatureToggleSynchronizeRequest map(List<FeatureToggle> featureToggles, FeatureToggleComponent featureToggleComponent) {
        FeatureToggleSynchronizeRequest request = new FeatureToggleSynchronizeRequest();
        request.setComponentId(featureToggleComponent.id().id());
        request.setComponentType(toSwaggerComponentType(featureToggleComponent.type()));
        List<FeatureToggleSynchronizeUnitRequest> featureTogglesUnitRequestList = featureToggles.stream()
                .map(FeatureToggleController::toSynchronizationUnitRequest)
                .toList();
        request.setFeatureToggles(featureTogglesUnitRequestList);
        return request;
    }

    /**
     * Copies each toggle field one to one, with two exceptions: settings are sent in their
     * toString form, and editability is computed by FeatureSettings.isEditable from the whole
     * toggle rather than read from a field.
     */
    private static FeatureToggleSynchronizeUnitRequest toSynchronizationUnitRequest(FeatureToggle featureToggle) {
        FeatureToggleSynchronizeUnitRequest request = new FeatureToggleSynchronizeUnitRequest();
        request.setAvailableValues(featureToggle.availableOptions().rawValues());
        request.setDefaultValue(featureToggle.availableOptions().defaultValue().value());
        request.setDescription(featureToggle.description().value());
        request.setName(featureToggle.name().value());
        request.setId(featureToggle.featureId().id());
        request.setSettings(featureToggle.settings().toString());
        request.setEditable(FeatureSettings.isEditable(featureToggle));
        return request;
    }

    /**
     * This switch expression has no default, so a new ComponentType constant stops it compiling
     * until that constant gets a case here.
     */
    private static FeatureToggleSynchronizeRequest.ComponentTypeEnum toSwaggerComponentType(FeatureToggleComponent.ComponentType componentType) {
        return switch (componentType) {
            case NODE -> FeatureToggleSynchronizeRequest.ComponentTypeEnum.NODE;
            case CLOUD_SERVER -> FeatureToggleSynchronizeRequest.ComponentTypeEnum.CLOUD_SERVER;
            case OS_SERVER -> FeatureToggleSynchronizeRequest.ComponentTypeEnum.OS_SERVER;
        };
    }

    /**
     * Private constructor keeps this class as static methods only.
     */
    private FeatureToggleController() {
    }
}
