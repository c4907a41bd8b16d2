package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.factory.resolver;

import org.openstack4j.api.identity.EndpointURLResolver;
import org.openstack4j.api.types.ServiceType;
import org.openstack4j.model.identity.URLResolverParams;
import org.openstack4j.openstack.identity.internal.DefaultEndpointURLResolver;

/**
 * Endpoint resolver of the SDK clients: block storage goes to the newest Cinder in the token's
 * catalog (v3 required, see LatestVersionResolver); every other service, and a Cinder endpoint
 * that matches no facing or region, is resolved the SDK's default way.
 */
public class OpenstackEndpointResolver implements EndpointURLResolver {

    private final EndpointURLResolver defaultResolver = new DefaultEndpointURLResolver();
    private final LatestVersionResolver latestVersionResolver = new LatestVersionResolver();

    @Override
    public String findURLV2(URLResolverParams params) {
        return defaultResolver.findURLV2(params);
    }

    @Override
    public String findURLV3(URLResolverParams params) {
        if (params.type == ServiceType.BLOCK_STORAGE) {
            return latestVersionResolver.findEndpointUrlForCinderV3(params)
                    .orElseGet(() -> defaultResolver.findURLV3(params));
        }
        return defaultResolver.findURLV3(params);
    }
}
