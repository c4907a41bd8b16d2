/*
 * Contract that returns the MINIO server's details as the shared S3ServerInfo type.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.s3server.usecase.minio;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.s3server.usecase.S3ServerInfo;

public interface GetMinioServerInfoUseCase {
    S3ServerInfo get();
}
