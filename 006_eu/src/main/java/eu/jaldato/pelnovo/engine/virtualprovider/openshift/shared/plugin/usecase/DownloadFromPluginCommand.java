/*
 * Immutable parameter object for OpenShiftPluginConnector.download. It names the destination path
 * and the device, the OpenShiftPluginFileType, and the ProgressMonitor to report to.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.plugin.usecase;

import eu.jaldato.pelnovo.engine.httpapi.progressmonitor.ProgressMonitor;

public class DownloadFromPluginCommand {

    /**
     * This is the sole factory, since the constructor is private. Values are kept exactly as
     * passed, with no check for null or an empty path.
     */
    public static DownloadFromPluginCommand of(String destinationPath, String deviceName,
                                               OpenShiftPluginFileType type, ProgressMonitor progressMonitor) {
        return new DownloadFromPluginCommand(destinationPath, deviceName, type, progressMonitor);
    }

    private final String destinationPath;
    private final String deviceName;
    private final OpenShiftPluginFileType type;
    /**
     * The monitor is stored by reference, so the caller and the connector share the same monitor
     * object.
     */
    private final ProgressMonitor progressMonitor;

    private DownloadFromPluginCommand(String destinationPath, String deviceName,
                                      OpenShiftPluginFileType type, ProgressMonitor progressMonitor) {
        this.destinationPath = destinationPath;
        this.deviceName = deviceName;
        this.type = type;
        this.progressMonitor = progressMonitor;
    }

    public String getDestinationPath() {
        return destinationPath;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public OpenShiftPluginFileType getType() {
        return type;
    }

    public ProgressMonitor getProgressMonitor() {
        return progressMonitor;
    }
}
