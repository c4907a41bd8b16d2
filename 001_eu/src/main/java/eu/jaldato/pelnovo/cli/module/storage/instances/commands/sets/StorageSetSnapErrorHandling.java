/*
 * Sets how standard error from one storage's pre- or post-snapshot command is handled. Because
 * --for is plain text, run checks it itself: pre or post, in any case, picks the matching storage
 * service setter, which gets the handling's string form. Any other text prints a prompt, reads a
 * line and runs a fresh instance of this command with the same storage and handling, so a wrong
 * answer prompts again.
 */
package eu.jaldato.pelnovo.cli.module.storage.instances.commands.sets;

import eu.jaldato.pelnovo.cli.mixincommands.StorageMixin;
import eu.jaldato.pelnovo.core.cliservices.StorageService;
import eu.jaldato.pelnovo.core.enums.StdErrorHandling;

import java.util.Scanner;

import picocli.CommandLine;
import picocli.CommandLine.Command;
import picocli.CommandLine.Mixin;
import picocli.CommandLine.Option;

@Command(name = "handling", description = "Set handling for pre/post-snap standard error", sortOptions = false)
public class StorageSetSnapErrorHandling implements Runnable{

    @Mixin
    StorageMixin storageMixin;

    @Option(names = {"-f", "--for"}, required = true)
    String preOrPost;

    @Option(names = {"-h", "--handling"}, required = true)
    StdErrorHandling handling;

    @Override
    public void run() {

        String storageGuid = storageMixin.getGuid();

        if (preOrPost.equalsIgnoreCase("pre"))
            StorageService.setPreSnapStdErrorHandling(storageGuid, handling.toString());

        else if (preOrPost.equalsIgnoreCase("post"))
            StorageService.setPostSnapStdErrorHandling(storageGuid, handling.toString());

        else {
            System.out.printf("%nIncorrect value. Define pre or post%n");
            // nextLine blocks until a line arrives and throws NoSuchElementException when standard
            // input has no more lines.
            Scanner sc = new Scanner(System.in);
            // re-run the command with a value read from standard input
            if (!storageGuid.isEmpty())
                new CommandLine(new StorageSetSnapErrorHandling()).execute(new String[]{
                        "-sg", storageGuid, "-f", sc.nextLine(), "-h", handling.name()});
        }

    }

}
