/*
 * Defines the single entry point that applies the object lock described by an
 * S3LockApplyCreationCommand.
 */
package eu.jaldato.pelnovo.engine.backupprovider.s3.legacy.store.usecase;

public interface S3LockApplyUseCase {
    void lock(S3LockApplyCreationCommand command);
}
