/*
 * Fetches the hypervisor list as a GET through the shared ApiExecutor, using the injected request
 * settings, and returns the parsed response only when it reports itself valid. Every failure on
 * that path ends as a NutanixApiException coded COULD_NOT_LIST_HYPERVISORS, whether the executor
 * throws, the result is null or the validity check fails.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.hypevisor;

import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.apiexecutor.ApiExecutor;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.apiexecutor.NutanixRequestSettings;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.exception.NutanixApiException;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.hypevisor.response.NutanixHypervisorListResponse;
import lombok.AllArgsConstructor;

import static eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.exception.NutanixApiErrorCode.COULD_NOT_LIST_HYPERVISORS;
import static eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.exception.NutanixApiErrorCode.RESPONSE_IS_NOT_VALID;

@AllArgsConstructor
public class NutanixHypervisorApiClient implements NutanixHypervisorClient{
    private ApiExecutor api;

    private final NutanixRequestSettings settings;
    private static final String LIST_ALL_PATH = "";

    @Override
    public NutanixHypervisorListResponse listHypervisors() {
        try {
            NutanixHypervisorListResponse result = api.execGet(LIST_ALL_PATH, NutanixHypervisorListResponse.class, COULD_NOT_LIST_HYPERVISORS,settings);
            if (!result.isValid()) {
                throw new NutanixApiException(RESPONSE_IS_NOT_VALID);
            } else {
                return result;
            }
        } catch (Exception e) {
            // The catch also wraps the RESPONSE_IS_NOT_VALID exception thrown inside the try, so
            // callers see that code only as the cause of a COULD_NOT_LIST_HYPERVISORS error.
            throw new NutanixApiException(COULD_NOT_LIST_HYPERVISORS, e);
        }
    }

}
