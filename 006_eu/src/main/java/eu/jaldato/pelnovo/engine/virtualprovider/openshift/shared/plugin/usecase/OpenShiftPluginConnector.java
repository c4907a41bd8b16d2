/*
 * Plugin connection for file upload and download, staging cleanup and tuning; because it is
 * AutoCloseable, it works with try-with-resources.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.plugin.usecase;

public interface OpenShiftPluginConnector extends AutoCloseable {

    boolean isReady();

    void upload(UploadToPluginCommand command);

    long download(DownloadFromPluginCommand command);

    void clearStaging();

    void setThreadCount(int threadCount);

    void enableFeatureToggle(String featureToggle);
}
