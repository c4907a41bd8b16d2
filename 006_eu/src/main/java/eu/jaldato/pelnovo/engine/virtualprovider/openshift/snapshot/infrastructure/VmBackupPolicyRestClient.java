/*
 * Implements the policy lookup by passing the id straight to the registry's backup policy
 * repository. It holds no fields.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.snapshot.infrastructure;

import eu.jaldato.pelnovo.engine.api.domain.policy.VmBackupPolicy;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;

public class VmBackupPolicyRestClient implements VmBackupPolicyApiClient {

    @Override
    public VmBackupPolicy get(String id) {
        return Registry.repo().vmBackupPolicy().get(id);
    }

    /**
     * Factory used in place of the private constructor.
     */
    public static VmBackupPolicyRestClient of(){
        return new VmBackupPolicyRestClient();
    }

    private VmBackupPolicyRestClient() {}


}
