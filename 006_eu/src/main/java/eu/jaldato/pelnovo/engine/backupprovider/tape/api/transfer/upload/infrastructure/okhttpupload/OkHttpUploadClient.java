package eu.jaldato.pelnovo.engine.backupprovider.tape.api.transfer.upload.infrastructure.okhttpupload;

/**
 * Sends one file upload described by a command.
 */
public interface OkHttpUploadClient {

    Response uploadFile(OkHttpUploadClientCommand command);

}
