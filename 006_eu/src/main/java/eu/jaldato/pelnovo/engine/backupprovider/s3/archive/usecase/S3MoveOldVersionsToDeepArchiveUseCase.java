/*
 * A port that performs one deep-archive move and returns nothing.
 */
package eu.jaldato.pelnovo.engine.backupprovider.s3.archive.usecase;

public interface S3MoveOldVersionsToDeepArchiveUseCase {
    void move(S3MoveOldVersionsToDeepArchiveCommand command);
}
