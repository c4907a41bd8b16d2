/*
 * Lists subnets by sending a GET on a fixed networking path through the shared ApiExecutor,
 * passing the request settings supplied at construction. A reply that fails isValid is rejected.
 * Any failure is raised as a NutanixApiException with code COULD_NOT_LIST_NETWORKS.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.network;

import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.apiexecutor.ApiExecutor;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.apiexecutor.NutanixRequestSettings;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.exception.NutanixApiErrorCode;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.exception.NutanixApiException;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.network.response.NutanixNetworkListResponse;

public class NutanixNetworkApiClient implements NutanixNetworkClient {
    private ApiExecutor api;
    private final NutanixRequestSettings settings;

    private static final String LIST_ALL_PATH = "networking/v4.1/config/subnets";

    public NutanixNetworkApiClient(ApiExecutor api, NutanixRequestSettings settings) {
        this.api = api;
        this.settings = settings;
    }

    @Override
    public NutanixNetworkListResponse listNetworks() {
        try {
            NutanixNetworkListResponse result = api.execGet(
                    LIST_ALL_PATH,
                    NutanixNetworkListResponse.class,
                    NutanixApiErrorCode.COULD_NOT_LIST_NETWORKS,
                    settings
            );

            // A null result would throw here too, and the catch below wraps that exception.
            if (!result.isValid()) {
                throw new NutanixApiException(NutanixApiErrorCode.RESPONSE_IS_NOT_VALID);
            }

            return result;
        } catch (Exception e) {
            throw new NutanixApiException(NutanixApiErrorCode.COULD_NOT_LIST_NETWORKS, e);
        }
    }
}
