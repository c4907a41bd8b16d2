/*
 * Enumerates network types with display descriptions and parses an upper-case type name into one.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.type;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public enum NetworkType {
    LOCAL("Local"),
    FLAT("Flat"),
    VLAN("Vlan"),
    VXLAN("Vxlan"),
    GRE("Gre");

    private final String description;

    /**
     * Matches exact constant names only, so "VXLAN" gives VXLAN while "vxlan" or "Vxlan" throws
     * IllegalArgumentException; a null argument throws NullPointerException from the switch.
     */
    public static NetworkType fromString(String networkType) {
        return switch (networkType) {
            case "LOCAL" -> LOCAL;
            case "FLAT" -> FLAT;
            case "VLAN" -> VLAN;
            case "VXLAN" -> VXLAN;
            case "GRE" -> GRE;
            default -> throw new IllegalArgumentException("Invalid network type: " + networkType);
        };
    }
}
