/*
 * Contract for creating a virtual machine from a metadata file path.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.restore.infrastructure.vm;

public interface KvmVmClient {
    void create(String metadataFilePath);
}
