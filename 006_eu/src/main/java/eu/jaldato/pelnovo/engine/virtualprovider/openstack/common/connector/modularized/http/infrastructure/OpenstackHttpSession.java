/*
 * Holds an authenticated OpenStack session: token id, project id, name and domain, expiry, and a
 * map from each service to the endpoint URL chosen from the token's catalog.
 * fromAuthenticationResponse is the main way in. It takes the token id from the X-Subject-Token
 * header, requires a project-scoped token, resolves endpoints by region and interface, and parses
 * the expiry. createSession builds a bare session that knows only the identity endpoint.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.infrastructure;

import eu.jaldato.pelnovo.engine.api.enums.EndpointInterfaceType;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.token.TokenRecord;

import java.net.MalformedURLException;
import java.net.URL;
import java.time.Instant;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;

public record OpenstackHttpSession(
        String tokenId,
        String projectId,
        Instant expiresAt,
        Map<OpenstackService, URL> endpoints,
        String projectName,
        String projectDomainId,
        TokenRecord token
) implements HttpSessionContext {

    /**
     * Map.copyOf turns endpoints into an unmodifiable map, so later changes to the caller's map do
     * not reach the session. A null map, key or value throws NullPointerException.
     */
    public OpenstackHttpSession {
        endpoints = Map.copyOf(endpoints);
    }

    /**
     * These shorter constructors leave projectName, projectDomainId and token null. A session with
     * a null projectName never gets a name alias in OpenstackHttpSessionCache.
     */
    public OpenstackHttpSession(String tokenId, String projectId, Instant expiresAt,
                                 Map<OpenstackService, URL> endpoints) {
        this(tokenId, projectId, expiresAt, endpoints, null, null);
    }

    public OpenstackHttpSession(String tokenId, String projectId, Instant expiresAt,
                                 Map<OpenstackService, URL> endpoints, String projectName, String projectDomainId) {
        this(tokenId, projectId, expiresAt, endpoints, projectName, projectDomainId, null);
    }

    /**
     * Only IDENTITY is mapped, so getEndpointForService throws for every other service. tokenId,
     * projectId and expiresAt are null, so OpenstackHttpSessionCache.put refuses to cache such a
     * session.
     */
    public static OpenstackHttpSession createSession(URL identityEndpoint) {
        return new OpenstackHttpSession(null, null, null, Map.of(OpenstackService.IDENTITY, identityEndpoint));
    }

    public static OpenstackHttpSession fromAuthenticationResponse(
            AuthenticationResponse response,
            String region,
            EndpointInterfaceType interfaceType,
            URL identityEndpoint) {
        String tokenId = extractTokenId(response.getHeaders());
        // These two checks reject a reply with no token, or a token not scoped to a project, with
        // a NullPointerException carrying the given message.
        AuthenticationResponse.Token token = Objects.requireNonNull(response.getToken(), "Keystone response has no token");
        AuthenticationResponse.Project project = Objects.requireNonNull(token.getProject(), "Keystone token is not scoped to a project");
        Map<OpenstackService, URL> endpoints = resolveEndpoints(token.getCatalog(), region, interfaceType, identityEndpoint);
        // The domain may be absent from the reply, which leaves projectDomainId null and stops the
        // cache from adding a project-name alias.
        String projectDomainId = project.getDomain() == null ? null : project.getDomain().getId();
        // Instant.parse needs an ISO-8601 instant ending in Z, and throws DateTimeParseException
        // for anything else, including a null expiry.
        return new OpenstackHttpSession(
                tokenId,
                project.getId(),
                Instant.parse(token.getExpiresAt()),
                endpoints,
                project.getName(),
                projectDomainId,
                TokenRecord.fromHttp(tokenId, token));
    }
    
    /**
     * Header names are compared ignoring case, so "x-subject-token" also matches. The first
     * non-blank value wins, and if there is none an IllegalStateException is thrown.
     */
    private static String extractTokenId(Map<String, String> headers) {
        return headers.entrySet().stream()
                .filter(entry -> "X-Subject-Token".equalsIgnoreCase(entry.getKey()))
                .map(Map.Entry::getValue)
                .filter(value -> value != null && !value.isBlank())
                .findFirst()
                .orElseThrow(() -> new IllegalStateException("Keystone response has no X-Subject-Token header"));
    }
    
    /**
     * IDENTITY is first set to the given identityEndpoint, and a matching catalog identity entry
     * found by the loop then overwrites it. Any other service with no match is left out of the
     * map, so it fails later in getEndpointForService.
     */
    private static Map<OpenstackService, URL> resolveEndpoints(
            List<AuthenticationResponse.CatalogService> catalog,
            String region,
            EndpointInterfaceType interfaceType,
            URL identityEndpoint) {
        EnumMap<OpenstackService, URL> endpoints = new EnumMap<>(OpenstackService.class);
        endpoints.put(OpenstackService.IDENTITY, identityEndpoint);
        // This check comes before any lookup, so a reply without a catalog fails the whole session
        // rather than giving one with only identity.
        Objects.requireNonNull(catalog, "Keystone response has no service catalog");
        for (OpenstackService service : OpenstackService.values()) {
            findEndpoint(catalog, service, region, interfaceType)
                    .ifPresent(endpoint -> endpoints.put(service, endpoint));
        }
        return endpoints;
    }
    
    /**
     * Tries each type name for the service in the order serviceTypes gives. It returns the first
     * endpoint whose type, interface (ignoring case) and region match. For BLOCK_STORAGE, a
     * volumev3 entry therefore wins over a volumev2 one even when volumev2 comes first in the
     * catalog.
     */
    private static Optional<URL> findEndpoint(
            List<AuthenticationResponse.CatalogService> catalog,
            OpenstackService service,
            String region,
            EndpointInterfaceType interfaceType) {
        for (String type : serviceTypes(service)) {
            // toUrl runs only on the chosen entry, so a malformed URL in any other catalog entry
            // is never parsed.
            Optional<URL> endpoint = catalog.stream()
                    .filter(item -> type.equals(item.getType()))
                    .flatMap(item -> item.getEndpoints().stream())
                    .filter(item -> interfaceType.getDescription().equalsIgnoreCase(item.getInterfaceType()))
                    .filter(item -> matchesRegion(item, service, region))
                    .findFirst()
                    .map(item -> toUrl(item.getUrl()));
            if (endpoint.isPresent()) {
                return endpoint;
            }
        }
        return Optional.empty();
    }
    
    /**
     * A null or blank region accepts every endpoint. Otherwise the region must equal the
     * endpoint's region id or its region field. For IDENTITY only, an endpoint with neither field
     * set also matches.
     */
    private static boolean matchesRegion(AuthenticationResponse.CatalogEndpoint endpoint, OpenstackService service, String region) {
        return region == null
                || region.isBlank()
                || region.equals(endpoint.getRegionId())
                || region.equals(endpoint.getRegion())
                || (service == OpenstackService.IDENTITY
                && endpoint.getRegionId() == null
                && endpoint.getRegion() == null);
    }
    
    /**
     * This switch expression has no default, so adding a constant to OpenstackService without a
     * case here stops compilation.
     */
    private static List<String> serviceTypes(OpenstackService service) {
        return switch (service) {
            case IDENTITY -> List.of("identity");
            case COMPUTE -> List.of("compute");
            case BLOCK_STORAGE -> List.of("volumev3", "block-storage", "volumev2", "volume");
            case NETWORK -> List.of("network");
            case IMAGE -> List.of("image");
        };
    }
    
    /**
     * Wraps the checked MalformedURLException in an unchecked exception so the method can be
     * called inside the stream's map step.
     */
    private static URL toUrl(String value) {
        try {
            return new URL(value);
        } catch (MalformedURLException exception) {
            throw new IllegalArgumentException("Invalid endpoint in Keystone service catalog", exception);
        }
    }

    /**
     * Throws instead of returning null when no endpoint was resolved for the service in the chosen
     * region and interface.
     */
    @Override
    public URL getEndpointForService(OpenstackService service) {
        URL endpoint = endpoints.get(service);
        if (endpoint == null) {
            throw new IllegalStateException("No endpoint for " + service + " in the selected region and interface");
        }
        return endpoint;
    }

    @Override
    public String getProjectExternalId() {
        return projectId;
    }

    @Override
    public String getTokenExternalId() {
        return tokenId;
    }

    /**
     * Shows only the project id and the expiry; the token id, endpoints and token record are left
     * out of this text.
     */
    @Override
    public String toString() {
        return "OpenstackHttpSession[projectId=" + projectId + ", expiresAt=" + expiresAt + "]";
    }
}
