/*
 * Immutable request for checking a side pod, named by namespace and name, that also carries the
 * OpenShiftPluginConnector the check works through; instances come only from the static factory.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.error.usecase;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.plugin.usecase.OpenShiftPluginConnector;

public class CheckSidePodForErrorCommand {
    private final String namespace;
    private final String name;
    private final OpenShiftPluginConnector connector;

    /**
     * Nothing is checked or copied, so the connector reference stays shared with the caller rather
     * than owned by the command.
     */
    public static CheckSidePodForErrorCommand of(String namespace, String name, OpenShiftPluginConnector connector) {
        return new CheckSidePodForErrorCommand(namespace, name, connector);
    }

    public String getNamespace() {
        return namespace;
    }

    public String getName() {
        return name;
    }

    public OpenShiftPluginConnector getConnector() {
        return connector;
    }

    private CheckSidePodForErrorCommand(String namespace, String name, OpenShiftPluginConnector connector) {
        this.namespace = namespace;
        this.name = name;
        this.connector = connector;
    }
}
