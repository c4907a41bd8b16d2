/*
 * Contract for turning a VM's id and name into a directory name.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.common.path.infrastructure;

public interface VergeContainerNameService {
    String getContainerName(VergeGetContainerCommand command);
}
