/*
 * Holds the ordered snapshot file paths of one disk and turns them into a list of SSH downloads
 * that share one output name. The list position numbers the destinations, so the order given to
 * the factory sets which file keeps the plain name. For example, three paths with output
 * "/b/disk.inc" give destinations "/b/disk.inc", "/b/disk.inc_1" and "/b/disk.inc_2".
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.incremental.core;

import eu.jaldato.pelnovo.engine.remote.ssh.transfer.AbstractSshTransfer;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.incremental.usecase.KvmDiskType;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;

@AllArgsConstructor(access = AccessLevel.PRIVATE)
class FsDiskSnapshotFileList {
  private final List<FsDiskSnapshotFile> snapshotFiles;

  public List<AbstractSshTransfer> createDownloads(
      String outputFileName, KvmDiskType diskType, boolean useNetcat) {
    // A counter object is needed because the lambda cannot change a local int. The stream is
    // sequential, so numbers follow list order. The counter also advances for entries whose
    // download is null, so suffixes keep their list position.
    var snapshotNumber = new AtomicInteger(0);
    return snapshotFiles.stream()
        .map(
            snapshotFile ->
                snapshotFile.createDownload(
                    diskType, outputFileName, useNetcat, snapshotNumber.getAndIncrement()))
        .filter(Objects::nonNull)
        .collect(Collectors.toList());
  }

  public List<String> listPaths() {
    return snapshotFiles.stream()
        .map(FsDiskSnapshotFile::getPath)
        .collect(Collectors.toList());
  }

  /**
   * Single-path case, used for devices that are exported as one whole file.
   */
  public static FsDiskSnapshotFileList of(String diskPath) {
    return of(List.of(diskPath));
  }

  public static FsDiskSnapshotFileList of(List<String> snapshotFilePaths) {
    return new FsDiskSnapshotFileList(
        snapshotFilePaths.stream().map(FsDiskSnapshotFile::of).collect(Collectors.toList()));
  }
}
