/*
 * Picocli command "provider" under set that links a service provider to a policy's
 * auto-assignment, passing the policy GUID and the provider GUID to the service.
 */
package eu.jaldato.pelnovo.cli.module.m365.backuppolicy.policy.set;

import eu.jaldato.pelnovo.core.cliservices.Microsoft365BackupPolicyService;

import picocli.CommandLine;

@CommandLine.Command(name = "provider", description = "Set service provider to auto-assignment", sortOptions = false)
public class Microsoft365BackupPolicySetProviderToAutoAssignment implements Runnable {

    @CommandLine.Option(names = {"-g", "--guid"}, required = true, description = "Policy GUID")
    String guid;

    /**
     * Both GUIDs are plain strings with no format check here. Their order in the call matters,
     * with the policy GUID first.
     */
    @CommandLine.Option(names = {"-p", "--service-provider"}, required = true, description = "Service Provider GUID")
    String serviceProviderGuid;

    @Override
    public void run() {
        Microsoft365BackupPolicyService.setServiceProvider(guid, serviceProviderGuid);
    }

}
