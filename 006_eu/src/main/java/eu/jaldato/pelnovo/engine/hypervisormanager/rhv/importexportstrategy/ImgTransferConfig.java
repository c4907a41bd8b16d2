/*
 * Immutable value object, created through its Lombok builder, holding the download directory,
 * progress monitor and hypervisor host that image transfer code in this package reads through
 * getters.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.rhv.importexportstrategy;

import eu.jaldato.pelnovo.engine.api.domain.Hypervisor;
import eu.jaldato.pelnovo.engine.httpapi.progressmonitor.ProgressMonitor;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;

@Builder
@Getter
@AllArgsConstructor(access = AccessLevel.PACKAGE)
class ImgTransferConfig {
    private final String downloadDir;
    private final ProgressMonitor vdpm;
    private final Hypervisor host;
}
