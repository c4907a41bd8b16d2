/*
 * Picocli subcommand that lists access keys and prints headers by default; -h NO turns them off.
 */
package eu.jaldato.pelnovo.cli.module.virtualenvironments.virtualizationproviders.acceskey.commands;

import eu.jaldato.pelnovo.core.cliservices.AccessKeyService;
import eu.jaldato.pelnovo.core.enums.BooleanEnum;

import picocli.CommandLine;

@CommandLine.Command(name = "list",
description = "List Access Key")
public class AccessKeyList implements Runnable{

    @CommandLine.Option(names = {"-h","--headers"}, defaultValue = "YES")
    BooleanEnum headers;
    @Override
    public void run() {
        // The headers option goes through BooleanEnum.getValue before it reaches the service. The
        // second argument is always false here.
        AccessKeyService.list(BooleanEnum.getValue(headers), false);
    }
}
