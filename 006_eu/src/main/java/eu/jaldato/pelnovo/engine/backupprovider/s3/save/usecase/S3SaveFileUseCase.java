/*
 * Single-method port that uploads the one backup file an S3SaveFileCommand describes.
 */
package eu.jaldato.pelnovo.engine.backupprovider.s3.save.usecase;

public interface S3SaveFileUseCase {

    void upload(S3SaveFileCommand command);
}
