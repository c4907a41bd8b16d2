/*
 * Storage provider kinds, each with an uppercase lookup name, a display description and two
 * certificate flags. The enum implements CertificateSourceType through isSupportsCertificates, and
 * getByName maps a string back to a constant ignoring case.
 */
package eu.jaldato.pelnovo.engine.api.enums;

import eu.jaldato.pelnovo.engine.kernel.certificate.legacy.CertificateSourceType;

import java.util.Arrays;

public enum StorageProviderType implements CertificateSourceType {
    DEFAULT("DEFAULT", "Default", false, false),
    CEPH_RBD("CEPH_RBD", "Ceph RBD", false, false),
    FILE_SYSTEM("FILE_SYSTEM", "File system", false, false),
    AFS("AFS", "Nutanix Files", true, false),
    NUTANIX_VG("NUTANIX_VG", "Nutanix Volume Groups", true, false),
    NUTANIX_VG_V4("NUTANIX_VG_V4", "Nutanix Volume Groups Api V4", true, false),
    PURE("PURE", "Pure Storage", true, false);

    private final String name;
    private final String description;
    /**
     * True for AFS, NUTANIX_VG, NUTANIX_VG_V4 and PURE, and false for DEFAULT, CEPH_RBD and
     * FILE_SYSTEM.
     */
    private final boolean supportsCertificates;
    /**
     * Every constant declared here passes false.
     */
    private final boolean fetchCertificatesEagerly;

    /**
     * Returns the first constant whose name equals the input ignoring case, so "ceph_rbd" gives
     * CEPH_RBD; null or no match throws an IllegalArgumentException.
     */
    public static StorageProviderType getByName(String typeName) {
        return Arrays.stream(StorageProviderType.values()).filter(t -> t.name.equalsIgnoreCase(typeName)).findFirst()
                .orElseThrow(IllegalArgumentException::new);
    }

    StorageProviderType(
            String name, String description, boolean supportsCertificates, boolean fetchCertificatesEagerly) {
        this.name = name;
        this.description = description;
        this.supportsCertificates = supportsCertificates;
        this.fetchCertificatesEagerly = fetchCertificatesEagerly;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Fulfils the CertificateSourceType contract by returning this constant's own flag.
     */
    @Override
    public boolean isSupportsCertificates() {
        return this.supportsCertificates;
    }

    public boolean isFetchCertificatesEagerly() {
        return fetchCertificatesEagerly;
    }
}
