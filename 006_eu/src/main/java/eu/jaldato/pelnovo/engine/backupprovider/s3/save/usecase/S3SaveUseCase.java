/*
 * Single-method port that saves the batch of backup files an S3SaveCommand describes.
 */
package eu.jaldato.pelnovo.engine.backupprovider.s3.save.usecase;

public interface S3SaveUseCase {

    void save(S3SaveCommand command);

}
