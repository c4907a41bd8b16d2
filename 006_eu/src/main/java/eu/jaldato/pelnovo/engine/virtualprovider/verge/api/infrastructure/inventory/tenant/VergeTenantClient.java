/*
 * Contract for fetching tenants; VergeTenantApiClient implements it over REST.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.inventory.tenant;

public interface VergeTenantClient {
    VergeTenantListResponse listTenants();
}
