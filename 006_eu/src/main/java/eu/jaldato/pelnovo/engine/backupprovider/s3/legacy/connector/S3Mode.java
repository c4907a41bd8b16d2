/*
 * Container layouts a connector can be configured for.
 */
package eu.jaldato.pelnovo.engine.backupprovider.s3.legacy.connector;

public enum S3Mode {
    ONE_BUCKET_PER_VM,
    SINGLE_BUCKET,
    NO_VERSIONING_SINGLE_BUCKET
}
