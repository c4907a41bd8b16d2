/*
 * Source of a raw KVM version string, implemented over SSH by KvmVersioningClient.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.inventory.version.infrastructure;

public interface KvmVersioning {
    String getVersion();
}
