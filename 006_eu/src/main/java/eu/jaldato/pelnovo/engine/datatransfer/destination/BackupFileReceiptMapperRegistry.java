/*
 * Finishes a BackupFile from a destination's artifact receipt by picking a per-provider mapper
 * from the receipt's "provider" attribute. The constructor indexes mappers by providerId and
 * rejects null, blank or repeated ids, and defaults() registers the NetBackup and NIO mappers.
 * apply() sets the backup time from the receipt first, then hands the file to the matching mapper,
 * which may change it further.
 */
package eu.jaldato.pelnovo.engine.datatransfer.destination;

import eu.jaldato.pelnovo.datatransfer.DestinationArtifactReceipt;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;

import java.nio.file.Path;
import java.time.ZoneOffset;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class BackupFileReceiptMapperRegistry {

  /**
   * Insertion-ordered, so the available ids in the unknown-provider error appear in registration
   * order.
   */
  private final Map<String, BackupFileReceiptMapper> mappers = new LinkedHashMap<>();

  public BackupFileReceiptMapperRegistry(List<? extends BackupFileReceiptMapper> mappers) {
    for (BackupFileReceiptMapper mapper : Objects.requireNonNull(
        mappers, "mappers cannot be null")) {
      Objects.requireNonNull(mapper, "mapper cannot be null");
      String providerId = Objects.requireNonNull(
          mapper.providerId(), "mapper providerId cannot be null");
      if (providerId.isBlank()) {
        throw new IllegalArgumentException("mapper providerId cannot be blank");
      }
      // putIfAbsent keeps the first mapper and returns it, so a second mapper with the same id
      // fails the whole construction instead of replacing the first.
      BackupFileReceiptMapper previous = this.mappers.putIfAbsent(providerId, mapper);
      if (previous != null) {
        throw new IllegalArgumentException("Duplicate BackupFile receipt mapper: " + providerId);
      }
    }
  }

  public static BackupFileReceiptMapperRegistry defaults() {
    return new BackupFileReceiptMapperRegistry(List.of(
        new NetBackupV2BackupFileReceiptMapper(),
        new NioBackupFileReceiptMapper()));
  }

  public BackupFile apply(BackupFile file, DestinationArtifactReceipt receipt) {
    Objects.requireNonNull(file, "backup file cannot be null");
    Objects.requireNonNull(receipt, "receipt cannot be null");
    // Runs before any provider check, so a receipt without a provider still gets its UTC backup
    // time; an absent startedAt leaves the time untouched.
    receipt.startedAt()
        .map(startedAt -> startedAt.atOffset(ZoneOffset.UTC))
        .ifPresent(file::setBackupTime);
    String provider = receipt.providerAttributes().get("provider");
    // With no provider attribute there is no provider-specific mapping, so the file comes back
    // with only the time applied.
    if (provider == null || provider.isBlank()) {
      return file;
    }
    BackupFileReceiptMapper mapper = mappers.get(provider);
    if (mapper == null) {
      throw new IllegalStateException(
          "Unknown receipt provider '%s' for artifact '%s'; available mappers=%s"
              .formatted(provider, artifactFilename(file), mappers.keySet()));
    }
    return mapper.apply(file, receipt);
  }

  private static String artifactFilename(BackupFile file) {
    String path = Objects.requireNonNull(file.getPath(), "backup file path cannot be null");
    // For "/data/vm1/disk.raw" this yields "disk.raw"; getFileName is null for a root path such as
    // "/", so the whole string is used instead.
    Path filename = Path.of(path).getFileName();
    return filename == null ? path : filename.toString();
  }
}
