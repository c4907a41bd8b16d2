/*
 * Declares the entry point that removes all versions described by a command.
 */
package eu.jaldato.pelnovo.engine.backupprovider.s3.remove.usecase;

public interface S3RemoveAllFileVersionsUseCase {
    void remove(S3RemoveAllFileVersionsCommand command);
}
