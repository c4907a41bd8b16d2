/*
 * Holds the request URL, backup file, content stream, cipher type, headers and task that
 * UploadClient receives for one upload.
 */
package eu.jaldato.pelnovo.engine.backupprovider.tape.api.transfer.upload.infrastructure;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.backupprovider.tape.TapeCipherType;

import java.io.InputStream;
import java.util.List;

import lombok.Data;

/**
 * Lombok builds a constructor for these final fields and adds getters, but no setters.
 */
@Data
public final class UploadClientCommand {
    private final String requestUrl;
    private final BackupFile backupFile;
    private final InputStream inputStream;
    private final TapeCipherType encryptionType;
    private final List<Header> headers;
    private final Task task;
}
