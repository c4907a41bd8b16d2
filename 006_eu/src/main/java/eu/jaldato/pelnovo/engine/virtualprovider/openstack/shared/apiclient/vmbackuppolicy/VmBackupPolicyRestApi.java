/*
 * Resolves VM backup policies from the registry's repository, fetching the repository anew on each
 * call rather than holding it in a field.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.apiclient.vmbackuppolicy;

import eu.jaldato.pelnovo.engine.api.domain.policy.VmBackupPolicy;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;

@SuppressWarnings({"UnstableApiUsage", "UnnecessaryLocalVariable"})
public class VmBackupPolicyRestApi implements VmBackupPolicyClient {
    @Override
    public VmBackupPolicy get(String guid) {
        return Registry.repo().vmBackupPolicy().get(guid);
    }
}
