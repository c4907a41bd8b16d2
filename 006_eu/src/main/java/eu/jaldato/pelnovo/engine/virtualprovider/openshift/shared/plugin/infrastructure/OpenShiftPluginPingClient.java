/*
 * Declares a single boolean check, ping, with no arguments.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.plugin.infrastructure;

public interface OpenShiftPluginPingClient {

    boolean ping();
}
