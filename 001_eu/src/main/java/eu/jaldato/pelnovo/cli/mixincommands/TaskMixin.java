/*
 * Picocli mixin that takes one required task GUID, offers shell completion from TaskCandidates,
 * and returns it from getGuid unchanged, with no lookup.
 */
package eu.jaldato.pelnovo.cli.mixincommands;

import eu.jaldato.pelnovo.cli.completioncandidates.task.TaskCandidates;

import picocli.CommandLine.Command;
import picocli.CommandLine.Option;

@Command
public class TaskMixin implements SingleArgMixin{

    @Option(names = {"-tg", "--task-guid"}, required = true, description = "Task guid", completionCandidates = TaskCandidates.class)
    String guid;

    public String getGuid() {
        return guid;
    }
}
