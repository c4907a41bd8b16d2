/*
 * Single-method port that locks what an S3LockCommand describes.
 */
package eu.jaldato.pelnovo.engine.backupprovider.s3.save.usecase;

public interface S3LockUseCase {

    void lock(S3LockCommand command);

}
