/*
 * Catalogues hypervisor manager kinds, each with a lookup key, a display label, an optional
 * default export/import mode and two certificate flags exposed through CertificateSourceType.
 * getByName turns text back into a constant, and isOpenstackBased groups the entries treated as
 * one family.
 */
package eu.jaldato.pelnovo.engine.api.enums;

import eu.jaldato.pelnovo.engine.kernel.certificate.legacy.CertificateSourceType;

import java.util.Arrays;
import java.util.Set;

public enum HypervisorManagerType implements CertificateSourceType {
    RHEV("rhev", "oVirt (v3) / RHEV (v3)", true, false),
    RHV("rhv", "oVirt (v4) / RHV (v4) / Oracle Linux VM", VmExportImportMode.DISK_ATTACHMENT, true, false),
    ORACLE("ovm", "Oracle VM", false, false),
    NUTANIX("nutanix", "Nutanix Prism Element", true, false),
    NUTANIX_V4("nutanix", "Nutanix Prism Element", true, false),
    KUBERNETES("kubernetes", "Kubernetes", true, false),
    AWS("aws", "Amazon Web Services", false, false),
    ZADARA("zadara", "Zadara", false, false),
    OPENSTACK("openstack", "OpenStack", true, true),
    VIRTUOZZO("virtuozzo", "Virtuozzo", VmExportImportMode.DISK_ATTACHMENT_CHANGED_BLOCK_TRACKING, true, true),
    PLATFORM9("platform9", "Platform9 PCD", VmExportImportMode.DISK_ATTACHMENT_CHANGED_BLOCK_TRACKING, true, true),
    OPENSHIFT("openshift", "Red Hat OpenShift", true, false),
    VCENTER("vcenter", "VMware vCenter Server", true, false),
    FUSIONCOMPUTE("fusioncompute", "Fusion Compute VRM", VmExportImportMode.SSH_TRANSFER, false, false),
    HC3("hc3", "HC3 Scale Computing", false, false),
    HYPERV("hyperv", "Microsoft Hyper-V", true, false),
    GCP("gcp", "Google Cloud Platform", false, false),
    AZURE("azure", "Azure Cloud", false, false),
    OPENNEBULA("opennebula", "OpenNebula", false, false),
    VERGE("verge", "Verge", true, false),
    FAKE_HVM("fake", "Fake Hypervisor Manager", false, false);

    /**
     * Lower-case key matched by getByName; it is not unique, since NUTANIX and NUTANIX_V4 share
     * one.
     */
    private final String key;
    private final String label;
    /**
     * Null for every entry built with the four-argument constructor; only RHV, VIRTUOZZO,
     * PLATFORM9 and FUSIONCOMPUTE set a mode.
     */
    private final VmExportImportMode defaultMode;
    private final boolean supportsCertificates;
    /**
     * True only for OPENSTACK, VIRTUOZZO and PLATFORM9, the same three that isOpenstackBased
     * reports.
     */
    private final boolean fetchCertificatesEagerly;

    HypervisorManagerType(String key, String label, boolean supportsCertificates, boolean fetchCertificatesEagerly) {
        this.key = key;
        this.label = label;
        this.defaultMode = null;
        this.supportsCertificates = supportsCertificates;
        this.fetchCertificatesEagerly = fetchCertificatesEagerly;
    }

    HypervisorManagerType(String key, String label, VmExportImportMode defaultMode, boolean supportsCertificates, boolean fetchCertificatesEagerly) {
        this.key = key;
        this.label = label;
        this.defaultMode = defaultMode;
        this.supportsCertificates = supportsCertificates;
        this.fetchCertificatesEagerly = fetchCertificatesEagerly;
    }

    public String getTypeName() {
        return key;
    }

    /**
     * Matches on key case-insensitively in declaration order, so the key shared by NUTANIX and
     * NUTANIX_V4 always yields NUTANIX; no match, including null input, falls back to RHEV instead
     * of throwing.
     */
    public static HypervisorManagerType getByName(String typeName) {
        return Arrays.stream(HypervisorManagerType.values())
                .filter(t -> t.key.equalsIgnoreCase(typeName))
                .findFirst().orElse(RHEV);
    }

    /**
     * Builds a fresh Set.of on each call and tests membership; it is true for OPENSTACK, VIRTUOZZO
     * and PLATFORM9 only.
     */
    public boolean isOpenstackBased() {
        return Set.of(OPENSTACK, VIRTUOZZO, PLATFORM9).contains(this);
    }

    public String getLabel() {
        return label;
    }

    /**
     * Callers must handle null, which most entries return.
     */
    public VmExportImportMode getDefaultMode() {
        return defaultMode;
    }

    @Override
    public boolean isSupportsCertificates() {
        return supportsCertificates;
    }

    public boolean isFetchCertificatesEagerly() {
        return fetchCertificatesEagerly;
    }
}
