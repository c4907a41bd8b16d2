/*
 * Enumerates image disk formats with display descriptions and converts a format name string into
 * the matching constant.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.type;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public enum DiskFormatType {
    RAW("Raw"),
    VHD("Vhd"),
    VMDK("Vmdk"),
    VHDX("Vhdx"),
    VDI("Vdi"),
    ISO("Iso"),
    QCOW2("Qcow2"),
    AKI("Aki"),
    ARI("Ari"),
    AMI("Ami"),
    UNRECOGNIZED("Unrecognized");

    private final String description;

    /**
     * Case-sensitive match on the constant name: "QCOW2" gives QCOW2, while "qcow2" or the
     * description "Qcow2" throws IllegalArgumentException. UNRECOGNIZED comes back only when the
     * literal "UNRECOGNIZED" is passed, never as a fallback for unknown input.
     */
    public static DiskFormatType fromString(String format) {
        return switch (format) {
            case "RAW" -> RAW;
            case "VHD" -> VHD;
            case "VMDK" -> VMDK;
            case "VHDX" -> VHDX;
            case "VDI" -> VDI;
            case "ISO" -> ISO;
            case "QCOW2" -> QCOW2;
            case "AKI" -> AKI;
            case "ARI" -> ARI;
            case "AMI" -> AMI;
            case "UNRECOGNIZED" -> UNRECOGNIZED;
            default -> throw new IllegalArgumentException("Invalid disk format type: " + format);
        };
    }
}
