/*
 * Validates and packages the inputs for restoring one port: the network id, the MAC address and,
 * only when the security group router flag is set, security group metadata parsed from JSON. The
 * static factory runs validation before building, so an invalid network id or MAC never yields an
 * object. With the flag off, the metadata string is ignored and the meta field stays null.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.restore.instancedeploy.usecase.port;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.restore.instancedeploy.infrastructure.port.SecurityGroupRestoredNetworkMeta;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.extern.log4j.Log4j2;
import org.apache.commons.lang3.StringUtils;

@Log4j2
@Builder(access = AccessLevel.PRIVATE)
@AllArgsConstructor(access = AccessLevel.PROTECTED)
public class OpenstackPortRestoreCommand {
    static final String NETWORK_NOT_FOUND_MSG = "No restored networks found";
    static final String MAC_ADDRESS_NOT_VALID_MSG = " is not a valid MAC address";

    static final String MAC_ADDRESS_IS_NULL_MSG = "MAC address is null";

    private final String macAddress;

    private final String networkExternalId;

    private final SecurityGroupRestoredNetworkMeta groupRestoredNetworkMeta;

    private final boolean securityGroupRouterEnabled;


    public static OpenstackPortRestoreCommand of(final String networkExternalId, final String macAddress,
                                                 final String networkMetadata, final boolean securityGroupRouterEnabled) {
        validateNetworkAndMacAddress(networkExternalId, macAddress);
        final OpenstackPortRestoreCommandBuilder builder = builder()
            .networkExternalId(networkExternalId)
            .macAddress(macAddress)
            .securityGroupRouterEnabled(securityGroupRouterEnabled);
        // When the flag is false, fromJson is never called, so networkMetadata may be null or
        // malformed without raising an error.
        if (securityGroupRouterEnabled) {
            builder.groupRestoredNetworkMeta(SecurityGroupRestoredNetworkMeta.fromJson(networkMetadata));
        }
        return builder.build();

    }

    /**
     * Order matters here. A blank network id is reported before a blank MAC, and syntax is checked
     * only on a non-blank MAC, so null never reaches the regex matcher.
     */
    private static void validateNetworkAndMacAddress(final String networkExternalId, final String macAddress) {
        if (StringUtils.isBlank(networkExternalId)) {
            throw new IllegalArgumentException(NETWORK_NOT_FOUND_MSG);
        }
        if (StringUtils.isBlank(macAddress)) {
            throw new IllegalArgumentException(MAC_ADDRESS_IS_NULL_MSG);
        }
        validateMacAddressesSyntax(macAddress);
    }


    private static void validateMacAddressesSyntax(final String macAddress) {

        // Matches six hex pairs joined by colons or hyphens and anchored at both ends. Each
        // separator is checked on its own, so 00:1A-2B:3C:4D:5E passes while 001A2B3C4D5E fails.
        final Pattern pattern = Pattern
            .compile("^([0-9A-Fa-f]{2}[:-]){5}([0-9A-Fa-f]{2})$");

        final Matcher m = pattern.matcher(macAddress);
        final boolean found = m.find();
        if (!found) {
            throw new IllegalArgumentException(macAddress + MAC_ADDRESS_NOT_VALID_MSG);
        }
    }

    public String getMacAddress() {
        return macAddress;
    }

    public String getNetworkExternalId() {
        return networkExternalId;
    }

    public SecurityGroupRestoredNetworkMeta getGroupRestoredNetworkMeta() {
        return groupRestoredNetworkMeta;
    }

    public boolean isSecurityGroupRouterEnabled() {
        return securityGroupRouterEnabled;
    }
}
