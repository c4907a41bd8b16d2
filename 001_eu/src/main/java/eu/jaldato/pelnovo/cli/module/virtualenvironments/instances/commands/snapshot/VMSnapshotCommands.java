/*
 * Picocli parent named "snapshot" that only groups the create, remove and revert subcommands; it
 * has no behavior of its own.
 */
package eu.jaldato.pelnovo.cli.module.virtualenvironments.instances.commands.snapshot;

import picocli.CommandLine.Command;

@Command(name = "snapshot",
        description = "Snapshot commands",
        subcommands = {
                VMCreateSnapshot.class,
                VMRemoveSnapshot.class,
                VMRevertSnapshot.class
        }
)
public class VMSnapshotCommands {
}
