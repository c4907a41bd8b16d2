/*
 * Immutable parameter object for OpenShiftPluginConnector.upload. It mirrors
 * DownloadFromPluginCommand but holds a source path instead of a destination, and the device name,
 * file type and progress monitor travel with it.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.plugin.usecase;

import eu.jaldato.pelnovo.engine.httpapi.progressmonitor.ProgressMonitor;

public class UploadToPluginCommand {

    /**
     * This is the sole factory; the private constructor stores each argument unchanged, with no
     * null checks.
     */
    public static UploadToPluginCommand of(String sourcePath, String deviceName,
                                           OpenShiftPluginFileType type, ProgressMonitor progressMonitor) {
        return new UploadToPluginCommand(sourcePath, deviceName, type, progressMonitor);
    }

    private final String sourcePath;
    private final String deviceName;
    private final OpenShiftPluginFileType type;
    /**
     * The monitor is held by reference, so progress reported through it reaches the same object
     * the caller passed in.
     */
    private final ProgressMonitor progressMonitor;

    private UploadToPluginCommand(String sourcePath, String deviceName,
                                  OpenShiftPluginFileType type, ProgressMonitor progressMonitor) {
        this.sourcePath = sourcePath;
        this.deviceName = deviceName;
        this.type = type;
        this.progressMonitor = progressMonitor;
    }

    public String getSourcePath() {
        return sourcePath;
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
