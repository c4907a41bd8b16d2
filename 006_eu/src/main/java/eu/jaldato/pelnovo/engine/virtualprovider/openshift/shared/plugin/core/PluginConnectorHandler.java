/*
 * Hooks the connector runs: beforeCreation in its factory, afterRemoval on close.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.plugin.core;

interface PluginConnectorHandler {

    void beforeCreation();

    void afterRemoval();
}
