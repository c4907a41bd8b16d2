/*
 * Declares one operation, clear, with no arguments and no result.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.plugin.infrastructure;

public interface OpenShiftPluginStagingClient {

    void clear();
}
