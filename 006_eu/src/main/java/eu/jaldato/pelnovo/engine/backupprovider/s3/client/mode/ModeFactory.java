/*
 * Turns a backup destination into the Mode that matches its backup mode, cleaning the configured
 * bucket key or bucket name before handing it over.
 */
package eu.jaldato.pelnovo.engine.backupprovider.s3.client.mode;

import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.AmazonS3BackupDestination;

public class ModeFactory {
    public static Mode create(AmazonS3BackupDestination backupDestination) {
        // There is no default, so this switch expression compiles only while its three cases cover
        // every backup mode constant.
        return switch (backupDestination.getBackupMode()) {
            case ONE_BUCKET_PER_VM ->
                    OneBucketPerVmMode.of(formatName(backupDestination.getBucketKey()));
            case SINGLE_BUCKET -> SingleBucketMode.of(formatName(backupDestination.getBucketName()));
            case NO_VERSIONING_SINGLE_BUCKET ->
                    SingleBucketWithNoVersioningMode.of(formatName(backupDestination.getBucketName()));
        };
    }

    /**
     * Drops each character outside letters, digits, dot and hyphen, then lowercases, so "My_Bucket
     * 1" becomes "mybucket1"; null stays null.
     */
    private static String formatName(String name) {
        return name == null ? null : name.replaceAll("[^A-Za-z0-9.-]", "").toLowerCase();
    }

    private ModeFactory() {
    }
}
