/*
 * A port that takes one entity-and-task command and whose move call returns nothing.
 */
package eu.jaldato.pelnovo.engine.backupprovider.s3.archive.usecase;

public interface S3MoveToDeepArchiveOrGlacierUseCase {
    void move(S3MoveToDeepArchiveOrGlacierCommand command);
}
