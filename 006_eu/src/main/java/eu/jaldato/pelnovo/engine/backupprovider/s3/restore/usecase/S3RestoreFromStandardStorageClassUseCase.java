/*
 * Restores a single S3 file version and returns the restored-file record.
 */
package eu.jaldato.pelnovo.engine.backupprovider.s3.restore.usecase;

public interface S3RestoreFromStandardStorageClassUseCase {
    S3RestoredFile restore(S3RestoreFromStandardStorageClassCommand command);
}
