/*
 * Copies an OpenStack4j host route's destination and next hop into an immutable record, giving
 * null for null.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.host;

import org.openstack4j.model.network.HostRoute;

public record HostRouteRecord(String destination, String nextHop) {

    public static HostRouteRecord of(HostRoute hostRoute) {
        return hostRoute == null ? null : new HostRouteRecord(hostRoute.getDestination(), hostRoute.getNexthop());
    }
}
