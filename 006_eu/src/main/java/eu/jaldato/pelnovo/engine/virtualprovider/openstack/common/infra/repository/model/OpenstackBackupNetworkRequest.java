/*
 * Groups the per-card security group requests under one backup, which is identified by its
 * internal id.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model;

import lombok.Getter;

import java.util.List;

@Getter
public class OpenstackBackupNetworkRequest {

    private final String backupInternalId;
    private final List<OpenstackBackupNetworkInterfaceCardRequest> networkInterfaceCardRequests;

    /**
     * Keeps the card request list by reference, with no copy or null check. Later changes to that
     * list therefore show through getNetworkInterfaceCardRequests.
     */
    public OpenstackBackupNetworkRequest(String backupInternalId,
                                         List<OpenstackBackupNetworkInterfaceCardRequest> networkInterfaceCardRequests) {
        this.backupInternalId = backupInternalId;
        this.networkInterfaceCardRequests = networkInterfaceCardRequests;
    }
}
