/*
 * Picocli mixin that lets a command pick one application backup policy by guid or by name, then
 * resolves it to a guid. Picocli fills the nested holder during parsing. getGuid fetches the
 * policy list from ApplicationBackupPolicyService and passes it with the holder to
 * Finder.findGuid.
 */
package eu.jaldato.pelnovo.cli.mixincommands;

import eu.jaldato.pelnovo.cli.completioncandidates.backuppolicies.ApplicationBackupPolicyCandidates;
import eu.jaldato.pelnovo.cli.completioncandidates.backuppolicies.ApplicationBackupPolicyCandidatesByName;
import eu.jaldato.pelnovo.cli.utils.Finder;
import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.cliservices.ApplicationBackupPolicyService;
import eu.jaldato.pelnovo.core.util.GetGuidOrName;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

import picocli.CommandLine;

@CommandLine.Command
public class ApplicationBackupPolicyMixin implements SingleArgMixin {

  /**
   * Exclusive with multiplicity 1, so exactly one of -pg or -pn must be given. Supplying both, or
   * neither, is a parse error.
   */
  @CommandLine.ArgGroup(exclusive = true, multiplicity = "1")
  private ApplicationBackupPolicyGuidOrName applicationBackupPolicyGuidOrName;

  private static class ApplicationBackupPolicyGuidOrName implements GetGuidOrName {

    @CommandLine.Option(names = {
        "-pg", "--policy-guid"}, required = true, description = "Application backup policy guid", completionCandidates = ApplicationBackupPolicyCandidates.class)
    public String guid;

    @CommandLine.Option(names = {
        "-pn", "--policy-name"}, required = true, description = "Application backup policy name", completionCandidates = ApplicationBackupPolicyCandidatesByName.class, split = " ", arity = "1..*")
    List<String> name;

    public static void main(String[] args) {
      new CommandLine(new ApplicationBackupPolicyMixin()).execute(args);
    }

    @Override
    public String getName() {
      // Rejoins the name that picocli split on spaces, so -pn daily full becomes "daily full". It
      // returns null when -pn is absent.
      return StringUtils.join(name, " ");
    }

    @Override
    public String getGuid() {
      return this.guid;
    }
  }

  @Override
  public String getGuid() {
    // Fetches the current policy list on each call; the holder must already be populated by
    // parsing.
    List<ICLIPrintableEntity> list = ApplicationBackupPolicyService.listPolicies(false, true);
    return Finder.findGuid(applicationBackupPolicyGuidOrName, list);
  }
}
