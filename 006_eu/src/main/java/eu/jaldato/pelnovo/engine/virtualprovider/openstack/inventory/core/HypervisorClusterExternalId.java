/*
 * Builds a cluster external id by joining the manager's internal id and the cluster name with a
 * hyphen; a blank, empty or null value for either part throws IllegalArgumentException.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.inventory.core;

import org.apache.commons.lang3.StringUtils;

class HypervisorClusterExternalId {
    private final String openstackInternalId;
    private final String clusterName;

    private HypervisorClusterExternalId(String openstackInternalId, String clusterName) {
        if (StringUtils.isBlank(openstackInternalId)) {
            throw new IllegalArgumentException("Openstack internal id shouldn't be blank");
        }
        if (StringUtils.isBlank(clusterName)) {
            throw new IllegalArgumentException("Cluster name shouldn't be blank");
        }
        this.openstackInternalId = openstackInternalId;
        this.clusterName = clusterName;
    }

    public String toExternalId() {
        // For example, internal id "os1" and cluster name "nova" give "os1-nova".
        return String.format("%s-%s", openstackInternalId, clusterName);
    }

    public static HypervisorClusterExternalId of(String openstackInternalId, String clusterName) {
        return new HypervisorClusterExternalId(openstackInternalId, clusterName);
    }
}
