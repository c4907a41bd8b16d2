/*
 * Request to apply security groups, given by their external ids, to one network interface card
 * that is also given by its external id.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model;

import lombok.Getter;

import java.util.List;

@Getter
public class OpenstackBackupNetworkInterfaceCardRequest {
    private final String nicExternalId;
    private final List<String> securityGroupExternalIds;

    public OpenstackBackupNetworkInterfaceCardRequest(String nicExternalId, List<String> securityGroupExternalIds) {
        this.nicExternalId = nicExternalId;
        this.securityGroupExternalIds = securityGroupExternalIds;
    }
}
