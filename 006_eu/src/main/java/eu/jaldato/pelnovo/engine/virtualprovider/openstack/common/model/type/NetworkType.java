/*
 * Turns upper-case network type names into constants, each with a capitalised description such as
 * "Vxlan" for VXLAN.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.type;

public enum NetworkType {

    LOCAL("Local"),
    FLAT("Flat"),
    VLAN("Vlan"),
    VXLAN("Vxlan"),
    GRE("Gre");

    private final String description;

    /**
     * Matching is exact and case-sensitive, so "vlan" or the description "Vlan" throws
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

    public String getDescription() {

        return description;

    }

    NetworkType(String description) {

        this.description = description;

    }

}
