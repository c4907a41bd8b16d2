/*
 * Disk image formats for conversion, each mapped to a lower-case format string; VPC and VHD both
 * map to "vpc".
 */
package eu.jaldato.pelnovo.engine.api.enums;

public enum QemuConversionFileFormat {
    QCOW2("qcow2"),
    QED("qed"),
    RAW("raw"),
    VDI("vdi"),
    VPC("vpc"),
    VHD("vpc"),
    VHDX("vhdx"),
    VMDK("vmdk");

    private final String value;

    public String getValue() {
        return value;
    }

    QemuConversionFileFormat(String value) {
        this.value = value;
    }
}
