/*
 * Collects backup retention settings from picocli options and hands them to the command. Day
 * counts are returned as milliseconds, version counts as given, and the keep flag as a boolean
 * through BooleanEnum. No entity is involved, so getGuid returns null.
 */
package eu.jaldato.pelnovo.cli.mixincommands;

import eu.jaldato.pelnovo.core.enums.BooleanEnum;

import java.util.concurrent.TimeUnit;

import picocli.CommandLine.Command;
import picocli.CommandLine.Option;

@Command
public class RetentionMixin implements SingleArgMixin {

    @Option(names = {"-df", "--days-full"}, defaultValue = "30", description = "Number of days to keep FULL backup")
    int fullDays;
    @Option(names = {"-vf", "--version-full"}, defaultValue = "5", description = "Number of version to keep FULL backup")
    int fullVersion;
    @Option(names = {"-di", "--days-inc"}, defaultValue = "30", description = "Number of days to keep INCREMENTAL backup")
    int incDays;
    @Option(names = {"-vi", "--version-inc"}, defaultValue = "30", description = "Number of version to keep INCREMENTAL backup")
    int incVersion;
    /**
     * Picocli converts the text to a BooleanEnum constant by name and fails the parse for any
     * other text.
     */
    @Option(names = {"-k", "--keep"}, defaultValue = "YES", description = "Keep last backup when source still exists? (YES or NO)")
    BooleanEnum keep;


    public long getFullDays() {
        // TimeUnit converts days to milliseconds, so the default 30 gives 2,592,000,000. An int
        // day count cannot overflow a long here.
        return TimeUnit.DAYS.toMillis(fullDays);
    }

    public int getFullVersion() {
        return fullVersion;
    }

    public long getIncDays() {
        return TimeUnit.DAYS.toMillis(incDays);
    }

    public int getIncVersion() {
        return incVersion;
    }

    public boolean isKept() {
        return BooleanEnum.getValue(keep);
    }

    @Override
    public String getGuid() {
        return null;
    }

}
