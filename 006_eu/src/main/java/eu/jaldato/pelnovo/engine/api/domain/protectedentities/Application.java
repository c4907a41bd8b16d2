/*
 * Application entity that refers to its node, its node configuration, its backup policy, its
 * command-execution config and its environment variables, and uses its guid as its container name.
 */
package eu.jaldato.pelnovo.engine.api.domain.protectedentities;

import eu.jaldato.pelnovo.engine.api.domain.policy.Policy;
import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import lombok.Getter;
import lombok.Setter;

import java.util.Set;

@Getter
@Setter
public class Application extends ProtectedEntity {
    private NameAndGuid node;
    private NameAndGuid nodeConfig;
    private NameAndGuid appBackupPolicy;
    private NameAndGuid appCmdExecConfig;
    private Set<NameAndGuid> envVariables;

    @Override
    public String getContainerName() {
        // Uses the guid as the container name, not the display name.
        return guid;
    }

    @Override
    public String toString() {
        return "APP " + name;
    }

    @Override
    public void setPolicy(NameAndGuid policy, Class<? extends Policy> policyClass) {
        setAppBackupPolicy(policy);
    }

    @Override
    public NameAndGuid getBackupPolicy() {
        return appBackupPolicy;
    }
}
