/*
 * Immutable holder, built through the Lombok builder, for the inputs the factory passes on: the
 * legacy implementation reads only the API, the new one only the task.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.ceph.delete.legacy;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.underlyingstorage.ceph.CephApi;

import lombok.Builder;
import lombok.Getter;

@Builder
@Getter
public class CephDeleteConfig {
    private final Task task;
    private final CephApi cephApi;
}
