/*
 * Immutable holder, built through Lombok's builder, of the task and Ceph API that the
 * incremental-export factory and its implementations read.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.ceph.export.incremental.legacy;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.underlyingstorage.ceph.CephApi;

import lombok.Builder;
import lombok.Getter;

@Getter
@Builder
public class CephExportIncrementalConfig {

    private final Task task;
    private final CephApi cephApi;
}
