/*
 * Contract that maps a GetS3ServerTypeCommand to one S3ServerType value.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.s3server.usecase;

public interface GetS3ServerTypeUseCase {

    S3ServerType getType(GetS3ServerTypeCommand command);
}
