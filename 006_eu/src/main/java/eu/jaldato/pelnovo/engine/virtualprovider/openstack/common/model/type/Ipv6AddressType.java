/*
 * Parses IPv6 address mode names into constants whose stored mode string is a lower-case,
 * hyphenated form, e.g. DHCPV6_STATEFUL holds "dhcpv6-stateful".
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.type;

public enum Ipv6AddressType {

    SLAAC("slaac"),
    DHCPV6_STATEFUL("dhcpv6-stateful"),
    DHCPV6_STATELESS("dhcpv6-stateless"),
    NULL("null");

    private final String ipv6AddressMode;

    /**
     * Input must be the constant name, not the stored mode: "DHCPV6_STATEFUL" works but
     * "dhcpv6-stateful" throws IllegalArgumentException. NULL is an ordinary constant reached only
     * by the text "NULL", and a null argument throws NullPointerException.
     */
    public static Ipv6AddressType fromString(String mode) {

        return switch (mode) {

            case "SLAAC" -> SLAAC;
            case "DHCPV6_STATEFUL" -> DHCPV6_STATEFUL;
            case "DHCPV6_STATELESS" -> DHCPV6_STATELESS;
            case "NULL" -> NULL;
            default -> throw new IllegalArgumentException("Invalid Ip v6 address mode type: " + mode);

        };

    }

    public String getIpv6AddressMode() {

        return ipv6AddressMode;

    }

    Ipv6AddressType(String ipv6AddressMode) {

        this.ipv6AddressMode = ipv6AddressMode;

    }

}
