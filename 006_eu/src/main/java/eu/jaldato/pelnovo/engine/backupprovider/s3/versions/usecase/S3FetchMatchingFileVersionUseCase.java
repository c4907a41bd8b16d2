/*
 * Single operation that resolves a matching-version command to one S3FileVersion.
 */
package eu.jaldato.pelnovo.engine.backupprovider.s3.versions.usecase;

public interface S3FetchMatchingFileVersionUseCase {

    S3FileVersion fetch(S3FetchMatchingFileVersionCommand command);
}
