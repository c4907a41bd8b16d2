/*
 * Writes text files and creates directories on the local file system, wrapping I/O failures in the
 * unchecked KvmFileException so callers need no checked-exception handling. Instances come only
 * from of(), since the constructor is private.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.metadata.infrastructure.file;

import eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.metadata.infrastructure.file.exception.KvmFileException;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.apache.commons.io.FileUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class DefaultKvmFileClient implements KvmFileClient {

  private static final Logger log = LogManager.getLogger(DefaultKvmFileClient.class);

  @Override
  public void createFile(String filePath, String fileContent) {
    try {
      // Deleting first means an existing file is replaced, not appended to.
      Files.deleteIfExists(Paths.get(filePath));
      FileUtils.writeStringToFile(new File(filePath), fileContent, StandardCharsets.UTF_8);
    } catch (IOException e) {
      throw new KvmFileException(e);
    }
  }

  @Override
  public void createDirectory(String directoryPath) {
    // An existing path returns early, even when it is a regular file rather than a directory.
    if (new File(directoryPath).exists()) {
      return;
    }

    try {
      Files.createDirectories(Paths.get(directoryPath));
    } catch (Exception e) {
      throw new KvmFileException("Could not create directory: " + directoryPath, e);
    }
  }

  public static DefaultKvmFileClient of() {
    return new DefaultKvmFileClient();
  }

  private DefaultKvmFileClient() {}
}
