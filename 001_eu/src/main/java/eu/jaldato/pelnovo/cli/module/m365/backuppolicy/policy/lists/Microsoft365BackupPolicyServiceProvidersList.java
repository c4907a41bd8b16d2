/*
 * Picocli command "provider" that lists the service provider set for one policy, given by the
 * mixin's GUID. Headers are shown unless -h selects otherwise.
 */
package eu.jaldato.pelnovo.cli.module.m365.backuppolicy.policy.lists;

import eu.jaldato.pelnovo.cli.mixincommands.Microsoft365BackupPolicyMixin;
import eu.jaldato.pelnovo.core.cliservices.Microsoft365BackupPolicyService;
import eu.jaldato.pelnovo.core.enums.BooleanEnum;

import picocli.CommandLine;

@CommandLine.Command(name = "provider", description = "List service provider for cloud backup policy")
public class Microsoft365BackupPolicyServiceProvidersList implements Runnable {

    @CommandLine.Mixin
    Microsoft365BackupPolicyMixin microsoft365BackupPolicyMixin;

    @CommandLine.Option(names = {"-h", "--headers"}, defaultValue = "YES")
    BooleanEnum headers;

    @Override
    public void run() {
        // The GUID and the converted header flag go to the service in that order; nothing is
        // checked or printed here.
        Microsoft365BackupPolicyService.listServiceProvider(microsoft365BackupPolicyMixin.getGuid(), BooleanEnum.getValue(headers));
    }

}
