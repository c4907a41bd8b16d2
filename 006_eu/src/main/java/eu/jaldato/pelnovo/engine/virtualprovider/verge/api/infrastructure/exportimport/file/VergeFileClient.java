/*
 * Contract for reading the file listing as a VergeFileListResponse.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.exportimport.file;

public interface VergeFileClient {
    VergeFileListResponse listFiles();
}
