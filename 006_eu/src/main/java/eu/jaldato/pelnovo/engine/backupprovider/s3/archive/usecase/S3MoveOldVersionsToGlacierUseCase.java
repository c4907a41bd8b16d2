/*
 * A port whose move call handles one glacier command and returns nothing.
 */
package eu.jaldato.pelnovo.engine.backupprovider.s3.archive.usecase;

public interface S3MoveOldVersionsToGlacierUseCase {
    void move(S3MoveOldVersionsToGlacierCommand command);
}
