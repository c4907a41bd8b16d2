/*
 * Holds the validated inputs for restoring one network port: network external id, optional MAC
 * address, optional subnet, and security group metadata. of rejects a blank network id, accepts a
 * blank MAC with only a debug log, and requires any other MAC to match the pattern, then builds
 * the object. Metadata is parsed only when securityGroupRouterEnabled is true. The port queries
 * read the result through its getters and getSubnetUuid.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.instance.modularized.instancedeploy.usecase.port;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.instance.modularized.instancedeploy.infrastructure.port.SecurityGroupRestoredNetworkMeta;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.model.OpenstackRestoreSubnet;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.extern.log4j.Log4j2;
import org.apache.commons.lang3.StringUtils;

@Getter
@Builder(access = AccessLevel.PRIVATE)
@AllArgsConstructor(access = AccessLevel.PROTECTED)
@Log4j2
public class OpenstackPortRestoreCommand {

    static final String NETWORK_NOT_FOUND_MSG = "No restored networks found";
    static final String MAC_ADDRESS_NOT_VALID_MSG = " is not a valid MAC address";
    static final String MAC_ADDRESS_IS_NULL_MSG = "MAC address is not specified";

    private final String macAddress;
    private final String networkExternalId;
    /**
     * Null whenever the command was built with securityGroupRouterEnabled false.
     */
    private final SecurityGroupRestoredNetworkMeta groupRestoredNetworkMeta;
    private final boolean securityGroupRouterEnabled;
    private final OpenstackRestoreSubnet subnet;


    public static OpenstackPortRestoreCommand of(String networkExternalId,
                                                 String macAddress,
                                                 String networkMetadata,
                                                 boolean securityGroupRouterEnabled,
                                                 OpenstackRestoreSubnet subnet) {
        validateNetworkAndMacAddress(networkExternalId, macAddress);

        OpenstackPortRestoreCommandBuilder openstackPortRestoreCommand =
                OpenstackPortRestoreCommand.builder()
                        .networkExternalId(networkExternalId)
                        .macAddress(macAddress)
                        .securityGroupRouterEnabled(securityGroupRouterEnabled)
                        .subnet(subnet);
        // With the flag false, networkMetadata is never read, so it may be anything, including
        // null.
        if(securityGroupRouterEnabled){
            openstackPortRestoreCommand.groupRestoredNetworkMeta(SecurityGroupRestoredNetworkMeta.fromJson(networkMetadata));
        }
        return openstackPortRestoreCommand.build();
    }

    private static void validateNetworkAndMacAddress(String networkExternalId, String macAddress) {
        if (StringUtils.isBlank(networkExternalId)) {
            throw new IllegalArgumentException(NETWORK_NOT_FOUND_MSG);
        }
        // A blank MAC is stored unchanged, so "" stays "" and is passed as is to the port builder.
        if (StringUtils.isBlank(macAddress)) {
            log.debug(MAC_ADDRESS_IS_NULL_MSG);
        } else {
            validateMacAddressesSyntax(macAddress);
        }
    }

    private static void validateMacAddressesSyntax(String macAddress) {
        Pattern pattern;
        Matcher m;
        // Six pairs of hex digits with ':' or '-' between them, anchored at both ends.
        // "fa:16:3e:00:11:22" passes, "fa16.3e00.1122" fails, and because each separator is
        // matched on its own, "aa:bb-cc:dd-ee:ff" also passes.
        pattern = Pattern.compile("^([0-9A-Fa-f]{2}[:-]){5}([0-9A-Fa-f]{2})$");
        m = pattern.matcher(macAddress);
        // With ^ and $ in the pattern, find succeeds only when the whole string matches.
        boolean found = m.find();
        if (!found) {
            throw new IllegalArgumentException(macAddress + MAC_ADDRESS_NOT_VALID_MSG);
        }
    }

    /**
     * Returns null when no subnet was given, which is how the port queries know to leave out a
     * fixed IP.
     */
    public String getSubnetUuid(){
        return subnet == null ? null : subnet.getUuid();
    }
}
