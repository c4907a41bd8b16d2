/*
 * Holds the references that tie an application to its node, node configuration, backup policy,
 * command execution configuration and environment variables, with accessors generated by Lombok.
 */
package eu.jaldato.pelnovo.core.domain.protectedentities;

import eu.jaldato.pelnovo.core.domain.policy.Policy;
import eu.jaldato.pelnovo.core.dto.NameAndGuid;

import java.util.Set;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class Application extends ProtectedEntity {

    private NameAndGuid node;
    private NameAndGuid nodeConfig;
    private NameAndGuid appBackupPolicy;
    private NameAndGuid appCmdExecConfig;
    private Set<NameAndGuid> envVariables;

    @Override
    public String toString() {
        return "APP " + name;
    }

    @Override
    public String getName() { return name; }

    /**
     * Ignores both arguments and leaves the entity unchanged; appBackupPolicy is set through its
     * own setter.
     */
    @Override
    public void setPolicy(NameAndGuid policy, Class<? extends Policy> policyClass) {

    }

    @Override
    public NameAndGuid getBackupPolicy() {
        return null;
    }
}
