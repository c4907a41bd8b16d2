package eu.jaldato.pelnovo.engine.backupprovider.azure.connector;

import com.microsoft.azure.storage.StorageException;
import com.microsoft.azure.storage.blob.BlobInputStream;
import com.microsoft.azure.storage.blob.CloudBlob;

import eu.jaldato.pelnovo.engine.backupprovider.encryption.EncryptableInputStreamProvider;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 * Always reads from the first backup part, whatever filePath is passed. The parts list is handed
 * back exactly as it was given.
 */
public class AzureConnectorInputStreamProvider implements EncryptableInputStreamProvider {

  private final CloudBlob firstBackupPart;
  private final List<CloudBlob> allPartsOfFile;

  @Override
  public InputStream getInputStream(String filePath, long iteration) throws IOException, StorageException {
    BlobInputStream is = firstBackupPart.openInputStream();
    if (iteration != 0) {
      // move to the start of the requested iteration's data
      is.skip(34359738384L * iteration);
    }
    return is;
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
