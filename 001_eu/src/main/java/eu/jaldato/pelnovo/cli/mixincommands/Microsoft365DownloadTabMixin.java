/*
 * Carries a Microsoft 365 download tab chosen with -t/--tab. getGuid returns the tab text itself,
 * with no lookup against any service.
 */
package eu.jaldato.pelnovo.cli.mixincommands;

import eu.jaldato.pelnovo.cli.completioncandidates.entity.Microsoft365DownloadTabCandidates;
import eu.jaldato.pelnovo.core.util.GetGuidOrName;

import picocli.CommandLine;
import picocli.CommandLine.ArgGroup;
import picocli.CommandLine.Command;
import picocli.CommandLine.Option;

import static org.apache.commons.lang3.StringUtils.join;

@Command
public class Microsoft365DownloadTabMixin implements SingleArgMixin {

    /**
     * Multiplicity 1 makes the group mandatory, and with it the -t option.
     */
    @ArgGroup(multiplicity = "1")
    Microsoft365DownloadTabGuidOrName microsoft365DownloadTabGuidOrName;

    @Override
    public String getGuid() {
        return this.microsoft365DownloadTabGuidOrName.getName();
    }

    static class Microsoft365DownloadTabGuidOrName implements GetGuidOrName {

        @Option(names = {"-t", "--tab"}, required = true, description = "Tab", completionCandidates = Microsoft365DownloadTabCandidates.class)
        String name;

        public static void main(String[] args) {
            new CommandLine(new Microsoft365DownloadTabMixin()).execute(args);
        }

        @Override
        public String getName() {
            // Called with one String and an empty string, join takes its varargs form and
            // concatenates the two, so the result equals the tab value. getGuid does the same.
            return join(name, "");
        }

        @Override
        public String getGuid() {
            return join(name, "");
        }
    }
}
