/*
 * Picks the block-storage service with the highest version from the token's catalog and returns
 * the URL of one of its endpoints. findEndpointUrlForCinderV3 gets the winner from resolveV3,
 * checks that its version is 3 or 1 and that it is enabled, then hands it to findEndpointUrl,
 * which matches endpoints by interface and region. Each failed check logs the catalog and throws
 * CinderV3NotAvailableException.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.factory.resolver;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.factory.resolver.exception.CinderV3NotAvailableException;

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

    public Optional<String> findEndpointUrlForCinderV3(URLResolverParams params) {
        Optional<OpenstackServiceVersion> latestServiceVersion = findLatestServiceVersion(ServiceType.BLOCK_STORAGE, params);
        if (latestServiceVersion.isEmpty()) {
            log.error("Cannot find cinder service endpoint in any version. | Available endpoint services: {}", listServices(params));
            throw new CinderV3NotAvailableException("Cannot find Cinder in any version. Cinder v3 is required.");
        }
        OpenstackServiceVersion cinderService = latestServiceVersion.get();
        // ServiceVersionParser returns 1 for a type or name with no trailing digits, so version 1
        // is let through alongside 3, while 2 or 0 fail the next check.
        if (cinderService.getVersion() == 1) {
            log.info("Current cinder version: {}, it is ok for Gazpacho and following versions", cinderService.getVersion());
        }
        if (cinderService.getVersion() != 3 && cinderService.getVersion() != 1) {
            log.warn("Cannot find cinder service endpoint in version neither 3 nor 1. | Available endpoint services: {}", listServices(params));
            throw new CinderV3NotAvailableException("Cannot find Cinder in version 3. Cinder v3 is required.");
        }
        // Only the highest version is checked here: if every entry with that version is disabled,
        // this throws even when an enabled lower version exists.
        if (!cinderService.getService().isEnabled()) {
            log.error("Service endpoint cinder v3 is disabled. | Available endpoint services: {}", listServices(params));
            throw new CinderV3NotAvailableException("Cinder v3 is disabled. Cinder v3 is required to be enabled.");
        }

        return findEndpointUrl(cinderService.getService(), params);
    }

    private String listServices(URLResolverParams params) {
        if (params == null) {
            return "'params is null'";
        }
        return params.token == null ? "'token is null'" : params.token.getCatalog().toString();
    }

    private Optional<OpenstackServiceVersion> findLatestServiceVersion(ServiceType expectedServiceType, URLResolverParams params) {
        // params and its token must be non-null here, unlike in listServices, which tolerates both
        // for logging.
        return resolveV3(expectedServiceType, params.token.getCatalog());
    }

    public Optional<String> findEndpointUrl(Service service, URLResolverParams params) {
        // Writes PUBLIC into the caller's params object, so the default stays set after this
        // returns.
        if (params.perspective == null) params.perspective = Facing.PUBLIC;
        // The first matching endpoint in the service's own list order wins; empty if none matches.
        for (Endpoint ep : service.getEndpoints()) {
            if (matches(ep, params)) {
                return Optional.of(ep.getUrl().toString());
            }
        }
        return Optional.empty();
    }

    private boolean matches(Endpoint endpoint, URLResolverParams params) {
        // A null region in params accepts an endpoint from any region.
        boolean matches = endpoint.getIface() == params.perspective;

        if (Optional.ofNullable(params.region).isPresent()) {
            matches &= params.region.equals(endpoint.getRegion());
        }

        return matches;
    }

    public Optional<OpenstackServiceVersion> resolveV3(ServiceType expectedServiceType, Collection<? extends Service> services) {
        if (services.isEmpty()) {
            return Optional.empty();
        }

        // Sorting on !isEnabled puts enabled services first because false sorts before true, and
        // for an ordered collection the sort keeps catalog order among equals. Example: volumev2
        // enabled, volumev3 disabled, volumev3 enabled becomes v2, enabled v3, disabled v3, and
        // the set keeps 2 and the enabled 3.
        SortedSet<OpenstackServiceVersion> serviceVersions = services.stream()
                .filter(service -> isSameService(expectedServiceType, service))
                .sorted(Comparator.comparing((Service service) -> !service.isEnabled()))
                .map(OpenstackServiceVersionFactory::create)
                .collect(Collectors.toCollection(TreeSet::new));

        // The sorted set compares only versions, so services with equal versions collapse into
        // one. The first added survives, and enabled services are added before disabled ones.
        return resolveV3(serviceVersions);
    }

    private boolean isSameService(ServiceType expectedServiceType, Service service) {
        return expectedServiceType == ServiceType.forName(service.getType()) || expectedServiceType == ServiceType.forName(service.getName());
    }

    private Optional<OpenstackServiceVersion> resolveV3(SortedSet<OpenstackServiceVersion> services) {
        if (services.isEmpty()) {
            return Optional.empty();
        }
        // The set is ordered by version, so last() is the highest; versions {1, 3} give the
        // version 3 entry.
        return Optional.ofNullable(services.last());
    }

}
