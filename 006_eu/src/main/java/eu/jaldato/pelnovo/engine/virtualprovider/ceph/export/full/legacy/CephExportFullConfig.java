/*
 * Carries the task and Ceph API that CephExportFullFactory hands to either export implementation;
 * Lombok generates the getters and builder.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.ceph.export.full.legacy;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.underlyingstorage.ceph.CephApi;

import lombok.Builder;
import lombok.Getter;

@Getter
@Builder
public class CephExportFullConfig {
    private final Task task;
    private final CephApi cephApi;
}
