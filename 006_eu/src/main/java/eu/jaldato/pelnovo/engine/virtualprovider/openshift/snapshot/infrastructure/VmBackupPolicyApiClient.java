/*
 * Looks up a virtual machine backup policy by id.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.snapshot.infrastructure;

import eu.jaldato.pelnovo.engine.api.domain.policy.VmBackupPolicy;

public interface VmBackupPolicyApiClient {

    VmBackupPolicy get(String id);

}
