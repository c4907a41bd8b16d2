/*
 * Picocli subcommand that shows the details of one access key, looked up by the GUID from the
 * access key mixin.
 */
package eu.jaldato.pelnovo.cli.module.virtualenvironments.virtualizationproviders.acceskey.commands;

import eu.jaldato.pelnovo.cli.mixincommands.AccessKeyMixin;
import eu.jaldato.pelnovo.core.cliservices.AccessKeyService;

import picocli.CommandLine;

@CommandLine.Command(name = "details",
description = "Access Key details")
public class AccessKeyDetails implements Runnable{

    @CommandLine.Mixin
    AccessKeyMixin accessKeyMixin;
    @Override
    public void run() {
        AccessKeyService.details(accessKeyMixin.getGuid());
    }
}
