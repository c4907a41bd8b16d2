/*
 * Use case returning the names of all available containers.
 */
package eu.jaldato.pelnovo.engine.backupprovider.s3.container.usecase;

import java.util.List;

public interface S3ListContainersUseCase {
    List<String> listContainers();
}
