/*
 * The two server kinds a StartS3ServerCommand can select.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.s3server.usecase;

public enum S3ServerType {
    S3_GW,
    MINIO
}
