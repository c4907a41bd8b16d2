/*
 * Single operation that turns a file-versions command into an S3Files result.
 */
package eu.jaldato.pelnovo.engine.backupprovider.s3.versions.usecase;

public interface S3FetchFileVersionsUseCase {

    S3Files fetch(S3FetchFileVersionsCommand command);
}
