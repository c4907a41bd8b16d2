/*
 * Pairs the two IP versions with their numeric version, 4 or 6, and parses a constant name into
 * one.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.type;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public enum IpVersionType {

    V4(4),
    V6(6);

    private final int version;

    /**
     * Expects the constant name, not the number: "V6" gives V6, whose getVersion() is 6, while "6"
     * or "v6" throws IllegalArgumentException.
     */
    public static IpVersionType fromString(String version) {
        return switch (version) {
            case "V4" -> V4;
            case "V6" -> V6;
            default -> throw new IllegalArgumentException("Invalid Ip version type: " + version);
        };
    }

}
