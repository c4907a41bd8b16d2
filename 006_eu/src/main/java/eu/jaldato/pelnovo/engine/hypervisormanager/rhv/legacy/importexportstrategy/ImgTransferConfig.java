/*
 * Immutable holder for a chain export's download directory, progress monitor and host, created
 * through its Lombok builder inside the package.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.rhv.legacy.importexportstrategy;

import eu.jaldato.pelnovo.engine.api.domain.Hypervisor;
import eu.jaldato.pelnovo.engine.httpapi.progressmonitor.ProgressMonitor;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;

@AllArgsConstructor(access = AccessLevel.PACKAGE)
@Builder
@Getter
class ImgTransferConfig {
    private final String downloadDir;
    private final ProgressMonitor vdpm;
    private final Hypervisor host;
}
