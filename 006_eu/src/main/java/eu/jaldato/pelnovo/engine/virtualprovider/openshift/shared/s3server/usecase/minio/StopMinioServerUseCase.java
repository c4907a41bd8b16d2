/*
 * Contract that stops the MINIO server for a command and returns an S3ServerInfo.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.s3server.usecase.minio;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.s3server.usecase.S3ServerInfo;

public interface StopMinioServerUseCase {
    S3ServerInfo stop(StopMinioServerCommand command);
}
