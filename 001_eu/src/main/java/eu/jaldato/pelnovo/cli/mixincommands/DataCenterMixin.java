/*
 * Requires a data center guid through a single option and returns it unchanged, with no lookup
 * against a service list. Because there is no name option, getName only prints an error.
 */
package eu.jaldato.pelnovo.cli.mixincommands;

import static eu.jaldato.pelnovo.core.util.ConsolePrinter.printError;

import eu.jaldato.pelnovo.cli.completioncandidates.DataCenterCandidates;
import eu.jaldato.pelnovo.core.util.GetGuidOrName;

import picocli.CommandLine;
import picocli.CommandLine.ArgGroup;
import picocli.CommandLine.Command;
import picocli.CommandLine.Option;

@Command
public class DataCenterMixin implements SingleArgMixin {
    @ArgGroup(exclusive = true, multiplicity = "1")
    DataCenterGuidOrName dataCenterGuidOrName;

    static class DataCenterGuidOrName implements GetGuidOrName {
        @Option(names = {"-dcg", "--datacenter-guid"}, required = true, description = "Data center guid", completionCandidates = DataCenterCandidates.class)
        public String guid;

        public static void main(String[] args) {
            new CommandLine(new DataCenterMixin()).execute(args);
        }

        @Override
        public String getName() {
            // With no name option in the group, getName reports an error and gives null to any
            // caller that asks for a name.
            printError("Data Center has no name");
            return null;
        }

        public String getGuid() {
            return guid;
        }
    }

    public String getGuid() {
        // The guid is returned as typed, without checking that it exists. The group is null before
        // parsing, so calling this first throws NullPointerException.
        return dataCenterGuidOrName.getGuid();
    }
}
