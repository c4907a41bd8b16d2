/*
 * Handles a batch of S3 file versions for a task and returns nothing.
 */
package eu.jaldato.pelnovo.engine.backupprovider.s3.restore.usecase;

public interface S3RestoreToStandardStorageClassUseCase {
    void restore(S3RestoreToStandardStorageClassCommand command);
}
