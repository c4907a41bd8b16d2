/*
 * Carries the inputs for both connectivity variants. The legacy variant reads only cephApi and
 * storageProviderType, and the new variant reads only task.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.ceph.connectivity.legacy;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.enums.StorageProviderType;
import eu.jaldato.pelnovo.engine.underlyingstorage.ceph.CephApi;

import lombok.Builder;
import lombok.Getter;

@Builder
@Getter
public class CephConnectivityConfig {

    private final Task task;
    private final CephApi cephApi;
    private final StorageProviderType storageProviderType;
}
