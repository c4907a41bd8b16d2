/*
 * Lists network interface cards through the injected ApiExecutor. The no-argument listing sends a
 * GET with the stored request settings and rejects a response whose isValid check fails. It turns
 * every failure into a NutanixApiException carrying COULD_NOT_LIST_NETWORK_INTERFACES.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.networkinterface;

import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.apiexecutor.ApiExecutor;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.apiexecutor.NutanixRequestSettings;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.exception.NutanixApiException;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.networkinterface.response.NutanixNetworkInterfaceCardListResponse;

import static eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.exception.NutanixApiErrorCode.COULD_NOT_LIST_NETWORK_INTERFACES;
import static eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.exception.NutanixApiErrorCode.RESPONSE_IS_NOT_VALID;

public class NutanixNetworkInterfaceApiClient implements NutanixNetworkInterfaceClient {

    private ApiExecutor api;
    /**
     * Passed unchanged to the executor call, together with the error code and the target response
     * class.
     */
    private final NutanixRequestSettings settings;

    // TODO set the correct path
    private static final String LIST_ALL_PATH = "";

    @Override
    public NutanixNetworkInterfaceCardListResponse listNetworkInterfaces() {
        try {
            NutanixNetworkInterfaceCardListResponse result = api.execGet(LIST_ALL_PATH, NutanixNetworkInterfaceCardListResponse.class, COULD_NOT_LIST_NETWORK_INTERFACES, settings);
            if (!result.isValid()) {
                // This is thrown inside the try, so the catch below rewraps it: callers receive
                // COULD_NOT_LIST_NETWORK_INTERFACES with this RESPONSE_IS_NOT_VALID exception as
                // its cause.
                throw new NutanixApiException(RESPONSE_IS_NOT_VALID);
            }
            return result;
        } catch (Exception e) {
            throw new NutanixApiException(COULD_NOT_LIST_NETWORK_INTERFACES, e);
        }
    }

    @Override
    public NutanixNetworkInterfaceCardListResponse listNetworkInterfaces(String vmExternalId) {
        return null;
    }

    public NutanixNetworkInterfaceApiClient(ApiExecutor api, NutanixRequestSettings settings) {
        this.api = api;
        this.settings = settings;
    }
}
