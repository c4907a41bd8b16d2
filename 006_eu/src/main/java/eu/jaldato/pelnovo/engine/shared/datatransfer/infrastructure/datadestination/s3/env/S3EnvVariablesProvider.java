/*
 * Builds the environment variable assignments that an S3 data-destination command reads. It
 * supplies the bucket prefix and the bucket name, both cleaned to the bucket naming convention,
 * plus the access and secret keys. The keys are requested from the backup destination on each call
 * to get.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.s3.env;

import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.AmazonS3BackupDestination;
import eu.jaldato.pelnovo.engine.api.dto.AmazonKeys;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.command.env.DataDestinationEnvVariablesProvider;

public final class S3EnvVariablesProvider implements DataDestinationEnvVariablesProvider {

    public final AmazonS3BackupDestination backupDestination;

    public static DataDestinationEnvVariablesProvider create(AmazonS3BackupDestination s3BackupDestination) {
        return new S3EnvVariablesProvider(s3BackupDestination);
    }

    @Override
    public String[] get() {
        AmazonKeys amazonKeys = backupDestination.fetchAmazonS3Keys();
        return new String[]{
                "VP_S3_BUCKET_NAME_PREFIX=" + formatNameForBucketConvention(backupDestination.getBucketKey()),
                "VP_S3_BUCKET_NAME=" + formatNameForBucketConvention(backupDestination.getBucketName()),
                "VP_S3_SECRET_KEY=" + amazonKeys.getSecretKey(),
                "VP_S3_ACCESS_KEY=" + amazonKeys.getAccessKey()
        };
    }

    /**
     * Drops every character outside A-Z, a-z, 0-9, dot and hyphen, then lowercases, so "My_Bucket
     * 01" becomes "mybucket01". A null name returns null, and string concatenation in get then
     * writes the text null after the equals sign.
     */
    private String formatNameForBucketConvention(final String name) {
        if (name == null) {
            return null;
        }

        return name.replaceAll("[^A-Za-z0-9.-]", "")
                .toLowerCase();
    }

    private S3EnvVariablesProvider(AmazonS3BackupDestination backupDestination) {
        this.backupDestination = backupDestination;
    }
}
