/*
 * Immutable destination and next-hop pair for a host route. It is built either from the JSON
 * response model or from an openstack4j HostRoute, and both factories map null to null.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.host;

import org.openstack4j.model.network.HostRoute;

public record HostRouteRecord(String destination, String nextHop) {
    public static HostRouteRecord of(HostRouteResponse hostRoute) {
        return hostRoute == null ? null : new HostRouteRecord(hostRoute.getDestination(), hostRoute.getNextHop());
    }

    public static HostRouteRecord of(HostRoute hostRoute) {
        return hostRoute == null ? null : new HostRouteRecord(hostRoute.getDestination(), hostRoute.getNexthop());
    }
}
