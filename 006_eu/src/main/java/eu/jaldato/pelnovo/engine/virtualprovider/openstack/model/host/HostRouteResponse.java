/*
 * JSON model of a host route whose next hop serializes under the key next_hop. Both constructors
 * are private, so instances are built only through the builder. The two factories convert from an
 * openstack4j route or from the record, and each returns null for null input.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.host;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;

import org.openstack4j.model.network.HostRoute;

/**
 * toBuilder lets a caller copy a route while changing one field.
 */
@Getter
@Builder(toBuilder = true)
@AllArgsConstructor(access = AccessLevel.PRIVATE)
@NoArgsConstructor(access = AccessLevel.PRIVATE)
public class HostRouteResponse {
    @JsonProperty("destination")
    private String destination;

    @JsonProperty("next_hop")
    private String nextHop;

    public static HostRouteResponse of(HostRoute hostRoute) {
        return hostRoute == null ? null : HostRouteResponse.builder()
                .destination(hostRoute.getDestination())
                .nextHop(hostRoute.getNexthop())
                .build();
    }

    public static HostRouteResponse of(HostRouteRecord hostRoute) {
        return hostRoute == null ? null : HostRouteResponse.builder()
                .destination(hostRoute.destination())
                .nextHop(hostRoute.nextHop())
                .build();
    }
}
