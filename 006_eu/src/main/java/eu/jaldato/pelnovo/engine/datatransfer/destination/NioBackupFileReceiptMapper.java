/*
 * Adjusts the file only for synthetic output: when the receipt has a syntheticBasePath attribute,
 * it requires a provider location and switches the format to RAW, and otherwise it returns the
 * file untouched.
 */
package eu.jaldato.pelnovo.engine.datatransfer.destination;

import eu.jaldato.pelnovo.datatransfer.DestinationArtifactReceipt;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.enums.BackupFileFormat;

import java.util.Objects;

public final class NioBackupFileReceiptMapper implements BackupFileReceiptMapper {

  @Override
  public String providerId() {
    return "nio";
  }

  @Override
  public BackupFile apply(BackupFile file, DestinationArtifactReceipt receipt) {
    Objects.requireNonNull(file, "backup file cannot be null");
    Objects.requireNonNull(receipt, "receipt cannot be null");

    // Only the key's presence matters; its value is never read.
    if (receipt.providerAttributes()
        .containsKey("syntheticBasePath")) {
      receipt.providerLocation()
          .orElseThrow(() -> new IllegalStateException(
              "Synthetic receipt is missing the full image path"));
      file.setFormat(BackupFileFormat.RAW);
    }
    return file;
  }
}
