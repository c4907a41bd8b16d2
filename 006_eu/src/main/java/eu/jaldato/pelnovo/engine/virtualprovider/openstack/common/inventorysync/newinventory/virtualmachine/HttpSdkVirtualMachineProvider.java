/*
 * Lists every OpenStack server through the connector, 250 per request, following marker-based
 * paging. When the HTTP-only toggle is on, only the HTTP listing is returned. Otherwise both the
 * HTTP and the SDK listings are fetched. Each HTTP server is then matched to an SDK server by
 * external id, and six placement and flavor fields are copied onto it. When auth domains are
 * auto-scanned, every request carries all_tenants=1.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.inventorysync.newinventory.virtualmachine;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.legacy.util.PaginationParam;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.OpenstackConnectorProvider;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.OpenstackSettings;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.OsVirtualMachine;
import eu.jaldato.pelnovo.featuretoggle.client.usecase.ToggleClient;

import featuretoggle.FeatureToggleDefinitions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import lombok.RequiredArgsConstructor;
import lombok.extern.log4j.Log4j2;

@RequiredArgsConstructor
@Log4j2
class HttpSdkVirtualMachineProvider implements VirtualMachineProvider {
    /**
     * Serves both as the request limit and as the end-of-data test. For example, 600 servers come
     * back as pages of 250, 250 and 100, which takes three requests. 500 servers give 250, 250 and
     * an empty page, also three requests.
     */
    private static final int PAGE_SIZE = 250;

    private final OpenstackConnectorProvider connectorProvider;
    private final ToggleClient toggleClient;
    private final OpenstackSettings settings;

    @Override
    public List<OsVirtualMachine> provide() {
        // Built once and shared by both listings, so the HTTP and SDK calls run with the same
        // tenant scope.
        PaginationParam paginationParam = createTenantPagination();

        // The toggle is read on every call, so switching it takes effect on the next sync without
        // a restart.
        if (toggleClient.get(FeatureToggleDefinitions.OPENSTACK_INV_SYNC_VM_LISTING_HTTP_ONLY).isEnabled())
            return listHttp(paginationParam);

        List<OsVirtualMachine> httpServers = listHttp(paginationParam);
        List<OsVirtualMachine> sdkServers = listSdk(paginationParam);

        httpServers.forEach(server -> {
            // A linear scan per HTTP server; 1000 servers on each side can mean up to a million
            // comparisons. If the SDK list repeats an id, the first match wins.
            OsVirtualMachine sdkVm = sdkServers.stream().filter(osvm -> server.getExternalId().equals(osvm.getExternalId())).findFirst().orElse(null);
            // A server with no SDK counterpart is logged and still returned, without the enriched
            // fields.
            if (sdkVm == null) {
                log.error("No flavor found for {}", server.getExternalId());
            } else {
                enrichHttpServer(server, sdkVm);
            }
        });
        // The list itself is unmodifiable, but its elements were changed in place by
        // enrichHttpServer.
        return httpServers;
    }

    private List<OsVirtualMachine> listHttp(PaginationParam paginationParam) {
        return listVirtualMachinesViaHttp(paginationParam);
    }

    private List<OsVirtualMachine> listSdk(PaginationParam paginationParam) {
        return listVirtualMachinesViaSdk(paginationParam);
    }

    private List<OsVirtualMachine> listVirtualMachinesViaHttp(PaginationParam paginationParam) {
        return listVirtualMachines(paginationParam, params -> connectorProvider.server().listByHttpClient(params));
    }

    private List<OsVirtualMachine> listVirtualMachinesViaSdk(PaginationParam paginationParam) {
        return listVirtualMachines(paginationParam, params -> connectorProvider.server().listBySdk(params));
    }

    // Fetches pages until a page shorter than PAGE_SIZE comes back, using the last id as the marker
    private List<OsVirtualMachine> listVirtualMachines(PaginationParam paginationParam, Function<Map<String, String>, List<OsVirtualMachine>> fetchPage) {
        List<OsVirtualMachine> currentPage = fetchPage.apply(paginationParam.create(PAGE_SIZE));
        ArrayList<OsVirtualMachine> virtualMachines = new ArrayList<>(currentPage);
        while (currentPage.size() == PAGE_SIZE) {
            // The external id of the last server on a full page becomes the marker for the next
            // request.
            String lastId = currentPage.get(PAGE_SIZE - 1).getExternalId();
            currentPage = fetchPage.apply(paginationParam.create(PAGE_SIZE, lastId));
            virtualMachines.addAll(currentPage);
        }
        // List.copyOf gives an unmodifiable list and throws NullPointerException if any fetched
        // element is null.
        return List.copyOf(virtualMachines);
    }

    /**
     * The six fields are copied without any checks, so the SDK record's values replace whatever
     * the HTTP record held.
     */
    private static void enrichHttpServer(OsVirtualMachine server, OsVirtualMachine sdkVm) {
        server.setFlavorOriginalName(sdkVm.getFlavorOriginalName());
        server.setInstanceName(sdkVm.getInstanceName());
        server.setFlavorExternalId(sdkVm.getFlavorExternalId());
        server.setHvHostName(sdkVm.getHvHostName());
        server.setHost(sdkVm.getHost());
        server.setAvailabilityZone(sdkVm.getAvailabilityZone());
    }

    private PaginationParam createTenantPagination() {
        Map<String, String> params = new HashMap<>();
        // Without auto-scan the parameters stay empty, and the listing covers only the scope of
        // the connector's own credentials.
        if (settings.isAutoScanAuthDomains())
            params.put("all_tenants", "1");
        return new PaginationParam(params);
    }
}
