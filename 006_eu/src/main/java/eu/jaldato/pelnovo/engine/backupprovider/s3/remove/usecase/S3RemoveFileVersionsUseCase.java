/*
 * Declares the entry point that removes the dated versions a command lists.
 */
package eu.jaldato.pelnovo.engine.backupprovider.s3.remove.usecase;

public interface S3RemoveFileVersionsUseCase {
    void remove(S3RemoveFileVersionsCommand command);
}
