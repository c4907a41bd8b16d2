/*
 * Lists quotas through QuotaService.list, giving it the header flag from -h and a fixed false.
 */
package eu.jaldato.pelnovo.cli.module.virtualenvironments.virtualizationproviders.quota.commands;

import eu.jaldato.pelnovo.core.cliservices.QuotaService;
import eu.jaldato.pelnovo.core.enums.BooleanEnum;

import picocli.CommandLine;

@CommandLine.Command(name = "list", description = "List Quotas", sortOptions = false)
public class QuotaList implements Runnable {
    /**
     * Without -h the value is the YES constant.
     */
    @CommandLine.Option(names = {"-h", "--headers"}, defaultValue = "YES")
    BooleanEnum headers;

    @Override
    public void run() {
        QuotaService.list(BooleanEnum.getValue(headers), false);
    }
}
