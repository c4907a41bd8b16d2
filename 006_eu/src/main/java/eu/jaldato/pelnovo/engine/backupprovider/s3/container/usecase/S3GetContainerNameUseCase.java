/*
 * Use case that turns a container name request into the container's name.
 */
package eu.jaldato.pelnovo.engine.backupprovider.s3.container.usecase;

public interface S3GetContainerNameUseCase {
    String getContainerName(S3GetContainerNameCommand command);
}
