/*
 * A single-method port that runs the retention pass one command describes.
 */
package eu.jaldato.pelnovo.engine.backupprovider.s3.archive.usecase;

public interface S3ExecuteRetentionUseCase {
    void execute(S3ExecuteRetentionCommand command);
}
