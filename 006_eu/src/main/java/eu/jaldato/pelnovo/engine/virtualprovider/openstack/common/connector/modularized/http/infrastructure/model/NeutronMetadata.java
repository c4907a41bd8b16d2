/*
 * Groups lists of ports, networks, security groups and floating IPs together into one value.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.infrastructure.model;

import java.util.List;

public record NeutronMetadata(
        List<PortDetailsResponse> ports,
        List<NeutronNetworkResponse> networks,
        List<NeutronSecurityGroupResponse> securityGroups,
        List<NeutronFloatingIpResponse> floatingIps) {
}
