/*
 * Contract for the resource names a virtual machine uses and for its metadata, which is returned
 * as a single string.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.export.backup.infrastructure;

public interface VirtualMachineApiClient {
    UsedAppResources getResources(String namespace, String virtualMachineName);
    String getMetadata(String namespace, String virtualMachineName);
}
