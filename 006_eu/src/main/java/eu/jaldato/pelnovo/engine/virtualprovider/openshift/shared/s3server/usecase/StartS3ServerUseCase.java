/*
 * Contract that starts a server from a command and returns its connection details.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.s3server.usecase;

public interface StartS3ServerUseCase {
    S3ServerInfo start(StartS3ServerCommand command);
}
