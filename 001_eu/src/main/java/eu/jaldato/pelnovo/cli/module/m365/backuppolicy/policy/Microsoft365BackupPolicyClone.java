/*
 * Clones a Microsoft 365 backup policy under a new name. The source policy guid comes from a
 * mixin, and the name list is joined with spaces for the service call.
 */
package eu.jaldato.pelnovo.cli.module.m365.backuppolicy.policy;

import eu.jaldato.pelnovo.cli.mixincommands.Microsoft365BackupPolicyMixin;
import eu.jaldato.pelnovo.core.cliservices.Microsoft365BackupPolicyService;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;
import picocli.CommandLine.Option;

@Command(name = "clone", description = "Clone microsoft 365 backup policy")
public class Microsoft365BackupPolicyClone implements Runnable {
    @Mixin
    Microsoft365BackupPolicyMixin microsoft365BackupPolicyMixin;
    /**
     * No split is set here, so each -n occurrence adds one item; for example, -n Weekly -n Copy
     * becomes "Weekly Copy".
     */
    @Option(names = {"-n", "--name"}, required = true, description = "Name of cloned microsoft 365 backup policy")
    List<String> name;

    @Override
    public void run() {
        Microsoft365BackupPolicyService.clonePolicy(microsoft365BackupPolicyMixin.getGuid(), StringUtils.join(name, " "));
    }
}
