/*
 * Enumerates the three ipv6 ra modes, each holding its lower-case hyphenated mode string, and
 * parses a constant name into one.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.type;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public enum Ipv6RaType {
    SLAAC("slaac"),
    DHCPV6_STATEFUL("dhcpv6-stateful"),
    DHCPV6_STATELESS("dhcpv6-stateless");

    private final String ipv6RaMode;

    /**
     * Input must be the constant name, not the stored mode string: "DHCPV6_STATELESS" gives
     * DHCPV6_STATELESS, whose getIpv6RaMode() is "dhcpv6-stateless", but passing
     * "dhcpv6-stateless" itself throws IllegalArgumentException.
     */
    public static Ipv6RaType fromString(String ipv6RaMode) {
        return switch (ipv6RaMode) {
            case "SLAAC" -> SLAAC;
            case "DHCPV6_STATEFUL" -> DHCPV6_STATEFUL;
            case "DHCPV6_STATELESS" -> DHCPV6_STATELESS;
            default -> throw new IllegalArgumentException("Invalid Ip v6 ra mode type: " + ipv6RaMode);
        };
    }

}
