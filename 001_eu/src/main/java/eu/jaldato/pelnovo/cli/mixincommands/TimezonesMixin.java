/*
 * Picocli mixin for one required time zone value, held in the field guid. getGuid returns the
 * typed text as-is, without lookup or check.
 */
package eu.jaldato.pelnovo.cli.mixincommands;

import eu.jaldato.pelnovo.cli.completioncandidates.entity.TimezonesCandidates;

import picocli.CommandLine.Option;

public class TimezonesMixin implements SingleArgMixin{

    @Option(names = {"-t", "--time-zone"}, required = true, description = "Time zone", completionCandidates = TimezonesCandidates.class)
    String guid;

    public String getGuid() {
        return guid;
    }
}
