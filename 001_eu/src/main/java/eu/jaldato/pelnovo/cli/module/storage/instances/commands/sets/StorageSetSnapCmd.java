/*
 * Stores a pre- or post-snapshot command list for one storage. Picocli splits the -s value on
 * commas into a list, and run rejoins it with semicolons and sends it, with the command type, to
 * the storage service setter chosen by the --for value. An empty list prints an error instead of
 * calling the service.
 */
package eu.jaldato.pelnovo.cli.module.storage.instances.commands.sets;

import eu.jaldato.pelnovo.cli.enums.VirtualMachinePreOrPostEnum;
import eu.jaldato.pelnovo.cli.mixincommands.StorageMixin;
import eu.jaldato.pelnovo.core.cliservices.StorageService;
import eu.jaldato.pelnovo.core.enums.CommandType;
import eu.jaldato.pelnovo.core.util.ConsolePrinter;

import java.util.List;

import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;
import picocli.CommandLine.Option;

@Command(name = "cmd", description = "Set pre/post-snapshot CMD as semi-colon-separated string", sortOptions = false)
public class StorageSetSnapCmd implements Runnable{

    @Mixin
    StorageMixin storageMixin;

    @Option(names = {"-f", "--for"}, required = true)
    VirtualMachinePreOrPostEnum preOrPost;

    @Option(names = {"-t", "--type"}, required = true)
    CommandType type;

    /**
     * Split on commas, so -s a,b gives the entries a and b; repeating -s appends further entries
     * to the same list.
     */
    @Option(names = {"-s", "--string"}, required = true, split = ",")
    List<String> cmdString;

    @Override
    public void run() {

        if(!(cmdString == null || cmdString.isEmpty())) {

            String storageGuid = storageMixin.getGuid();

            // The list is rejoined with semicolons, the separator the service splits on, so "-s a,b"
            // goes out as a;b.
            if (preOrPost.toString().equalsIgnoreCase("pre"))
                StorageService.setPreSnapCmd(storageGuid, type.toString(), String.join(";", cmdString));

            // Checked separately rather than as else-if; a --for value whose string form is
            // neither pre nor post, in any case, skips both calls without printing anything.
            if (preOrPost.toString().equalsIgnoreCase("post"))
                StorageService.setPostSnapCmd(storageGuid, type.toString(), String.join(";", cmdString));

        } else {
            ConsolePrinter.printError("No command specified");
        }
    }

}
