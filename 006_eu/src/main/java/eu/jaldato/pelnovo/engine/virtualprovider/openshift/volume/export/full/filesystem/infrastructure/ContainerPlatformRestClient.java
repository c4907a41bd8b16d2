/*
 * Runs shell commands inside a side pod's container through the Kubernetes exec API to pack a
 * mounted volume into a tar archive, stream byte ranges of that archive into a local file, and
 * delete it. Claim removal is handed to a removal service. Each exec session sends stderr to a
 * stream that logs at ERROR level and exposes stdout for reading. createArchiveFile reports the
 * archive's size in bytes, downloadArchiveFile appends one dd window of the archive per call, and
 * deleteArchiveFile removes it afterwards.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.export.full.filesystem.infrastructure;

import eu.jaldato.pelnovo.engine.httpapi.progressmonitor.ProgressMonitor;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.usecase.ResourceClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.cleanup.core.PersistentVolumeClaimRemovalService;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.export.full.filesystem.infrastructure.exception.ContainerPlatformApiClientException;

import io.fabric8.kubernetes.client.dsl.ExecWatch;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.IOUtils;
import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class ContainerPlatformRestClient implements ContainerPlatformApiClient {

  private static final Logger log = LogManager.getLogger(ContainerPlatformRestClient.class);

  private final ResourceClient client;

  private final PersistentVolumeClaimRemovalService removalService;

  @Override
  public long createArchiveFile(CreateArchiveFileCommand command) {
    // Paths are passed as positional shell parameters so they are never parsed as shell code
    String cmd = "mkdir -p \"$1\" ; tar -C \"$2\" -cf \"$3\" . ; stat -c%s \"$3\"";
    // The first argument creates the destination's parent directory, tar archives the mount path's
    // contents into the destination, and stat prints the archive's byte size; the literal "sh"
    // fills $0, so the paths become $1 to $3.
    try (
      LoggingOutputStream loggingStream = new LoggingOutputStream(log, Level.ERROR);
      ExecWatch exec = client.pods()
        .inNamespace(command.getSidePod().getNamespace())
        .withName(command.getSidePod().getName())
        .inContainer(command.getSidePod().getName())
        .redirectingOutput()
        .writingError(loggingStream)
        .exec("/bin/sh", "-c", cmd, "sh",
          Paths.get(command.getDestinationPath()).getParent().toString(),
          command.getVolumeMountPath(),
          command.getDestinationPath())) {
      // stdout holds only the stat output, because tar writes the archive to a file and stderr
      // goes to the log.
      String output = new String(exec.getOutput().readAllBytes(), StandardCharsets.UTF_8);
      // trim drops the trailing newline, so "10240\n" becomes 10240; output that is not a number
      // throws NumberFormatException, which this catch block does not wrap.
      return Long.parseLong(output.trim());
    } catch (IOException e) {
      throw new ContainerPlatformApiClientException(e);
    }
  }

  @Override
  public void downloadArchiveFile(DownloadArchiveFileCommand command) {
    // dd skips skip blocks of bs bytes and copies count blocks, so bs=1048576, skip=2, count=1
    // yields the bytes from 2 MiB to 3 MiB; status=none keeps its statistics out of the logged
    // stderr.
    try (
      LoggingOutputStream loggingStream = new LoggingOutputStream(log, Level.ERROR);
      ExecWatch exec = client.pods()
        .inNamespace(command.getSidePod().getNamespace())
        .withName(command.getSidePod().getName())
        .inContainer(command.getSidePod().getName())
        .redirectingOutput()
        .writingError(loggingStream)
        .exec("dd", "if=" + command.getSourcePath(),
          "bs=" + command.getBlockSize(),
          "skip="+ command.getSkip(),
          "count=" + command.getCount(),
          "status=none")
    ) {
      inputStreamToBackupFile(exec.getOutput(), command.getDestinationPath(), command.getProgressMonitor());
    }
  }

  @Override
  public void deleteArchiveFile(DeleteArchiveFileCommand command) {
    try (
      LoggingOutputStream loggingStream = new LoggingOutputStream(log, Level.ERROR);
      ExecWatch exec = client.pods()
          .inNamespace(command.getSidePod().getNamespace())
          .withName(command.getSidePod().getName())
          .inContainer(command.getSidePod().getName())
          .redirectingOutput()
          .writingError(loggingStream)
          .exec("rm", "-rf", command.getDestinationPath())) {
      // With -f, rm exits without error when the path is already gone.
      log.info("Deleting archive file: {}", command.getDestinationPath());
      // Reading to the end of the output waits for the command to finish before the session closes.
      exec.getOutput().readAllBytes();
    } catch (IOException e) {
      throw new ContainerPlatformApiClientException(e);
    }
  }

  @Override
  public void removeVolumeClaim(String namespace, String name) {
    removalService.remove(namespace, name);
  }

  /**
   * The file is opened in append mode, so successive downloadArchiveFile calls concatenate their
   * chunks in call order. The monitor starts before copying and closes with the stream, and any
   * failure is wrapped in ContainerPlatformApiClientException.
   */
  private void inputStreamToBackupFile(InputStream inputStream, String destinationPath, ProgressMonitor progressMonitor) {
    try (VolumeTransferMonitor monitor = VolumeTransferMonitor.of(destinationPath, progressMonitor);
         OutputStream outputStream = FileUtils.newOutputStream(new File(destinationPath), true)) {
      monitor.start();

      IOUtils.copy(inputStream, outputStream);
    } catch (Exception e) {
      throw new ContainerPlatformApiClientException(e);
    }
  }

  /**
   * The removal service is built from the same client that runs the exec sessions.
   */
  public static ContainerPlatformRestClient of(ResourceClient client) {
    return new ContainerPlatformRestClient(client, PersistentVolumeClaimRemovalService.of(client));
  }

  private ContainerPlatformRestClient(ResourceClient client, PersistentVolumeClaimRemovalService removalService) {
    this.client = client;
    this.removalService = removalService;
  }
}
