/*
 * Maps a NetBackup V2 receipt onto a BackupFile. The receipt must have a start time, a provider
 * location and a non-blank clientName attribute. The mapper then records the client name as the
 * session id and the start time as the UTC backup time, and tags RAW and RAW_INC files with the
 * DirectTransfer config. Every check runs before any setter, so a failing receipt leaves the file
 * unchanged.
 */
package eu.jaldato.pelnovo.engine.datatransfer.destination;

import eu.jaldato.pelnovo.datatransfer.DestinationArtifactReceipt;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.enums.BackupFileFormat;

import java.nio.file.Path;
import java.time.Instant;
import java.time.ZoneOffset;
import java.util.Objects;

public final class NetBackupV2BackupFileReceiptMapper implements BackupFileReceiptMapper {

  @Override
  public String providerId() {
    return "netbackup-v2";
  }

  @Override
  public BackupFile apply(BackupFile file, DestinationArtifactReceipt receipt) {
    Objects.requireNonNull(file, "backup file cannot be null");
    Objects.requireNonNull(receipt, "receipt cannot be null");
    Instant startedAt = receipt.startedAt()
        .orElseThrow(() -> new IllegalStateException(
            "NetBackup receipt is missing startedAt for artifact: " + artifactFilename(file)));
    // Only the location's presence is required; its value is not copied to the file.
    receipt.providerLocation()
        .orElseThrow(() -> new IllegalStateException(
            "NetBackup receipt is missing providerLocation for artifact: " + artifactFilename(file)));
    String clientName = receipt.providerAttributes().get("clientName");
    if (clientName == null || clientName.isBlank()) {
      throw new IllegalStateException(
          "NetBackup receipt is missing clientName for artifact: " + artifactFilename(file));
    }

    // Only RAW and RAW_INC files get the config marker, and other formats keep their existing
    // config.
    if (file.getFormat() == BackupFileFormat.RAW || file.getFormat() == BackupFileFormat.RAW_INC) {
      file.setConfig("DirectTransfer");
    }

    file.setSessionId(clientName);
    // Sets the same UTC value the registry derives from startedAt, so the time is correct even
    // when this mapper is called directly.
    file.setBackupTime(startedAt.atOffset(ZoneOffset.UTC));
    return file;
  }

  private static String artifactFilename(BackupFile file) {
    String path = Objects.requireNonNull(file.getPath(), "backup file path cannot be null");
    Path filename = Path.of(path).getFileName();
    return filename == null ? path : filename.toString();
  }
}
