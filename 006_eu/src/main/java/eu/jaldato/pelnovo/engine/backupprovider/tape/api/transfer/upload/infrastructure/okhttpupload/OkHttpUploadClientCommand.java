/*
 * Immutable bundle of everything one upload needs: target URL and headers, source stream and byte
 * count, file name, and the compression, cipher and digest settings.
 */
package eu.jaldato.pelnovo.engine.backupprovider.tape.api.transfer.upload.infrastructure.okhttpupload;

import eu.jaldato.pelnovo.engine.api.enums.CompressionType;
import eu.jaldato.pelnovo.engine.backupprovider.tape.TapeCipherType;
import eu.jaldato.pelnovo.engine.backupprovider.tape.api.transfer.upload.infrastructure.Header;

import java.io.InputStream;
import java.security.MessageDigest;
import java.util.List;

import lombok.Value;

/**
 * Value object that contains all the information needed to upload a file.
 */
@Value
public class OkHttpUploadClientCommand {
    String url;
    String fileName;
    /**
     * The uploader reads this stream but never closes it, so the caller still owns it.
     */
    InputStream inputStream;
    long bytesToTransfer;
    CompressionType compressionType;
    /**
     * The uploader updates this digest in place with every encoded byte it sends.
     */
    MessageDigest messageDigest;
    String backupFileInternalId;
    TapeCipherType cipherType;
    List<Header> headers;
}
