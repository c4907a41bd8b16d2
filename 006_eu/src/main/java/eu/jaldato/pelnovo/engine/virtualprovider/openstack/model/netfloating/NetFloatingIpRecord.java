/*
 * Holds a floating IP's fifteen values as an immutable record. of builds one from a
 * NetFloatingIpResponse, and NetFloatingIpResponse.of(record) turns it back into one.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.netfloating;

import java.util.Date;
import java.util.List;

public record NetFloatingIpRecord(String externalId,
                                   String routerExternalId,
                                   String tenantExternalId,
                                   String projectExternalId,
                                   String floatingNetworkExternalId,
                                   String floatingIpAddress,
                                   String fixedIpAddress,
                                   String portExternalId,
                                   String qosPolicyExternalId,
                                   String status,
                                   String description,
                                   List<String> tags,
                                   Integer revisionNumber,
                                   Date createdAt,
                                   Date updatedAt) {
    /**
     * Returns null for null input, and otherwise passes each getter result to the canonical
     * constructor by position. The tags list and both Date values are stored as the same objects
     * the response holds, so a change made through either side shows in the other. Many adjacent
     * components are Strings, so the argument order must track the component order, or values land
     * in the wrong field without a compile error.
     */
    public static NetFloatingIpRecord of(NetFloatingIpResponse netFloatingIp) {
        return (netFloatingIp == null ? null : new NetFloatingIpRecord(
                netFloatingIp.getExternalId(),
                netFloatingIp.getRouterExternalId(),
                netFloatingIp.getTenantExternalId(),
                netFloatingIp.getProjectExternalId(),
                netFloatingIp.getFloatingNetworkExternalId(),
                netFloatingIp.getFloatingIpAddress(),
                netFloatingIp.getFixedIpAddress(),
                netFloatingIp.getPortExternalId(),
                netFloatingIp.getQosPolicyExternalId(),
                netFloatingIp.getStatus(),
                netFloatingIp.getDescription(),
                netFloatingIp.getTags(),
                netFloatingIp.getRevisionNumber(),
                netFloatingIp.getCreatedAt(),
                netFloatingIp.getUpdatedAt()));
    }
}
