/*
 * Entry point for creating a bucket from a CreateBucketCommand.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.bucket.usecase;

public interface CreateBucketUseCase {
    void create(CreateBucketCommand command);
}
