/*
 * Carries the inputs of one file transfer and is built with the Lombok builder; fields left unset
 * stay null, and size stays 0. FileTransfer copies most of the fields, the importer reads
 * fileSystemProgressMonitor, and SparsifyFileExporter reads size.
 */
package eu.jaldato.pelnovo.engine.httpapi.filetransfer;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.backupprovider.filesystem.FileSystemProgressMonitor;
import eu.jaldato.pelnovo.engine.httpapi.progressmonitor.ProgressMonitor;
import eu.jaldato.pelnovo.engine.kernel.certificate.HttpsCertificateSource;

import java.util.Map;

import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

@Builder
@Setter
@Getter
public class FileTransferSettings {
    private String url;
    private String filePath;
    private Task task;
    private ProgressMonitor progressMonitor;
    private FileSystemProgressMonitor fileSystemProgressMonitor;
    private String userName;
    private String password;
    private Map<String, String> headers;
    private HttpsCertificateSource httpsCertificateSource;
    private long size;
}
