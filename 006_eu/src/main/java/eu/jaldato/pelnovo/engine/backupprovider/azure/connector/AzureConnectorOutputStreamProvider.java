/*
 * Opens upload streams for the parts of one backup version, all named with the same creation
 * timestamp in epoch milliseconds. Part 0 goes to filePath/millis and part n to
 * FileUtil.addPartSuffix(filePath, n)/millis. AzureConnector relies on that shared timestamp to
 * find every part of a version.
 */
package eu.jaldato.pelnovo.engine.backupprovider.azure.connector;

import com.microsoft.azure.storage.StorageException;
import com.microsoft.azure.storage.blob.CloudBlobContainer;

import eu.jaldato.pelnovo.engine.backupprovider.encryption.EncryptableOutputStreamProvider;
import eu.jaldato.pelnovo.engine.util.FileUtil;

import java.io.OutputStream;
import java.net.URISyntaxException;
import java.util.Date;

public class AzureConnectorOutputStreamProvider implements EncryptableOutputStreamProvider {

  private final CloudBlobContainer container;
  private final Date backupCreationTimestamp;

  @Override
  public OutputStream getOutputStream(String filePath, long iteration) throws StorageException, URISyntaxException {
    if (iteration == 0) {
      return container.getBlockBlobReference(filePath + "/" + backupCreationTimestamp.getTime()).openOutputStream();
    }
    String filePartName = FileUtil.addPartSuffix(filePath, iteration);
    return container.getBlockBlobReference(filePartName + "/" + backupCreationTimestamp.getTime()).openOutputStream();
  }

  @Override
  public String getOutputPath(String filePath) {
    // Gives only the part-0 blob name.
    return filePath + "/" + backupCreationTimestamp.getTime();
  }

  public AzureConnectorOutputStreamProvider(CloudBlobContainer container, Date backupCreationTimestamp) {
    this.container = container;
    this.backupCreationTimestamp = backupCreationTimestamp;
  }

}
