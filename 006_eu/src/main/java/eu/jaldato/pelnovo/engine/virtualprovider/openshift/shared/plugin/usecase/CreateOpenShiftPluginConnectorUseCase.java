/*
 * Builds an OpenShiftPluginConnector from endpoint, side pod and task details.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.plugin.usecase;

public interface CreateOpenShiftPluginConnectorUseCase {

    OpenShiftPluginConnector create(CreateOpenShiftPluginConnectorCommand command);
}
