/*
 * Picocli subcommand that takes a policy GUID through the shared mixin and a required YES/NO
 * option, converts the enum with BooleanEnum.getValue, and passes both to
 * ApplicationBackupPolicyService.setActivationState.
 */
package eu.jaldato.pelnovo.cli.module.application.backuppolicy.policy.sets;

import eu.jaldato.pelnovo.cli.mixincommands.ApplicationBackupPolicyMixin;
import eu.jaldato.pelnovo.core.cliservices.ApplicationBackupPolicyService;
import eu.jaldato.pelnovo.core.enums.BooleanEnum;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;
import picocli.CommandLine.Option;

@Command(name = "act", description = " Set policy's activation state", sortOptions = false)
public class ApplicationBackupPolicySetActivationState implements Runnable{

    @Mixin
    ApplicationBackupPolicyMixin applicationBackupPolicyMixin;
    /**
     * Because the option is required, picocli rejects the command before run when -a is absent;
     * the text is matched to a BooleanEnum constant name.
     */
    @Option(names = {"-a", "--active"}, required = true, description = "Activation state YES/NO")
    BooleanEnum isActivated;

    @Override
    public void run() {
        ApplicationBackupPolicyService.setActivationState(applicationBackupPolicyMixin.getGuid(), BooleanEnum.getValue(isActivated));
    }
}
