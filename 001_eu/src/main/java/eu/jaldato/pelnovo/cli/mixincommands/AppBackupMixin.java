/*
 * Picocli mixin that requires the single backup guid option and returns its value unchanged.
 * Unlike the sibling mixins it fetches no list and does no lookup, and its holder has no name
 * option, so getName always returns null.
 */
package eu.jaldato.pelnovo.cli.mixincommands;

import eu.jaldato.pelnovo.cli.completioncandidates.AppBackupsCandidates;
import eu.jaldato.pelnovo.core.util.GetGuidOrName;

import picocli.CommandLine;

@CommandLine.Command
public class AppBackupMixin implements SingleArgMixin {

  @CommandLine.ArgGroup(exclusive = true, multiplicity = "1")
  private BackupGuidOrName backupGuidOrName;

  private static class BackupGuidOrName implements GetGuidOrName {

    @CommandLine.Option(names = {
        "-bpg", "--backup-guid"}, required = true, description = "Application backup guid", completionCandidates = AppBackupsCandidates.class)
    public String guid;

    public static void main(String[] args) {
      // Builds a CommandLine around a new outer mixin and runs it with the given arguments.
      new CommandLine(new AppBackupMixin()).execute(args);
    }

    @Override
    public String getName() {
      return null;
    }

    @Override
    public String getGuid() {
      return this.guid;
    }

  }

  @Override
  public String getGuid() {
    // Reads straight from the parsed holder, so it is valid only after picocli has parsed the
    // arguments.
    return backupGuidOrName.getGuid();
  }
}
