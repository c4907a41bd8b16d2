/*
 * Catalogue of backup destination kinds, each with a lowercase lookup key and a display
 * description; getByName resolves a key to its constant.
 */
package eu.jaldato.pelnovo.core.enums;

import java.util.Arrays;

import lombok.AllArgsConstructor;
import lombok.Getter;

@AllArgsConstructor
@Getter
public enum BackupDestinationType {

    ISP("isp", "IBM Spectrum Protect"),
    SWIFT("swift", "OpenStack Swift"),
    NETBACKUP("netbackup", "Veritas NetBackup"),
    NETWORKER("networker", "EMC NetWorker"),
    FILESYSTEM("filesystem", "File System"),
    S3("s3", "Amazon S3"),
    IMPOSSIBLECLOUD("impossiblecloud", "Impossible Cloud"),
    AZURE("azure", "Microsoft Azure"),
    GCS("gcs", "Google Cloud Storage"),
    ISOLAYER("isolayer", "iso layer"),
    AVAMAR("avamar", "EMC Avamar"),
    SYNTHETICXFS("syntheticxfs", "Synthetic XFS"),
    SYNTHETICDDBOOST("syntheticddboost", "Synthetic DDBoost"),
    VSTOR("vstor", "Catalogic vStor Server"),
    DATAPROTECTOR("dataprotector", "Micro Focus Data Protector"),
    RUBRIK("rubrik", "Rubrik backup destination"),
    /**
     * TAPEPOOL's key is "tape", not its lowercased constant name.
     */
    TAPEPOOL("tape", "Tape Pool backup destination");

    private final String key;
    private final String description;

    /**
     * Compares typeName with each key ignoring case, so "S3" and "Filesystem" both resolve; an
     * unknown name returns null rather than throwing, and so does null, because
     * equalsIgnoreCase(null) is false.
     */
    public static BackupDestinationType getByName(String typeName) {
        return Arrays.stream(values())
                .filter(t -> t.key.equalsIgnoreCase(typeName))
                .findFirst()
                .orElse(null);
    }
}
