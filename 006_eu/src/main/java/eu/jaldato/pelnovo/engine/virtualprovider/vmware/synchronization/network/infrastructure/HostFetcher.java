/*
 * Contract for resolving a host reference to its host name.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.vmware.synchronization.network.infrastructure;

import com.vmware.vim25.ManagedObjectReference;

public interface HostFetcher {
    String fetchHostName(ManagedObjectReference moRef);
}
