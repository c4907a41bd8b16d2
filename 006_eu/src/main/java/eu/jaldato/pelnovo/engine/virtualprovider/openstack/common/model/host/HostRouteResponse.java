/*
 * JSON model of a host route, built either by Jackson or by of from an OpenStack4j host route;
 * Lombok makes both constructors private, so other code must use the builder.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.host;

import static lombok.AccessLevel.PRIVATE;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;

import org.openstack4j.model.network.HostRoute;

@Getter
@Builder(toBuilder = true)
@AllArgsConstructor(access = PRIVATE)
@NoArgsConstructor(access = PRIVATE)
public class HostRouteResponse {

    @JsonProperty("destination")
    private String destination;

    /**
     * Serialized as next_hop, while the OpenStack4j getter is named getNexthop.
     */
    @JsonProperty("next_hop")
    private String nextHop;

    public static HostRouteResponse of(HostRoute hostRoute) {
        return hostRoute == null ? null : HostRouteResponse.builder()
                .destination(hostRoute.getDestination())
                .nextHop(hostRoute.getNexthop())
                .build();
    }
}
