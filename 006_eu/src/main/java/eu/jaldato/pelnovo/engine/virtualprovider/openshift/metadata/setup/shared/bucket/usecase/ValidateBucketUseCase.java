/*
 * Entry point for checking a bucket from a ValidateBucketCommand.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.bucket.usecase;

public interface ValidateBucketUseCase {
    void validate(ValidateBucketCommand command);
}
