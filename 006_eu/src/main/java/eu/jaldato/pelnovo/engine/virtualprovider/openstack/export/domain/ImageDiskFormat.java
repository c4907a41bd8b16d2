/*
 * Enumerates the image disk formats known here, plus an UNRECOGNIZED constant.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.domain;

public enum ImageDiskFormat {
    RAW,
    VHD,
    VMDK,
    VHDX,
    VDI,
    ISO,
    QCOW2,
    AKI,
    ARI,
    AMI,
    UNRECOGNIZED
}
