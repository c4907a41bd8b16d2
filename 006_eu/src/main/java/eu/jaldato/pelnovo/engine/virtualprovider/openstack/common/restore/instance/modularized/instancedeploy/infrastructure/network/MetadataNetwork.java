/*
 * Pairs a network's external id with its metadata subnets; both values are fixed at construction,
 * and the list is stored and returned as the same reference, so later changes by whoever holds it
 * show through getMetadataNetworkSubnet.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.instance.modularized.instancedeploy.infrastructure.network;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.network.SubnetRecord;

import java.util.List;

public class MetadataNetwork {
    private String externalId;
    private List<SubnetRecord> metadataNetworkSubnet;

    public MetadataNetwork(String externalId, List<SubnetRecord> metadataNetworkSubnet) {
        this.externalId = externalId;
        this.metadataNetworkSubnet = metadataNetworkSubnet;
    }

    private MetadataNetwork(){}

    public String getExternalId() {
        return externalId;
    }

    public List<SubnetRecord> getMetadataNetworkSubnet() {
        return metadataNetworkSubnet;
    }
}
