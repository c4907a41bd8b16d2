/*
 * Turns one OpenstackRestoredNetwork into the network's external id plus security group metadata
 * parsed from the network's metadata string. of validates first, so a null restored network, a
 * missing inner network or a missing external id raise IllegalArgumentException before any
 * parsing. The builder and constructor are private, leaving of as the only way to create an
 * instance.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.instance.modularized.instancedeploy.usecase.port;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.instance.modularized.instancedeploy.infrastructure.port.SecurityGroupRestoredNetworkMeta;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.model.OpenstackRestoredNetwork;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.extern.log4j.Log4j2;

@Getter
@Builder(access = AccessLevel.PRIVATE)
@AllArgsConstructor(access = AccessLevel.PRIVATE)
@Log4j2
public class OpenstackNetworkMetadataCommand {

    /**
     * Same text as the constant in OpenstackPortRestoreCommand; both are package-private.
     */
    static final String NETWORK_NOT_FOUND_MSG = "No restored networks found";
    private final String networkExternalId;
    private final SecurityGroupRestoredNetworkMeta restoredNetworkMeta;


    public static OpenstackNetworkMetadataCommand of(OpenstackRestoredNetwork restoredNetworks){
        // Running the check first means the getNetwork().getExternalId() chain below cannot hit a
        // null.
        validateNetworkAndMacAddress(restoredNetworks);
        return OpenstackNetworkMetadataCommand.builder()
                .networkExternalId(restoredNetworks.getNetwork().getExternalId())
                .restoredNetworkMeta(SecurityGroupRestoredNetworkMeta.fromJson(restoredNetworks.getMetadata()))
                .build();
    }


    /**
     * The three checks short-circuit in order, so each later call only runs once the earlier value
     * is known to be non-null.
     */
    private static void validateNetworkAndMacAddress(OpenstackRestoredNetwork restoredNetwork){
        if(restoredNetwork == null ||
                restoredNetwork.getNetwork() == null ||
                restoredNetwork.getNetwork().getExternalId() == null){
            throw new IllegalArgumentException(NETWORK_NOT_FOUND_MSG);
        }
    }
}
