/*
 * Network id, name and subnet list created through Lombok's builder, which calls the private
 * three-argument constructor; there are no setters, and getSubnets returns the stored list itself,
 * so the builder's caller and every reader share one list.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.instance.modularized.instancedeploy.infrastructure.network;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.network.SubnetRecord;

import java.util.List;

import lombok.Builder;

@Builder
public class NetworkWithSubnets {
    private String externalId;
    private String name;
    private List<SubnetRecord> subnets;

    private NetworkWithSubnets(){}

    private NetworkWithSubnets(String externalId, String name, List<SubnetRecord> subnets) {
        this.externalId = externalId;
        this.name = name;
        this.subnets = subnets;
    }

    public String getExternalId() {
        return externalId;
    }

    public String getName() {
        return name;
    }

    public List<SubnetRecord> getSubnets() {
        return subnets;
    }
}
