/*
 * Immutable parameter object, built through the Lombok builder, that carries the task (read by the
 * new fetcher) and the Ceph API (read by the legacy fetcher).
 */
package eu.jaldato.pelnovo.engine.virtualprovider.ceph.inventory.version.legacy;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.underlyingstorage.ceph.CephApi;

import lombok.Builder;
import lombok.Getter;

@Getter
@Builder
public class CephFetchVersionConfig {

    private final Task task;
    private final CephApi cephApi;

}
