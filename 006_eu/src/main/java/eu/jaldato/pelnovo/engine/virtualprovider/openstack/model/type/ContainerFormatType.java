/*
 * Enumerates image container formats, each paired with a display description, and parses a format
 * name back into a constant.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.type;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public enum ContainerFormatType {
    BARE("Bare"),
    OVF("Ovf"),
    AKI("Aki"),
    ARI("Ari"),
    AMI("Ami"),
    OVA("Ova"),
    DOCKER("Docker"),
    UNRECOGNIZED("Unrecognized");

    private final String description;

    /**
     * Matches only the exact upper-case constant name, so "OVF" gives OVF but the description
     * "Ovf" or "ovf" throws IllegalArgumentException; a null argument throws NullPointerException
     * from the switch.
     */
    public static ContainerFormatType fromString(String format) {
        return switch (format) {
            case "BARE" -> BARE;
            case "OVF" -> OVF;
            case "AKI" -> AKI;
            case "ARI" -> ARI;
            case "AMI" -> AMI;
            case "OVA" -> OVA;
            case "DOCKER" -> DOCKER;
            case "UNRECOGNIZED" -> UNRECOGNIZED;
            default -> throw new IllegalArgumentException("Invalid container format type: " + format);
        };
    }
}
