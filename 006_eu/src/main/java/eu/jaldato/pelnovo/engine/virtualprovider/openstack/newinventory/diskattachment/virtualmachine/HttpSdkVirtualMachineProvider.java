/*
 * Collects OpenStack servers by paging through the compute API with the last seen external id as
 * the marker. provide builds one set of query parameters, then either returns the HTTP-client
 * listing alone when the HTTP-only toggle is on, or lists servers by both the HTTP client and the
 * SDK and copies SDK fields onto the HTTP entries matched by external id. Each listing pages
 * either through ChainedPaginatedFetcher, when VmListingRouter's toggle is set, or through a
 * manual loop.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.newinventory.diskattachment.virtualmachine;

import eu.jaldato.pelnovo.engine.api.domain.nodeconfig.OpenStackSettings;
import eu.jaldato.pelnovo.engine.hypervisormanager.openstack.api.util.PaginationParam;
import eu.jaldato.pelnovo.engine.kernel.calc.NonNegativeInteger;
import eu.jaldato.pelnovo.featuretoggle.client.usecase.ToggleClient;
import eu.jaldato.pelnovo.engine.kernel.pagination.ChainedPaginatedFetcher;
import eu.jaldato.pelnovo.engine.kernel.pagination.PageResult;
import eu.jaldato.pelnovo.engine.kernel.pagination.PagingOptions;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.OsVirtualMachine;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.openstackclient.OpenstackConnectorProvider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import featuretoggle.FeatureToggleDefinitions;

class HttpSdkVirtualMachineProvider implements VirtualMachineProvider {

    private static final Logger log = LogManager.getLogger(HttpSdkVirtualMachineProvider.class);
    /**
     * Serves both as the page size requested and as the test for more data: a page of exactly 250
     * entries triggers another request.
     */
    public static final int DEFAULT_LIMIT = 250;
    /**
     * The same 250 wrapped for the chained fetcher's page descriptors.
     */
    private static final NonNegativeInteger PAGE_SIZE = NonNegativeInteger.of(DEFAULT_LIMIT);

    private final OpenstackConnectorProvider connectorProvider;
    private final ToggleClient toggleClient;
    private final OpenStackSettings settings;

    @Override
    public List<OsVirtualMachine> provide() {
        // Built once and passed to both listings, so the HTTP and SDK calls share the same tenant
        // scope.
        var paginationParam = createTenantPagination();

        /*
            List by HTTP only when feature toggle is enabled.
         */
        if (toggleClient.get(FeatureToggleDefinitions.OPENSTACK_INV_SYNC_VM_LISTING_HTTP_ONLY).isEnabled()) {
            return listHttp(paginationParam);
        }

        /*
            Otherwise list by both HTTP and SDK and enrich
            the HTTP servers with the data from the matching SDK servers.
         */
        List<OsVirtualMachine> httpServers = listHttp(paginationParam);
        List<OsVirtualMachine> sdkServers = listSdk(paginationParam);
        // Matching is a linear search per HTTP server, so 1,000 servers on each side cost up to a
        // million id comparisons; the first SDK entry with an equal external id wins.
        httpServers.forEach(server -> {
            OsVirtualMachine sdkVm = sdkServers.stream()
                    .filter(osvm -> server.getExternalId().equals(osvm.getExternalId()))
                    .findFirst()
                    .orElse(null);
            // An unmatched HTTP server is still returned, carrying only the fields the HTTP
            // listing filled.
            if (sdkVm == null) {
                log.error("No flavor found for {}", server.getExternalId());
            } else {
                enrichHttpServer(server, sdkVm);
            }
        });
        return httpServers;
    }

    private List<OsVirtualMachine> listHttp(PaginationParam paginationParam) {
        // The router decides per call whether paging goes through ChainedPaginatedFetcher or the
        // manual loop below.
        if (VmListingRouter.createProd().createByToggle()) {
            return listHttpNewWay(paginationParam);
        }

        // The first request has no marker; listHttpByPage appends the following pages into
        // httpServers.
        List<OsVirtualMachine> currentHttpPage = connectorProvider.server().listByHttpClient(paginationParam.create(DEFAULT_LIMIT));
        ArrayList<OsVirtualMachine> httpServers = new ArrayList<>(currentHttpPage);
        listHttpByPage(currentHttpPage, paginationParam, httpServers);
        return httpServers;
    }

    private List<OsVirtualMachine> listSdk(PaginationParam paginationParam) {
        if (VmListingRouter.createProd().createByToggle()) {
            return listSdkNewWay(paginationParam);
        }

        List<OsVirtualMachine> currentSdkPage = connectorProvider.server().listBySdk(paginationParam.create(DEFAULT_LIMIT));
        ArrayList<OsVirtualMachine> sdkServers = new ArrayList<>(currentSdkPage);
        listSdkByPage(currentSdkPage, paginationParam, sdkServers);
        return sdkServers;
    }

    private List<OsVirtualMachine> listHttpNewWay(PaginationParam paginationParam) {
        ChainedPaginatedFetcher<HttpPage, OsVirtualMachine> httpFetcher =
                ChainedPaginatedFetcher.of(page -> {
                    List<OsVirtualMachine> list =
                            connectorProvider.server()
                                    .listByHttpClient(paginationParam.create(page.size().value().intValue(),
                                            page.lastId() == null
                                                    ? null
                                                    : page.lastId()));
                    // The next cursor is the external id of the page's last server; an empty page
                    // yields a null cursor.
                    String lastId = list.isEmpty() ? null : list.get(list.size() - 1).getExternalId();
                    return PageResult.of(list, new HttpPage(page.size(), lastId));
                });

        // Starts from a descriptor of 250 entries and no cursor.
        var result = httpFetcher
                .fetch(PagingOptions.of(new HttpPage(PAGE_SIZE, null), PAGE_SIZE));

        return result.elements();
    }

    private List<OsVirtualMachine> listSdkNewWay(PaginationParam paginationParam) {
        ChainedPaginatedFetcher<HttpPage, OsVirtualMachine> httpFetcher =
                ChainedPaginatedFetcher.of(page -> {
                    List<OsVirtualMachine> list =
                            connectorProvider.server()
                                    .listBySdk(paginationParam.create(page.size().value().intValue(),
                                            page.lastId() == null
                                                    ? null
                                                    : page.lastId()));
                    String lastId = list.isEmpty() ? null : list.get(list.size() - 1).getExternalId();
                    return PageResult.of(list, new HttpPage(page.size(), lastId));
                });

        var result = httpFetcher
                .fetch(PagingOptions.of(new HttpPage(PAGE_SIZE, null), PAGE_SIZE));

        return result.elements();
    }

    /**
     * Overwrites six fields of the HTTP server with the SDK server's values: flavor name, instance
     * name, flavor id, hypervisor host name, host and availability zone.
     */
    private static void enrichHttpServer(OsVirtualMachine server, OsVirtualMachine sdkVm) {
        server.setFlavorOriginalName(sdkVm.getFlavorOriginalName());
        server.setInstanceName(sdkVm.getInstanceName());
        server.setFlavorExternalId(sdkVm.getFlavorExternalId());
        server.setHvHostName(sdkVm.getHvHostName());
        server.setHost(sdkVm.getHost());
        server.setAvailabilityZone(sdkVm.getAvailabilityZone());
    }

    private void listSdkByPage(List<OsVirtualMachine> currentSdkPage, PaginationParam paginationParam, ArrayList<OsVirtualMachine> allSdkServers) {
        // Stops at the first short page: 600 servers are fetched as 250, 250 and 100, while 500
        // servers need a third request that returns 0.
        while (currentSdkPage.size() == DEFAULT_LIMIT) {
            // The last id of the page just read becomes the marker for the next request.
            String lastId = currentSdkPage.get(currentSdkPage.size() - 1).getExternalId();
            currentSdkPage = connectorProvider.server().listBySdk(paginationParam.create(DEFAULT_LIMIT, lastId));
            allSdkServers.addAll(currentSdkPage);
        }
    }

    private void listHttpByPage(List<OsVirtualMachine> currentPage, PaginationParam paginationParam, ArrayList<OsVirtualMachine> allServers) {
        // Same paging rule as listSdkByPage, through the HTTP client.
        while (currentPage.size() == DEFAULT_LIMIT) {
            String lastId = currentPage.get(currentPage.size() - 1).getExternalId();
            currentPage = connectorProvider.server().listByHttpClient(paginationParam.create(DEFAULT_LIMIT, lastId));
            allServers.addAll(currentPage);
        }
    }

    private PaginationParam createTenantPagination() {
        HashMap<String, String> params = new HashMap<>();
        if (settings.isOpenstackAutoScanAuthDomains()) {
            // all_tenants=1 asks the compute API for servers of all projects; it is set only when
            // auto-scanning authentication domains is enabled, otherwise no extra parameter is
            // sent.
            params.put("all_tenants", "1");
        }
        return new PaginationParam(params);
    }

    /**
     * Cursor for the chained fetcher: a required page size and the last seen external id, where
     * null means the first page.
     */
    private record HttpPage(NonNegativeInteger size, String lastId) {

        private HttpPage {
            Objects.requireNonNull(size);
        }
    }

    public HttpSdkVirtualMachineProvider(OpenstackConnectorProvider connectorProvider, ToggleClient toggleClient, OpenStackSettings settings) {
        this.connectorProvider = connectorProvider;
        this.toggleClient = toggleClient;
        this.settings = settings;
    }
}
