/*
 * Contract for collecting the names of objects that a named stateful set uses.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.export.backup.infrastructure;

public interface StatefulSetApiClient {
    UsedAppResources getResources(String namespace, String statefulSetName);
}
