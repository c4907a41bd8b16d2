package eu.jaldato.pelnovo.api.virtualprovider.hypervisormanager.application.delete;

import java.util.List;

/**
 * Domain event published after hypervisor manager deletion so that side-effects
 * (authorization cache refresh and audit logging) can be performed once the
 * surrounding transaction has committed.
 */
public record HypervisorManagerDeletion(HypervisorManagerDeletionAuditDetails auditDetails, List<String> clusterGuids,
                                        List<String> storageGuids, List<String> privilegeInstanceGuids) {
}
