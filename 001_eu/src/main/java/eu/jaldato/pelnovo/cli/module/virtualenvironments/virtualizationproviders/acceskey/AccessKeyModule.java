/*
 * Groups the access key list, details and delete commands under the name accesskey, below the
 * virtualization provider commands.
 */
package eu.jaldato.pelnovo.cli.module.virtualenvironments.virtualizationproviders.acceskey;

import eu.jaldato.pelnovo.cli.module.virtualenvironments.virtualizationproviders.acceskey.commands.AccessKeyDelete;
import eu.jaldato.pelnovo.cli.module.virtualenvironments.virtualizationproviders.acceskey.commands.AccessKeyDetails;
import eu.jaldato.pelnovo.cli.module.virtualenvironments.virtualizationproviders.acceskey.commands.AccessKeyList;

import picocli.CommandLine;

/**
 * Each of the three subcommands declares its own options; this group class has none to pass down.
 */
@CommandLine.Command(name = "accesskey",
description = "Access key",
        subcommands = {
        AccessKeyList.class,
                AccessKeyDetails.class,
                AccessKeyDelete.class
        })
public class AccessKeyModule {
}
