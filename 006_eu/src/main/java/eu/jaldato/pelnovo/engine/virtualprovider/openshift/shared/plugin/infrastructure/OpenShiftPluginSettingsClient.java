/*
 * Declares plugin settings calls: setting a thread count and enabling a named feature toggle.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.plugin.infrastructure;

public interface OpenShiftPluginSettingsClient {

    void setThreadCount(int threadCount);

    void enableFeatureToggle(String featureName);
}
