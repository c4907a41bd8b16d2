/*
 * Lifecycle phases recorded by the MinIO manager; DEGRADED marks a stop that could not be
 * confirmed.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.s3server.core.minio;

enum MinioLifecycleState {
    STOPPED,
    STARTING,
    RUNNING,
    STOPPING,
    DEGRADED
}
