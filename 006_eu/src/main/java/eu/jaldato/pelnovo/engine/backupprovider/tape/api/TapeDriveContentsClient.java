/*
 * Wraps the tape-manager drive-content endpoints for one drive: reading loaded-tape info, erasing
 * a tape, writing and reading a tape description, and moving file data in and out. Metadata calls
 * go straight to the generated controller API and turn its checked ApiException into
 * APIErrorException, so callers handle no checked exception. File transfers are delegated to a
 * download client and an upload client. The public constructors build these around the same
 * controller API instance, the bearer token and the task. No field changes after construction.
 */
package eu.jaldato.pelnovo.engine.backupprovider.tape.api;

import eu.jaldato.sbr.tapemanager.client.ApiClient;
import eu.jaldato.sbr.tapemanager.client.ApiException;
import eu.jaldato.sbr.tapemanager.client.api.TapeDriveContentControllerApi;
import eu.jaldato.sbr.tapemanager.client.model.LoadedTapeResponse;
import eu.jaldato.sbr.tapemanager.client.model.TapeDescriptionRequest;
import eu.jaldato.sbr.tapemanager.client.model.TapeDescriptionResponse;
import eu.jaldato.pelnovo.engine.api.APIErrorException;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.tapemanager.Tape;
import eu.jaldato.pelnovo.engine.api.domain.tapemanager.TapeDrive;
import eu.jaldato.pelnovo.engine.api.domain.tapemanager.TapeLibrary;
import eu.jaldato.pelnovo.engine.backupprovider.tape.api.transfer.download.core.TapeDownloadOutputStreamProvider;
import eu.jaldato.pelnovo.engine.backupprovider.tape.api.transfer.download.core.TapeOkHttpDownloadClient;
import eu.jaldato.pelnovo.engine.backupprovider.tape.api.transfer.download.usecase.TapeDownloadClient;
import eu.jaldato.pelnovo.engine.backupprovider.tape.api.transfer.download.usecase.TapeDownloadFileCommand;
import eu.jaldato.pelnovo.engine.backupprovider.tape.api.transfer.upload.core.TapeApacheUploadClient;
import eu.jaldato.pelnovo.engine.backupprovider.tape.api.transfer.upload.usecase.TapeUploadClient;
import eu.jaldato.pelnovo.engine.backupprovider.tape.api.transfer.upload.usecase.TapeUploadFileCommand;

import java.io.File;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class TapeDriveContentsClient {

    private final static Logger log = LogManager.getLogger(TapeDriveContentsClient.class);

    /**
     * Shared with the transfer clients; the download client takes its base address from this API's
     * client.
     */
    private final TapeDriveContentControllerApi api;

    private final TapeDownloadClient downloadClient;

    private final TapeUploadClient uploadClient;

    /**
     * Production wiring: both transfer clients come from their prod factories with the same API,
     * token and task.
     */
    public TapeDriveContentsClient(ApiClient apiClient,
                                   TapeDownloadOutputStreamProvider outputStreamProvider, String token, Task task) {
        this.api = new TapeDriveContentControllerApi(apiClient);
        this.downloadClient = TapeOkHttpDownloadClient.toProd(this.api, outputStreamProvider, token, task);
        this.uploadClient = TapeApacheUploadClient.toProd(this.api, token, task);
    }

    /**
     * Same as the other public constructor except that the caller supplies the upload client, so
     * upload behaviour can be swapped while downloads still use the OkHttp prod client.
     */
    public TapeDriveContentsClient(TapeUploadClient tapeUploadClient, ApiClient apiClient, TapeDownloadOutputStreamProvider tapeDownloadOutputStreamProvider, String token, Task task) {
        this.uploadClient = tapeUploadClient;
        this.api = new TapeDriveContentControllerApi(apiClient);
        this.downloadClient = TapeOkHttpDownloadClient.toProd(this.api, tapeDownloadOutputStreamProvider, token, task);
    }

    public LoadedTapeResponse getTapeInfo(TapeLibrary tapeLibrary, TapeDrive tapeDrive, Tape tape)  {
        try {
            // The generated method takes the drive UUID before the library UUID; all three
            // arguments are strings, so swapping them compiles but addresses the wrong resource.
            return api.getLoadedTapeInfo(tapeDrive.getUuid(), tapeLibrary.getUuid(), tape.getName());
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    /**
     * Variant for callers that hold only the tape name rather than a Tape object; the request is
     * otherwise the same.
     */
    public LoadedTapeResponse getTapeInfo(TapeLibrary tapeLibrary, TapeDrive tapeDrive, String tapeName) {
        try {
            return api.getLoadedTapeInfo(tapeDrive.getUuid(), tapeLibrary.getUuid(), tapeName);
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public void eraseTapeContent(TapeLibrary tapeLibrary, TapeDrive tapeDrive, Tape tape) {
        try {
            // Nothing is returned; a failure shows up only as APIErrorException.
            api.eraseTapeDriveContent(tapeDrive.getUuid(), tapeLibrary.getUuid(), tape.getName());
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public void createDescription(TapeLibrary tapeLibrary, TapeDrive tapeDrive, Tape tape) {
        try {
            TapeDescriptionRequest tapeDescriptionRequest = new TapeDescriptionRequest();
            // The body carries the tape's GUID while the path names the tape by its name, so the
            // Tape needs both set.
            tapeDescriptionRequest.setTapeId(tape.getGuid());
            api.createTapeDescription(tapeDescriptionRequest, tapeDrive.getUuid(), tapeLibrary.getUuid(),
                    tape.getName());
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public TapeDescriptionResponse readDescription(String libraryId, String driveId, String tapeName) {
        try {
            // Parameters arrive library first, but the generated method wants the drive first,
            // hence the reordering here.
            return api.readTapeDescription(driveId, libraryId, tapeName);
        } catch (ApiException e) {
            throw new APIErrorException(e);
        }
    }

    public long uploadFile(final TapeUploadFileCommand uploadCommand) {
        // Log arguments are evaluated even when debug logging is off, so the command's tape and
        // drive must be non-null before any upload starts.
        log.debug("Uploading file {} of size {} to tape {} in drive {}",
                uploadCommand.getFileName(),
                uploadCommand.getBytesToTransfer(),
                uploadCommand.getTape().getName(),
                uploadCommand.getTapeDrive().getName()
        );

        // Returns the value the upload client reports; no exception translation happens in this
        // class for transfers.
        return uploadClient.uploadFile(uploadCommand);
    }

    public File downloadFile(TapeDownloadFileCommand downloadCommand) {
        log.debug("Downloading file {} from tape {} in drive {}",
                downloadCommand.getRestoreFile(),
                downloadCommand.getTape().getName(),
                downloadCommand.getTapeDrive().getName()
        );
        // Failures come from the download client, which wraps I/O errors in TapeDownloadException.
        return downloadClient.downloadFile(downloadCommand);
    }

    /**
     * Assigns all three collaborators directly without building any of them.
     */
    private TapeDriveContentsClient(TapeDriveContentControllerApi api, TapeDownloadClient downloadClient, TapeUploadClient uploadClient) {
        this.api = api;
        this.downloadClient = downloadClient;
        this.uploadClient = uploadClient;
    }
}
