/*
 * Catalogues hypervisor kinds with a lookup key, a display label, an optional default
 * export/import mode and two certificate flags exposed through CertificateSourceType, in the same
 * shape as HypervisorManagerType; getByName maps text back to a constant.
 */
package eu.jaldato.pelnovo.engine.api.enums;

import eu.jaldato.pelnovo.engine.kernel.certificate.legacy.CertificateSourceType;

import java.util.Arrays;

public enum HypervisorType implements CertificateSourceType {
    CITRIX ("citrix", "Citrix Hypervisor (XenServer) / XCP-ng", VmExportImportMode.VM_IMAGE_PLUS_INCREMENTAL_DISKS, true, false),
    XEN ("xen", "Xen", false, false),
    KVM ("kvm", "KVM", true, false),
    OVM ("ovm", "Oracle VM Server", false, false),
    PROXMOX ("proxmox", "Proxmox VE", VmExportImportMode.EXPORT_STORAGE_REPO, true, false),
    NUTANIX ("nutanix", "Nutanix AHV", true, false),
    KUBERNETES ("kubernetes", "Kubernetes Node", true, false),
    OPENSHIFT ("openshift", "OpenShift Node", true, false),
    ESXI ("esxi", "VMware ESXi", true, false),
    HYPERV ("hyperv", "Hyper-V", true, false),
    FAKE_HV ("fake", "Fake HVM", false, false),
    VERGE ("verge", "Verge", true, false);

    /**
     * Initialised to empty strings, then always overwritten by either constructor, so no constant
     * ends up with an empty key or label.
     */
    private String key = "";
    private String label = "";
    private final boolean supportsCertificates;
    /**
     * False for every constant declared here.
     */
    private final boolean fetchCertificatesEagerly;
    /**
     * Null except for CITRIX and PROXMOX, the only entries that use the five-argument constructor.
     */
    private final VmExportImportMode defaultMode;

    HypervisorType (String key, String label, boolean supportsCertificates, boolean fetchCertificatesEagerly) {
        this.key = key;
        this.label = label;
        this.defaultMode = null;
        this.supportsCertificates = supportsCertificates;
        this.fetchCertificatesEagerly = fetchCertificatesEagerly;
    }

    HypervisorType (String key, String label, VmExportImportMode defaultMode, boolean supportsCertificates, boolean fetchCertificatesEagerly) {
        this.key = key;
        this.label = label;
        this.defaultMode = defaultMode;
        this.supportsCertificates = supportsCertificates;
        this.fetchCertificatesEagerly = fetchCertificatesEagerly;
    }

    /**
     * Returns the lower-case key that getByName matches; for example, ESXI gives "esxi".
     */
    public String getTypeName() {
        return key;
    }

    /**
     * Matches the key case-insensitively; unknown text or null falls back to CITRIX rather than
     * throwing, so a typo such as "kvmx" silently yields CITRIX.
     */
    public static HypervisorType getByName(String typeName) {
        return Arrays.stream(HypervisorType.values())
                .filter(t -> t.key.equalsIgnoreCase(typeName))
                .findFirst().orElse(CITRIX);
    }

    public String getLabel() {
        return label;
    }

    @Override
    public boolean isSupportsCertificates() {
        return supportsCertificates;
    }

    public boolean isFetchCertificatesEagerly() {
        return fetchCertificatesEagerly;
    }

    public VmExportImportMode getDefaultMode() {
        return defaultMode;
    }
}
