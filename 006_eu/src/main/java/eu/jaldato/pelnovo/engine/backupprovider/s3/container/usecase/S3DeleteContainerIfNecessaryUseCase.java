/*
 * Use case for deleting a container by name when it is needed.
 */
package eu.jaldato.pelnovo.engine.backupprovider.s3.container.usecase;

public interface S3DeleteContainerIfNecessaryUseCase {
    void delete(String containerName);
}
