/*
 * Declares lookup of a single VM backup policy by its guid.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.apiclient.vmbackuppolicy;

import eu.jaldato.pelnovo.engine.api.domain.policy.VmBackupPolicy;

public interface VmBackupPolicyClient {
    VmBackupPolicy get(String vmBbpGuid);
}
