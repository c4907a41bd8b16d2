/*
 * Builds the Mode that matches the configured mode, passing it either the per-VM credentials value
 * or the single bucket name from the settings.
 */
package eu.jaldato.pelnovo.engine.backupprovider.s3.legacy.connector.amazon.mode;

import com.amazonaws.services.s3.AmazonS3;

import eu.jaldato.pelnovo.engine.backupprovider.s3.legacy.connector.amazon.S3ConnectorSettings;

public class ModeFactory {
        
    public static Mode create(S3ConnectorSettings settings, AmazonS3 s3client) {
        switch (settings.getMode()) {
            case ONE_BUCKET_PER_VM: {
                return new OneBucketPerVm(s3client, settings.getCredentialsUnique());
            }
            case SINGLE_BUCKET: {
                return new SingleBucket(s3client, settings.getBucketName());
            }
            case NO_VERSIONING_SINGLE_BUCKET: {
                return new SingleBucketWithNoVersioning(s3client, settings.getBucketName());
            }
        }
        // Reached only for a mode value that no case handles; a null mode fails earlier, in the
        // switch, with a NullPointerException.
        throw new IllegalArgumentException("Could not instanciate S3 Mode class for: " + settings.getMode());
    }
    
    private ModeFactory() {
        
    }
}
