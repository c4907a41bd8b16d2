/*
 * Sends one tape file to the tape manager and returns the byte count that the server reports it
 * wrote. uploadFile builds the file-write URL from the base path's scheme, host and port plus the
 * library, drive and tape identifiers and the file number. It caps the caller's stream at
 * bytesToTransfer and hands it, with octet-stream and bearer-token headers, to the UploadClient,
 * then reads the JSON reply as a FileWriteResponse. When the upload fails with
 * TapeCapacityExhaustedException, the tape is flagged, the capacity reporter is called with the
 * tape and task GUIDs, and the exception is rethrown.
 */
package eu.jaldato.pelnovo.engine.backupprovider.tape.api.transfer.upload.core;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import eu.jaldato.sbr.tapemanager.client.api.TapeDriveContentControllerApi;
import eu.jaldato.sbr.tapemanager.client.model.CompressionType;
import eu.jaldato.sbr.tapemanager.client.model.FileWriteResponse;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.tapemanager.Tape;
import eu.jaldato.pelnovo.engine.api.domain.tapemanager.TapeDrive;
import eu.jaldato.pelnovo.engine.api.domain.tapemanager.TapeLibrary;
import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.backupprovider.tape.TapeCipherType;
import eu.jaldato.pelnovo.engine.backupprovider.tape.api.transfer.upload.exception.TapeCapacityExhaustedException;
import eu.jaldato.pelnovo.engine.backupprovider.tape.api.transfer.upload.exception.TapeUploadException;
import eu.jaldato.pelnovo.engine.backupprovider.tape.api.transfer.upload.infrastructure.Header;
import eu.jaldato.pelnovo.engine.backupprovider.tape.api.transfer.upload.infrastructure.UploadClient;
import eu.jaldato.pelnovo.engine.backupprovider.tape.api.transfer.upload.infrastructure.UploadClientCommand;
import eu.jaldato.pelnovo.engine.backupprovider.tape.api.transfer.upload.infrastructure.apacheupload.ApacheUploadClient;
import eu.jaldato.pelnovo.engine.backupprovider.tape.api.transfer.upload.usecase.TapeUploadFileCommand;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;

import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;
import java.util.function.BiConsumer;

import okhttp3.HttpUrl;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Client for uploading tape data.
 */
public class TapeApacheUploadClient implements eu.jaldato.pelnovo.engine.backupprovider.tape.api.transfer.upload.usecase.TapeApacheUploadClient {

  private static final Logger log = LogManager.getLogger(TapeApacheUploadClient.class);

  private final UploadClient uploadClient;
  private final String basePath;
  private final String token;
  private final Task task;
  /**
   * Takes (tapeGuid, taskGuid); in production it persists the exhausted state through the tape
   * repository.
   */
  private final BiConsumer<String, String> capacityExhaustedReporter;

  @Override
  public Long uploadFile(TapeUploadFileCommand command) {
    HttpUrl requestUrl = getFileOperationUrl(command.getTapeLibrary(),
        command.getTapeDrive(),
        command.getTape().getNameAndGuid(),
        command.getFileNumber());
    long bytesToTransfer = command.getBytesToTransfer();
    // Negative counts are rejected before any stream is wrapped; zero is allowed and sends an
    // empty body, because the limited stream returns -1 at once.
    if (bytesToTransfer < 0) {
      throw new TapeUploadException("bytesToTransfer must be >= 0, got: " + bytesToTransfer);
    }
    // The wrapper stops after bytesToTransfer bytes and ignores close, so the caller's stream
    // stays open and owned by the caller.
    InputStream limitedStream = new ApacheUploadClient.NonClosingLimitedInputStream(command.getInputStream(), bytesToTransfer);

    log.info("[UPLOAD] uploadFile start. fileNumber={}, bytesToTransfer={}, fileName={}",
        command.getFileNumber(),
        bytesToTransfer,
        command.getFileName());

    try {
      return asyncFileUpload(requestUrl.toString(), token, limitedStream, command.getBackupFile(), command.getCipherType());
    } catch (TapeCapacityExhaustedException e) {
      Tape tape = command.getTape();
      // The in-memory flag is set before the reporter runs, so it holds even if persisting fails.
      tape.setCapacityExhausted(true);
      log.info("Tape {} ({}) has exhausted its capacity in drive {}; failing backup",
          tape.getName(),
          tape.getGuid(),
          command.getTapeDrive().getName());
      try {
        capacityExhaustedReporter.accept(tape.getGuid(), task.getGuid());
      } catch (RuntimeException reportingFailure) {
        // A failure to persist is attached to the capacity exception instead of replacing it, so
        // callers still see the capacity error.
        e.addSuppressed(reportingFailure);
        log.error("Could not persist capacity-exhausted state for tape {} ({}); future exclusion was not saved",
            tape.getName(),
            tape.getGuid(),
            reportingFailure);
      }
      throw e;
    }
  }

  private HttpUrl getFileOperationUrl(TapeLibrary library, TapeDrive drive, NameAndGuid tape, int fileNumber) {
    try {
      URL url = new URL(basePath);
      return new HttpUrl.Builder()
          .scheme(url.getProtocol())
          .host(url.getHost())
          .port(url.getPort() != -1 ? url.getPort() : url.getDefaultPort())
          .addPathSegments("api/v1")
          .addPathSegment("libraries")
          .addPathSegment(library.getUuid())
          .addPathSegment("drives")
          .addPathSegment(drive.getUuid())
          .addPathSegment("tape")
          .addPathSegment(tape.getName())
          .addPathSegment("files")
          .addPathSegment(String.valueOf(fileNumber))
          .addQueryParameter("compressionType", CompressionType.SOFTWARE.toString())
          .addQueryParameter("tapeId", tape.getGuid())
          .build();
    } catch (MalformedURLException e) {
      // A base path that java.net.URL cannot parse ends the upload before any request is sent.
      throw new TapeUploadException("Error with preparing URL for tape upload", e);
    }
  }

  /**
   * The token parameter shadows the field; uploadFile passes the field value.
   */
  private Long asyncFileUpload(String requestUrl, String token, InputStream inputStream, BackupFile backupFile, TapeCipherType encryptionType) {
    UploadClientCommand command = new UploadClientCommand(requestUrl,
        backupFile,
        inputStream,
        encryptionType,
        List.of(
            new Header("Content-Type", "application/octet-stream"),
            new Header("Authorization", "Bearer " + token)
        ),
        task
    );

    // Blocks until the upload finishes; HTTP errors surface here as exceptions, not as a body.
    String result = uploadClient.asyncFileUpload(command);
    try {
      FileWriteResponse response = new Gson().fromJson(result, FileWriteResponse.class);
      // Gson yields null for an empty body, and a missing or negative size is treated the same
      // way, so only a non-negative size is ever returned.
      if (response == null || response.getSize() == null || response.getSize() < 0) {
        throw new TapeUploadException("Invalid tape upload response: " + result);
      }
      return response.getSize();
    } catch (JsonParseException | IllegalStateException e) {
      throw new TapeUploadException("Invalid tape upload response: " + result, e);
    }
  }

  /**
   * The base path comes from the generated API client, so uploads go to the same server as the
   * controller API.
   */
  public static TapeApacheUploadClient toProd(TapeDriveContentControllerApi api, String token, Task task) {
    String basePath = api.getApiClient().getBasePath();
    return new TapeApacheUploadClient(ApacheUploadClient.toProd(),
        basePath,
        token,
        task,
        Registry.repo().tape().base()::markCapacityExhausted);
  }

  /**
   * Lets tests supply both the transport and the capacity reporter.
   */
  public static TapeApacheUploadClient toTest(UploadClient uploadClient, String basePath, String token, Task task,
                                              BiConsumer<String, String> capacityExhaustedReporter) {
    return new TapeApacheUploadClient(uploadClient, basePath, token, task, capacityExhaustedReporter);
  }

  /**
   * No task is attached and capacity reports are discarded.
   */
  public static TapeApacheUploadClient toTest(UploadClient uploadClient, String basePath, String token) {
    return new TapeApacheUploadClient(uploadClient, basePath, token, null, (tapeGuid, taskGuid) -> {});
  }

  private TapeApacheUploadClient(UploadClient uploadClient,
                                 String basePath,
                                 String token,
                                 Task task,
                                 BiConsumer<String, String> capacityExhaustedReporter) {
    this.uploadClient = uploadClient;
    this.basePath = basePath;
    this.token = token;
    this.task = task;
    this.capacityExhaustedReporter = capacityExhaustedReporter;
  }
}
