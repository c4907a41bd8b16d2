/*
 * Contract for making sure a directory exists at a given path.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.common.path.infrastructure;

public interface VergeFileService {
    void createDirectory(String path);
}
