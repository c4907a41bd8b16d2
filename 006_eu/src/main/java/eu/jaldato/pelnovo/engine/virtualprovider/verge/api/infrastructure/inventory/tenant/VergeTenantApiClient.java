/*
 * Fetches all tenants from the Verge REST API with one GET and returns them as a
 * VergeTenantListResponse once isValid confirms that each has a UUID. Failures reach the caller as
 * VergeApiException: TENANT_LIST_CONTAINS_EMPTY_VALUES for a tenant without a UUID, and
 * COULD_NOT_LIST_TENANTS, with the IOException as cause, for transport errors.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.inventory.tenant;

import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.apiwrapper.RestApiWrapper;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.usecase.exception.VergeApiErrorCode;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.usecase.exception.VergeApiException;

import java.io.IOException;

public class VergeTenantApiClient implements VergeTenantClient {
    private static final String LIST_PATH = "api/v4/tenants?fields=all";

    private final RestApiWrapper api;

    public VergeTenantApiClient(RestApiWrapper api) {
        this.api = api;
    }

    @Override
    public VergeTenantListResponse listTenants() {
        try {
            VergeTenant[] tenants = api.execGet(LIST_PATH, VergeTenant[].class);
            VergeTenantListResponse response = VergeTenantListResponse.of(tenants);

            // An empty tenant set passes this check and is returned as is.
            if (!response.isValid()) {
                throw new VergeApiException(VergeApiErrorCode.TENANT_LIST_CONTAINS_EMPTY_VALUES);
            }

            return response;
        } catch (IOException e) {
            throw new VergeApiException(VergeApiErrorCode.COULD_NOT_LIST_TENANTS, e);
        }
    }
}
