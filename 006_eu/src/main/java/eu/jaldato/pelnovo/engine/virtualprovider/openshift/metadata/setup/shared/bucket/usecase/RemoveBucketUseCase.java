/*
 * Entry point for removing a bucket from a RemoveBucketCommand.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.bucket.usecase;

public interface RemoveBucketUseCase {
    void remove(RemoveBucketCommand removeBucketCommand);
}
