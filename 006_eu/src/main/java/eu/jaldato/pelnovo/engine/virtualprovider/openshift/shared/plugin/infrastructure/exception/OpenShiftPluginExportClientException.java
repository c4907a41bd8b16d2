/*
 * Unchecked exception for export-side transfer failures, built from a message or wrapping a cause;
 * BlockType and DataDownloadStream throw it.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.plugin.infrastructure.exception;

public class OpenShiftPluginExportClientException extends RuntimeException {

    public OpenShiftPluginExportClientException(String message) {
        super(message);
    }

    public OpenShiftPluginExportClientException(Throwable cause) {
        super(cause);
    }
}
