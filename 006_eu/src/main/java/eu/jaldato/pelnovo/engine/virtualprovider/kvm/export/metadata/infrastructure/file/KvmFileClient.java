/*
 * Contract for writing a text file and for creating a directory by path.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.metadata.infrastructure.file;

public interface KvmFileClient {
  void createFile(String filePath, String fileContent);

  void createDirectory(String directoryPath);
}
