/*
 * Wraps the OpenStack Neutron v2.0 networking API for ports, networks, subnets, floating IPs,
 * security groups and their rules. Every call is built by neutronRequest against the session's
 * NETWORK endpoint and token, then run by RequestExecutor. The create, get and list helpers read
 * typed results from a named JSON root through ResponseParser, and list follows "next" pagination
 * links until none remain. executeRequest lets ExternalAPIException through unchanged and wraps
 * other failures in OpenstackHttpClientException, while both update methods wrap every failure.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.core;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.core.url.VersionPathNormalizer;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.infrastructure.HttpRequest;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.infrastructure.HttpResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.infrastructure.HttpSessionContext;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.infrastructure.OpenstackService;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.infrastructure.RequestExecutor;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.infrastructure.model.NeutronFloatingIpResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.infrastructure.model.NeutronNetworkResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.infrastructure.model.NeutronSecurityGroupResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.infrastructure.model.NeutronSubnetResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.infrastructure.model.PortDetailsResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.infrastructure.model.PortUpdateRequest;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.infrastructure.model.PortUpdateRequestWrapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.HttpUrl;

class NeutronController {
    private static final String QUERY_DEVICE_ID = "device_id";
    private static final String PATH_TAGS = "tags";
    private static final String FIELD_TAGS = "tags";
    public static final String PORTS = "ports";
    public static final String PORT = "port";
    /**
     * The URL path uses a hyphen but Neutron's JSON root for lists uses an underscore, so
     * listSecurityGroups passes "security_groups" as the root instead of reusing this path.
     */
    public static final String SECURITY_GROUPS = "security-groups";
    public static final String FLOATINGIPS = "floatingips";
    public static final String NETWORKS = "networks";
    public static final String SECURITY_GROUP = "security_group";
    public static final String SUBNETS = "subnets";
    public static final String SUBNET = "subnet";
    private final HttpSessionContext httpSessionContext;
    private final RequestBuilder requestBuilder;
    private final RequestExecutor requestExecutor;
    private final ResponseParser responseParser;

    /**
     * Sends device_id as a query filter; Map.of throws NullPointerException on a null deviceId
     * before any request is made.
     */
    public List<PortDetailsResponse> listPortsByDeviceId(String deviceId) {
        return listPorts(Map.of(QUERY_DEVICE_ID, deviceId));
    }

    public void updatePortDetails(String portId, PortUpdateRequest portUpdateRequest) {
        try {
            // Unlike executeRequest, this catch also wraps ExternalAPIException, so callers see
            // the HTTP error only as the cause of an OpenstackHttpClientException.
            final HttpRequest request = neutronRequest(HttpMethod.PUT, List.of(OpenstackApiEndpoints.PORTS.getEndpoint(), portId))
                    .body(PortUpdateRequestWrapper.of(portUpdateRequest))
                    .build();
            requestExecutor.execute(request);
        } catch (Exception e) {
            throw new OpenstackHttpClientException("Failed to update neutron port details: " + portId, e);
        }
    }

    public void updatePortTags(String portId, List<String> tags) {
        try {
            // PUTs the full tag list to ports/{id}/tags as {"tags": [...]}; a null list fails in
            // Map.of and is wrapped by the catch below.
            final HttpRequest request = neutronRequest(HttpMethod.PUT, List.of(OpenstackApiEndpoints.PORTS.getEndpoint(), portId, PATH_TAGS))
                    .body(Map.of(FIELD_TAGS, tags))
                    .build();
            requestExecutor.execute(request);
        } catch (Exception e) {
            throw new OpenstackHttpClientException("Failed to update neutron port tags: " + portId, e);
        }
    }

    public List<PortDetailsResponse> listPorts(Map<String, String> filters) {
        // Path and JSON root are both "ports", so the response is read from its "ports" array.
        return list(PORTS, filters, PortDetailsResponse.class);
    }

    public PortDetailsResponse portCreate(Map<String, Object> fields) {
        // POSTs {"port": fields} and reads the created port back from the "port" root.
        return create(PORTS, PORT, fields, PortDetailsResponse.class);
    }

    public void portUpdate(String id, Map<String, Object> fields) {
        // The response body is discarded; only failures surface, as exceptions from
        // executeRequest.
        executeRequest(HttpMethod.PUT, List.of(PORTS, id), Map.of(), Map.of(PORT, fields));
    }

    public void portRemove(String id) {
        executeRequest(HttpMethod.DELETE, List.of(PORTS, id), Map.of(), null);
    }

    /**
     * An empty set lists every network in one paginated call; otherwise one filtered list call
     * runs per name and the results are concatenated.
     */
    public List<NeutronNetworkResponse> networksList(Set<String> names) {
        final ArrayList<NeutronNetworkResponse> networks = new ArrayList<>();
        if (names.isEmpty()) {
            networks.addAll(list(NETWORKS, Map.of(), NeutronNetworkResponse.class));
        } else {
            for (String name : names) networks.addAll(list(NETWORKS, Map.of("name", name), NeutronNetworkResponse.class));
        }
        // Subnet cache shared across all networks in this call, so a subnet referenced by several
        // networks is fetched only once.
        final HashMap<String, NeutronSubnetResponse> subnets = new HashMap<>();
        for (NeutronNetworkResponse network : networks) {
            final ArrayList<NeutronSubnetResponse> details = new ArrayList<>();
            if (network.getSubnets() != null)
                for (String id : network.getSubnets()) {
                    // get returns null on a 404, and computeIfAbsent stores no mapping for null,
                    // so a missing subnet is requested again for each network that references it.
                    final NeutronSubnetResponse subnet = subnets.computeIfAbsent(id,
                            key -> get(SUBNETS, SUBNET, key, NeutronSubnetResponse.class));
                    if (subnet != null) details.add(subnet);
                }
            // Every returned network gets a list, which is empty when it has no subnet ids or none
            // of them could be found.
            network.setNeutronSubnets(details);
        }
        return networks;
    }

    public NeutronSubnetResponse subnetCreate(Map<String, Object> fields) {
        return create(SUBNETS, SUBNET, fields, NeutronSubnetResponse.class);
    }

    public NeutronFloatingIpResponse floatingIpCreate(Map<String, Object> fields) {
        // Body is {"floatingip": fields}, and the created IP is read from the same root.
        return create(FLOATINGIPS, "floatingip", fields, NeutronFloatingIpResponse.class);
    }

    public List<NeutronFloatingIpResponse> floatingIpList() {
        return list(FLOATINGIPS, Map.of(), NeutronFloatingIpResponse.class);
    }

    public List<NeutronSecurityGroupResponse> listSecurityGroups() {
        return list(SECURITY_GROUPS, "security_groups", Map.of(), NeutronSecurityGroupResponse.class);
    }

    public NeutronSecurityGroupResponse securityGroupGet(String id) {
        return get(SECURITY_GROUPS, SECURITY_GROUP, id, NeutronSecurityGroupResponse.class);
    }

    public NeutronSecurityGroupResponse securityGroupCreate(Map<String, Object> fields) {
        return create(SECURITY_GROUPS, SECURITY_GROUP, fields, NeutronSecurityGroupResponse.class);
    }

    public void securityGroupRuleCreate(Map<String, Object> fields) {
        // No typed result is parsed; the rule is sent as {"security_group_rule": fields}.
        executeRequest(HttpMethod.POST, List.of("security-group-rules"), Map.of(), Map.of("security_group_rule", fields));
    }

    private <T> T create(String path, String root, Map<String, Object> fields, Class<T> type) {
        return parse(executeRequest(HttpMethod.POST, List.of(path), Map.of(), Map.of(root, fields)), root, type);
    }

    /**
     * A 404 becomes null so callers can treat absence as a normal result; any other
     * ExternalAPIException is rethrown unchanged, and parse failures are wrapped.
     */
    private <T> T get(String path, String root, String id, Class<T> type) {
        try {
            return parse(executeRequest(HttpMethod.GET, List.of(path, id), Map.of(), null), root, type);
        } catch (ExternalAPIException e) {
            if (e.getCode() == 404)  return null;
            throw e;
        }
    }

    /**
     * Any parsing failure is wrapped with the root name so the message says which resource could
     * not be read.
     */
    private <T> T parse(HttpResponse response, String root, Class<T> type) {
        try {
            return responseParser.get(response, root, type);
        } catch (Exception e) {
            throw new OpenstackHttpClientException("Failed to parse neutron " + root, e);
        }
    }

    private <T> List<T> list(String path, Map<String, String> filters, Class<T> type) {
        return list(path, path, filters, type);
    }

    /**
     * Fetches one page per loop pass and appends its items, starting from a copy of the caller's
     * filters as the query. Only the first entry in "<root>_links" whose rel is "next" is
     * followed. A missing links node iterates as empty, which ends the loop.
     */
    private <T> List<T> list(String path, String root, Map<String, String> filters, Class<T> type) {
        final ArrayList<T> result = new ArrayList<>();
        var query = new LinkedHashMap<>(filters);
        // Query parameter sets already requested; a repeat means the "next" links loop
        final var visited = new HashSet<Map<String, String>>();
        for (;;) {
            // Immutable copies are stored so later changes to query cannot alter the set. This
            // check and the request below sit outside the try, so these exceptions propagate
            // unwrapped.
            if (!visited.add(Map.copyOf(query))) throw new OpenstackHttpClientException("Repeated neutron pagination link for " + path);
            final HttpResponse response = executeRequest(HttpMethod.GET, List.of(path), query, null);
            try {
                // The body is read twice: once for the items by ResponseParser, then again here as
                // a tree for the links.
                result.addAll(responseParser.getList(response, root, type));
                final JsonNode links = new ObjectMapper().readTree(response.getResponseBodyString()).path(root + "_links");
                Map<String, String> next = null;
                for (JsonNode link : links) {
                    if (!"next".equals(link.path("rel").asText())) continue;
                    final HttpUrl baseUrl = HttpUrl.parse(httpSessionContext.getEndpointForService(OpenstackService.NETWORK).toString());
                    // Resolving against the service endpoint lets relative and absolute hrefs both
                    // work; a missing href makes required throw, which the catch wraps.
                    final HttpUrl url = baseUrl.resolve(link.required("href").asText());
                    if (url == null) throw new IllegalArgumentException("Invalid neutron pagination link");
                    // Filters are copied first and then overwritten by the link's parameters. For
                    // example, filters {name: a} with href "networks?limit=2&marker=x" give {name:
                    // a, limit: 2, marker: x}.
                    next = new LinkedHashMap<>(filters);
                    for (String name : url.queryParameterNames()) next.put(name, url.queryParameter(name));
                    break;
                }
                // Returning inside the try is how the loop ends; every page has already been added
                // to result.
                if (next == null) return result;
                query = new LinkedHashMap<>(next);
            } catch (Exception e) {
                throw new OpenstackHttpClientException("Failed to list neutron " + path, e);
            }
        }
    }

    /**
     * The query map is sent as query parameters and a null body means the request carries no
     * payload. ExternalAPIException is rethrown as is so get can still read its status code.
     */
    private HttpResponse executeRequest(HttpMethod method, List<String> segments, Map<String, String> query, Object body) {
        try {
            return requestExecutor.execute(neutronRequest(method, segments)
                    .queryParams(query)
                    .body(body)
                    .build());
        } catch (ExternalAPIException e) {
            throw e;
        } catch (Exception e) {
            throw new OpenstackHttpClientException("Failed to call neutron " + method + " " + String.join("/", segments), e);
        }
    }

    /**
     * Pins every Neutron call to version v2.0 for both the endpoint and the path normalizer. The
     * token id is read from the session context each time a request is built.
     */
    private RequestBuilder.HttpRequestSpec neutronRequest(HttpMethod method, List<String> segments) {
        return requestBuilder.request()
                .method(method)
                .service(OpenstackService.NETWORK)
                .httpSessionContext(httpSessionContext)
                .endpointVersion(EndpointVersion.V2_0)
                .segments(segments)
                .tokenExternalId(httpSessionContext.getTokenExternalId())
                .pathNormalizer(VersionPathNormalizer.of(EndpointVersion.V2_0.getVersion()));
    }

    /**
     * Stores the collaborators without null checks; the session context is read again on every
     * request, not captured once.
     */
    public NeutronController(HttpSessionContext httpSessionContext, RequestBuilder requestBuilder,
            RequestExecutor requestExecutor, ResponseParser responseParser) {
        this.httpSessionContext = httpSessionContext;
        this.requestBuilder = requestBuilder;
        this.requestExecutor = requestExecutor;
        this.responseParser = responseParser;
    }
}
