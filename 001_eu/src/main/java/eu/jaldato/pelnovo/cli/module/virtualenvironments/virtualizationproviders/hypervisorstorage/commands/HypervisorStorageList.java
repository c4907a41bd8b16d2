/*
 * Lists hypervisor storages and prints headers unless the headers option is given a value other
 * than YES.
 */
package eu.jaldato.pelnovo.cli.module.virtualenvironments.virtualizationproviders.hypervisorstorage.commands;

import eu.jaldato.pelnovo.core.cliservices.HypervisorStorageService;
import eu.jaldato.pelnovo.core.enums.BooleanEnum;

import picocli.CommandLine.Command;
import picocli.CommandLine.Option;

@Command(name = "list",
        description = "List Hypervisor Storages")
public class HypervisorStorageList implements Runnable {

    @Option(names = {"-h", "--headers"}, defaultValue = "YES")
    BooleanEnum headers;

    @Override
    public void run() {
        // The second argument to list is always false from this command.
        HypervisorStorageService.list(headers == BooleanEnum.YES, false);
    }

}
