/*
 * Contract for downloading plugin data into local files: raw device images, full or incremental
 * and optionally from an offset, the database, CBT data and tar archives, plus a progress query
 * per device.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.plugin.infrastructure;

import eu.jaldato.sbr.openshiftvirtualization.client.model.TransferProgress;
import eu.jaldato.pelnovo.engine.httpapi.progressmonitor.ProgressMonitor;

public interface OpenShiftPluginExportClient {
    void exportRaw(String deviceName, String targetFilePath, ProgressMonitor progressMonitor);
    void exportRaw(String deviceName, long offset, String targetFilePath, ProgressMonitor progressMonitor);
    void exportDb(String targetFilePath);
    void exportCbt(String targetFilePath);
    void exportRawInc(String deviceName, String targetFilePath, ProgressMonitor progressMonitor);
    void exportRawInc(String deviceName, long offset, String targetFilePath, ProgressMonitor progressMonitor);
    void exportTar(String targetFilePath, ProgressMonitor progressMonitor);
    void exportTar(long offset, String targetFilePath, ProgressMonitor progressMonitor);
    /**
     * Returns the plugin-side TransferProgress for one device, which incremental exports poll.
     */
    TransferProgress getProgress(String deviceName);
}
