/*
 * Enumerates the supported backup destination kinds, each with a lowercase lookup key, a readable
 * description and an eager certificate fetching flag. It takes part in certificate handling as a
 * CertificateSourceType. Lookup goes through the key rather than the constant name, and a fixed
 * subset is flagged as synthetic.
 */
package eu.jaldato.pelnovo.engine.api.enums;

import eu.jaldato.pelnovo.engine.kernel.certificate.legacy.CertificateSourceType;

import java.util.Arrays;
import java.util.Set;

public enum BackupDestinationType implements CertificateSourceType {

    ISP("isp", "IBM Spectrum Protect", false),
    SWIFT("swift", "OpenStack Swift", false),
    NETBACKUP("netbackup", "Veritas NetBackup", false),
    NETBACKUP_V2("netbackupv2", "Veritas NetBackup v2", false),
    NETWORKER("networker", "EMC NetWorker", false),
    FILESYSTEM("filesystem", "File System", false),
    S3("s3", "Amazon S3", false),
    AZURE("azure", "Microsoft Azure", false),
    GCS("gcs", "Google Cloud Storage", false),
    AVAMAR("avamar", "EMC Avamar", false),
    SYNTHETICXFS("syntheticxfs", "Synthetic XFS", false),
    SYNTHETIC9LIVESDATA("synthetic9livesdata", "Synthetic 9livesdata", false),
    SYNTHETICZFS("syntheticzfs", "Synthetic ZFS", false),
    SYNTHETICDDBOOST("syntheticddboost", "Synthetic DDBoost", false),
    ISOLAYER("isolayer", "iso layer", false),
    VSTOR("vstor", "Catalogic vStor Server", false),
    DATAPROTECTOR("dataprotector", "Micro Focus Data Protector", false),
    RUBRIK("rubrik", "Rubrik", false),
    TAPEPOOL("tapepool", "Tape Pool", false),
    IMPOSSIBLECLOUD("impossiblecloud", "Impossible Cloud", false);

    public static BackupDestinationType getByName(String typeName) {
        // Compares against the key ignoring case, so "S3" and "s3" both give S3, and "netbackupv2"
        // gives NETBACKUP_V2 rather than NETBACKUP. An unknown or null name yields null instead of
        // throwing, so callers must check the result.
        return Arrays.stream(values()).filter(t -> t.key.equalsIgnoreCase(typeName)).findFirst().orElse(null);
    }

    public static boolean isSyntheticBackupDestinationType(BackupDestinationType type) {
        // Only the four SYNTHETIC constants and ISOLAYER count. The set comes from Set.of, whose
        // contains throws NullPointerException for a null type.
        return Set.of(SYNTHETICXFS, SYNTHETIC9LIVESDATA, SYNTHETICZFS, SYNTHETICDDBOOST, ISOLAYER).contains(type);
    }

    private final String key;
    private final String description;
    /**
     * Every constant listed here sets this to false.
     */
    private final boolean fetchCertificatesEagerly;

    /**
     * Every constant reports no certificate support, whatever its eager fetching flag says.
     */
    @Override
    public boolean isSupportsCertificates() {
        return false;
    }

    public String getKey() {
        return key;
    }

    public String getDescription() {
        return description;
    }

    BackupDestinationType(String key, String description, boolean fetchCertificatesEagerly) {
        this.key = key;
        this.description = description;
        this.fetchCertificatesEagerly = fetchCertificatesEagerly;
    }

    public boolean isFetchCertificatesEagerly() {
        return fetchCertificatesEagerly;
    }
}
