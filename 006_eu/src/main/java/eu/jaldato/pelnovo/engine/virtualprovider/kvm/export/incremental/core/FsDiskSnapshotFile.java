/*
 * Wraps one snapshot file path on the hypervisor and turns it into an SSH download, choosing a
 * file transfer for FILE disks and an LVM transfer for BLOCK disks, both reading from this path.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.incremental.core;

import eu.jaldato.pelnovo.engine.remote.ssh.transfer.AbstractSshTransfer;
import eu.jaldato.pelnovo.engine.remote.ssh.transfer.SshFileTransfer;
import eu.jaldato.pelnovo.engine.remote.ssh.transfer.SshLvmTransfer;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.incremental.usecase.KvmDiskType;

import lombok.AllArgsConstructor;
import lombok.Getter;

@AllArgsConstructor(staticName = "of")
@Getter
class FsDiskSnapshotFile {

  private final String path;

  public AbstractSshTransfer createDownload(
      KvmDiskType diskType, String outputFileName, boolean useNetcat, int snapNumber) {
    // The first snapshot keeps the plain output name, later ones get a numeric suffix
    String destinationPath =
        outputFileName + ((snapNumber > 0) ? String.format("_%d", snapNumber) : "");

    // A null disk type makes this switch throw a NullPointerException before either case is tried.
    switch (diskType) {
      case FILE:
        return new SshFileTransfer(path, destinationPath, useNetcat);
      case BLOCK:
        return new SshLvmTransfer(path, destinationPath, useNetcat);
    }

    // Reached for any disk type other than FILE or BLOCK; FsDiskSnapshotFileList.createDownloads
    // filters these null results out.
    return null;
  }
}
