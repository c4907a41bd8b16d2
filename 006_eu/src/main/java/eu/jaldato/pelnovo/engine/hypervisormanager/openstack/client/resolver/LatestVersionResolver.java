/*
 * Picks an endpoint URL out of the identity v3 service catalog held by the token in
 * URLResolverParams. Catalog services are filtered by type or name, given a version number by
 * OpenstackServiceVersionFactory, and collected into a version-ordered set whose last element
 * counts as the latest. That service's endpoints are then scanned for the first whose interface
 * equals the requested perspective and, when a region is set, whose region matches. The
 * block-storage entry point also requires that latest version to be 3 and enabled, and throws
 * CinderV3NotAvailableException otherwise.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.openstack.client.resolver;

import eu.jaldato.pelnovo.engine.hypervisormanager.openstack.client.resolver.exception.CinderV3NotAvailableException;

import java.util.Collection;
import java.util.Comparator;
import java.util.Optional;
import java.util.SortedSet;
import java.util.TreeSet;
import java.util.stream.Collectors;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.openstack4j.api.types.Facing;
import org.openstack4j.api.types.ServiceType;
import org.openstack4j.model.identity.URLResolverParams;
import org.openstack4j.model.identity.v3.Endpoint;
import org.openstack4j.model.identity.v3.Service;

public class LatestVersionResolver {

    private static final Logger log = LogManager.getLogger(LatestVersionResolver.class);

    public LatestVersionResolver() {
    }

    /**
     * Only the highest-versioned block-storage service is checked, so a catalog whose top version
     * is 2 or 4 throws even when other entries exist. After the three checks pass, the result can
     * still be empty if no endpoint matches the perspective and region.
     */
    public Optional<String> findEndpointUrlForCinderV3(URLResolverParams params) {
        Optional<OpenstackServiceVersion> latestServiceVersion = findLatestServiceVersion(ServiceType.BLOCK_STORAGE, params);
        if (latestServiceVersion.isEmpty()) {
            log.error("Cannot find cinder service endpoint in any version. | Available endpoint services: {}", listServices(params));
            throw new CinderV3NotAvailableException("Cannot find Cinder in any version. Cinder v3 is required.");
        }
        OpenstackServiceVersion cinderService = latestServiceVersion.get();
        if (cinderService.getVersion() != 3) {
            log.error("Cannot find cinder service endpoint in version 3. | Available endpoint services: {}", listServices(params));
            throw new CinderV3NotAvailableException("Cannot find Cinder in version 3. Cinder v3 is required.");
        }
        // Enabled services are inserted first and each version keeps its first entry, so this
        // fails only when every v3 service is disabled.
        if (!cinderService.getService().isEnabled()) {
            log.error("Service endpoint cinder v3 is disabled. | Available endpoint services: {}", listServices(params));
            throw new CinderV3NotAvailableException("Cinder v3 is disabled. Cinder v3 is required to be enabled.");
        }
        return findEndpointUrl(cinderService.getService(), params);
    }

    /**
     * Catalog text for the error logs; a null params or null token yields a placeholder string
     * instead of a catalog dump.
     */
    private String listServices(URLResolverParams params) {
        if (params == null) {
            return "'params is null'";
        }
        return params.token == null ? "'token is null'": params.token.getCatalog().toString();
    }

    public Optional<String> findEndpointUrlFromLatestServiceVersion(ServiceType expectedServiceType, URLResolverParams params) {
        Optional<OpenstackServiceVersion> latestServiceVersion = findLatestServiceVersion(expectedServiceType, params);
        if (latestServiceVersion.isPresent())
            return findEndpointUrl(latestServiceVersion.get().getService(), params);
        return Optional.empty();
    }

    /**
     * Requires non-null params and a non-null token, because the catalog is read without a null
     * check.
     */
    private Optional<OpenstackServiceVersion> findLatestServiceVersion(ServiceType expectedServiceType, URLResolverParams p) {
        return resolveV3(expectedServiceType, p.token.getCatalog());
    }

    public Optional<String> findEndpointUrl(Service service, URLResolverParams p) {
        // The default is written into the caller's params object, so PUBLIC persists for later
        // uses of the same params.
        if (p.perspective == null)
            p.perspective = Facing.PUBLIC;

        // Endpoints are tried in the order the service returns them, and the first match wins.
        for (Endpoint ep : service.getEndpoints()) {
            if (matches(ep, p))
                return Optional.of(ep.getUrl().toString());
        }
        return Optional.empty();
    }

    private boolean matches(Endpoint endpoint, URLResolverParams p) {
        // Interfaces are compared by enum identity. The region filter applies only when a region
        // is set, and an endpoint with no region then never matches.
        boolean matches = (endpoint.getIface() == p.perspective);
        if (Optional.ofNullable(p.region).isPresent()) {
            matches &= p.region.equals(endpoint.getRegion());
        }
        return matches;
    }

    public Optional<OpenstackServiceVersion> resolveV3(ServiceType expectedServiceType, Collection<? extends Service> services) {
        // An empty catalog returns early; the collection itself must not be null.
        if (services.isEmpty())
            return Optional.empty();

        // Services sharing a version collapse into one TreeSet entry, since ordering compares only
        // versions; the first added survives, and enabled services are added before disabled ones.
        final SortedSet<OpenstackServiceVersion> serviceVersions = services.stream()
                .filter(service -> {
                    return isSameService(expectedServiceType, service);
                })
                .sorted(Comparator.comparing((Service service) -> !service.isEnabled()))
                .map(OpenstackServiceVersionFactory::create)
                .collect(Collectors.toCollection(TreeSet::new));

        // For matching services at versions 2 enabled, 3 disabled and 3 enabled, the sort yields
        // 2, then 3 enabled, then 3 disabled. The set keeps 2 and 3 enabled, so the enabled v3
        // service is returned.
        return resolveV3(serviceVersions);
    }

    private boolean isSameService(ServiceType expectedServiceType, Service service) {
        // to support cases while type or name is a service version label
        return expectedServiceType == ServiceType.forName(service.getType()) ||
                expectedServiceType == ServiceType.forName(service.getName());
    }

    private Optional<OpenstackServiceVersion> resolveV3(SortedSet<OpenstackServiceVersion> services) {
        if (services.isEmpty())
            return Optional.empty();

        // last() gives the highest version; the empty check above is needed because last() throws
        // on an empty set.
        return Optional.ofNullable(services.last());
    }
}
