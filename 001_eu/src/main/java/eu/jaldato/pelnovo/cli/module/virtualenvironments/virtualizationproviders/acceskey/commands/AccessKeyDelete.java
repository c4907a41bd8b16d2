/*
 * Picocli subcommand that deletes the access key whose GUID comes from the access key mixin, after
 * asking the user to confirm.
 */
package eu.jaldato.pelnovo.cli.module.virtualenvironments.virtualizationproviders.acceskey.commands;

import eu.jaldato.pelnovo.cli.mixincommands.AccessKeyMixin;
import eu.jaldato.pelnovo.cli.mixincommands.DeletionConfirmation;
import eu.jaldato.pelnovo.core.cliservices.AccessKeyService;

import picocli.CommandLine;

@CommandLine.Command(name = "delete",
description = "Delete Access Key")
public class AccessKeyDelete implements Runnable{


    @CommandLine.Mixin
   AccessKeyMixin  accessKeyMixin;
    @Override
    public void run() {
        // There are no braces, so the condition guards only the single delete call beneath it.
        if (DeletionConfirmation.confirmDeletion("Access Key"))
        AccessKeyService.delete(accessKeyMixin.getGuid());

    }
}
