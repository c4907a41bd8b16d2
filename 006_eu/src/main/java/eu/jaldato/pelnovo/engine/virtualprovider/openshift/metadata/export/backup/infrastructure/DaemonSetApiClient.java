/*
 * Returns the resources used by the object with the given namespace and name.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.export.backup.infrastructure;

public interface DaemonSetApiClient {
    UsedAppResources getResources(String namespace, String name);
}
