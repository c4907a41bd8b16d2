/*
 * Immutable result for one restored network attachment, pairing the network and interface card
 * with their MAC address, metadata text and subnet.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.model;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.instance.modularized.instancedeploy.usecase.NameGuidAndExternalId;
import lombok.Getter;
import lombok.RequiredArgsConstructor;

@Getter
@RequiredArgsConstructor
public class OpenstackRestoredNetwork {

    private final NameGuidAndExternalId network;
    private final NameGuidAndExternalId networkInterfaceCard;
    private final String macAddress;
    private final String metadata;
    /**
     * Holds the subnet object itself, so the builder-made values above stay reachable from the
     * network.
     */
    private final OpenstackRestoreSubnet subnet;
}
