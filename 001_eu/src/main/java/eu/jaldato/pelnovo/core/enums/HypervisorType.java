/*
 * Maps each supported hypervisor platform to a lowercase key, a display label and an optional
 * default export/import mode, and resolves a key back to its constant through getByName.
 */
package eu.jaldato.pelnovo.core.enums;

import java.util.Arrays;

public enum HypervisorType {
    CITRIX("citrix", "Citrix Hypervisor (XenServer) / XCP-ng", VmExportImportMode.VM_IMAGE_PLUS_INCREMENTAL_DISKS),
    XEN("xen", "Xen"),
    KVM("kvm", "KVM"),
    OVM("ovm", "Oracle VM Server"),
    PROXMOX("proxmox", "Proxmox VE", VmExportImportMode.EXPORT_STORAGE_REPO),
    NUTANIX("nutanix", "Nutanix AHV"),
    KUBERNETES("kubernetes", "Kubernetes Node"),
    OPENSHIFT("openshift", "OpenShift Node"),
    ESXI("esxi", "VMware ESXi"),
    HYPERV("hyperv", "Hyper-V"),
    FAKE_HV("fake", "Fake HVM");

    /**
     * Both constructors overwrite key and label, so the empty initial values are never seen once a
     * constant exists.
     */
    private String key = "";
    private String label = "";
    /**
     * Null for every constant built with the two-argument constructor; only CITRIX and PROXMOX
     * carry a mode, so callers of getDefaultMode must handle null.
     */
    private final VmExportImportMode defaultMode;

    HypervisorType(String key, String label) {
        this.key = key;
        this.label = label;
        this.defaultMode = null;
    }

    HypervisorType(String key, String label, VmExportImportMode defaultMode) {
        this.key = key;
        this.label = label;
        this.defaultMode = defaultMode;
    }

    public String getTypeName() {
        return this.key;
    }

    public String getLabel() {
        return this.label;
    }

    /**
     * Compares against key case-insensitively, not against the constant name, so "KVM" and "kvm"
     * both give KVM; a null or unknown name matches nothing and falls back to CITRIX instead of
     * failing.
     */
    public static HypervisorType getByName(String typeName) {
        return Arrays.stream(HypervisorType.values())
                .filter(t -> t.key.equalsIgnoreCase(typeName))
                .findFirst()
                .orElse(CITRIX); // default if not found
    }

    public VmExportImportMode getDefaultMode() {
        return defaultMode;
    }
}
