/*
 * Declares the entry point for removing a single file version.
 */
package eu.jaldato.pelnovo.engine.backupprovider.s3.remove.usecase;

public interface S3RemoveFileVersionUseCase {
    void remove(S3RemoveFileVersionCommand command);
}
