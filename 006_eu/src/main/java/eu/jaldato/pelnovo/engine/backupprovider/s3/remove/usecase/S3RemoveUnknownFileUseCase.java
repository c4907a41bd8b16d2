/*
 * Declares the entry point that removes a file given only its path.
 */
package eu.jaldato.pelnovo.engine.backupprovider.s3.remove.usecase;

public interface S3RemoveUnknownFileUseCase {
    void remove(S3RemoveUnknownFileCommand command);
}
