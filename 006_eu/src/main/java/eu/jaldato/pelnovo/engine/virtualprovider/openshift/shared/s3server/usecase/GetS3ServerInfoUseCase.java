/*
 * Contract that returns an S3ServerInfo without taking any input.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.s3server.usecase;

public interface GetS3ServerInfoUseCase {
    S3ServerInfo get();
}
