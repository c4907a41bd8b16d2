/*
 * Contract that starts the MINIO server and returns its connection details as an S3ServerInfo.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.s3server.usecase.minio;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.s3server.usecase.S3ServerInfo;

public interface StartMinioServerUseCase {
   S3ServerInfo start(StartMinioServerCommand command);
}
