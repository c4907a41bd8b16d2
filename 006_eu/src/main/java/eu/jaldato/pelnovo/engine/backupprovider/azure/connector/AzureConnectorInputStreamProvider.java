package eu.jaldato.pelnovo.engine.backupprovider.azure.connector;

import com.microsoft.azure.storage.StorageException;
import com.microsoft.azure.storage.blob.CloudBlob;

import eu.jaldato.pelnovo.engine.backupprovider.encryption.EncryptableInputStreamProvider;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 * Reads from the backup part of the requested iteration, whatever filePath is passed. The parts list is handed
 * back exactly as it was given.
 */
public class AzureConnectorInputStreamProvider implements EncryptableInputStreamProvider {

  private final CloudBlob firstBackupPart;
  private final List<CloudBlob> allPartsOfFile;

  @Override
  public InputStream getInputStream(String filePath, long iteration) throws IOException, StorageException {
    CloudBlob part = firstBackupPart;
    if (iteration != 0) {
      // use the part that holds the requested iteration's data
      part = allPartsOfFile.get((int) iteration);
    }
    return part.openInputStream();
  }

  @Override
  public List<CloudBlob> getAllPartsOfFile() {
    return allPartsOfFile;
  }

  public AzureConnectorInputStreamProvider(CloudBlob firstBackupPart, List<CloudBlob> allPartsOfFile) {
    this.firstBackupPart = firstBackupPart;
    this.allPartsOfFile = allPartsOfFile;
  }
  
}
