/*
 * Returns a virtual machine's metadata as a string, looked up by its name.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.metadata.infrastructure.vm;

public interface KvmVmClient {
    String getMetadataByName(String vmName);
}
