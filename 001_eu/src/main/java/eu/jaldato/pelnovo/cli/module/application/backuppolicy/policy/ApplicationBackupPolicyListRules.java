/*
 * Handles "listrules": prints the rules of one application backup policy, identified through the
 * shared policy mixin.
 */
package eu.jaldato.pelnovo.cli.module.application.backuppolicy.policy;

import eu.jaldato.pelnovo.cli.mixincommands.ApplicationBackupPolicyMixin;
import eu.jaldato.pelnovo.core.cliservices.ApplicationBackupPolicyService;
import eu.jaldato.pelnovo.core.enums.BooleanEnum;

import picocli.CommandLine;

@CommandLine.Command(name = "listrules", description = "List rules for application backup policy")
public class ApplicationBackupPolicyListRules implements Runnable {

    @CommandLine.Mixin ApplicationBackupPolicyMixin applicationBackupPolicyMixin;

    /**
     * Defaults to YES; the value is converted with BooleanEnum.getValue and passed to the service
     * as its header switch.
     */
    @CommandLine.Option(names = {"-h", "--headers"}, defaultValue = "YES") BooleanEnum headers;
    @Override
    public void run() {
        ApplicationBackupPolicyService.listRules(applicationBackupPolicyMixin.getGuid(), BooleanEnum.getValue(headers));
    }
}
