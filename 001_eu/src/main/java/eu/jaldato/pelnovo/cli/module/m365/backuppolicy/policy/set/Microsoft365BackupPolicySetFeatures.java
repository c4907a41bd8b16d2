/*
 * Picocli command "feature" that replaces a policy's feature set. It parses a comma-separated list
 * of feature names into a nested enum and sends that list to the service as one string.
 */
package eu.jaldato.pelnovo.cli.module.m365.backuppolicy.policy.set;

import eu.jaldato.pelnovo.core.cliservices.Microsoft365BackupPolicyService;

import java.util.List;

import picocli.CommandLine;

@CommandLine.Command(name = "feature", description = "Set features for the policy @|fg(226) -g <POLICY_GUID> -f <FEATURE>,...,<FEATURE>|@", sortOptions = false)
public class Microsoft365BackupPolicySetFeatures implements Runnable {

    @CommandLine.Option(names = {"-g", "--guid"}, required = true)
    String guid;

    /**
     * With split, -f ONEDRIVE,TEAMS yields two constants; a name outside Microsoft365Features
     * makes picocli reject the input before run.
     */
    @CommandLine.Option(names = {"-f", "--feature"}, required = true, description = "<FEATURE>,...,<FEATURE> (no spaces)", split = ",")
    List<Microsoft365Features> feature;

    @Override
    public void run() {
        // The service receives the List's toString form, for example [ONEDRIVE, TEAMS], not the
        // raw comma text the user typed.
        Microsoft365BackupPolicyService.setFeatures(guid, feature.toString());
    }

    /**
     * Constant names are the exact tokens accepted by -f, so renaming one changes the command-line
     * syntax.
     */
    enum Microsoft365Features {
        EXCHANGE_MAILBOX,
        EXCHANGE_ARCHIVE_MAILBOX,
        EXCHANGE_CALENDARS,
        EXCHANGE_CONTACTS,
        ONEDRIVE,
        USER_CHATS,
        SHAREPOINT,
        TEAMS,
        GROUPS;
    }
}
