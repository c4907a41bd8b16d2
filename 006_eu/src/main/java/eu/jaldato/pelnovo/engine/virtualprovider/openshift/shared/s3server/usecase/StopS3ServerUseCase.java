/*
 * Contract that stops a server for a request id and returns an S3ServerInfo.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.s3server.usecase;

public interface StopS3ServerUseCase {
    S3ServerInfo stop(StopS3ServerCommand command);
}
