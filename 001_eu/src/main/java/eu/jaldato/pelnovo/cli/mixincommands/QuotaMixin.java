/*
 * Adds required quota options to a picocli command and resolves them to a single quota guid.
 * Picocli fills the nested group from -qg or the space-split -qn words, and getName rebuilds the
 * name. getGuid fetches the quota list and lets Finder match the group against it.
 */
package eu.jaldato.pelnovo.cli.mixincommands;

import eu.jaldato.pelnovo.cli.completioncandidates.entity.QuotaCandidates;
import eu.jaldato.pelnovo.cli.completioncandidates.entity.QuotaCandidatesByName;
import eu.jaldato.pelnovo.cli.utils.Finder;
import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.cliservices.QuotaService;
import eu.jaldato.pelnovo.core.util.GetGuidOrName;

import java.util.List;

import lombok.Getter;

import org.apache.commons.lang3.StringUtils;

import picocli.CommandLine;
import picocli.CommandLine.ArgGroup;
import picocli.CommandLine.Command;
import picocli.CommandLine.Option;

@Command
public class QuotaMixin implements SingleArgMixin{

    /**
     * Multiplicity 1 makes exactly one of -qg or -qn mandatory, so parsing fails without one. The
     * field is therefore set whenever getGuid runs after a successful parse.
     */
    @ArgGroup(exclusive = true, multiplicity = "1")
    public QuotaGuidOrName quotaGuidOrName;

    @Getter
    public static class QuotaGuidOrName implements GetGuidOrName {

        @Option(names = {"-qg", "--quota-guid"}, description = "Quota guid", completionCandidates = QuotaCandidates.class)
        public String hvGuid;

        @Option(names = {"-qn", "--quota-name"}, description = "Quota name", split = " ", arity = "1..*", completionCandidates = QuotaCandidatesByName.class)
        public List<String> hvName;

        public static void main(String[] args) {
            new CommandLine(new QuotaMixin()).execute(args);
        }

        @Override
        public String getName() {
            // The tokens are joined with single spaces before the regex strips [](){}, so tokens a
            // and b give "a b". These characters are also removed from the name itself.
            return StringUtils.defaultString(StringUtils.join(hvName, " ")).replaceAll("[\\[\\](){}]", "");    //list to string and remove [](){} seq
        }

        @Override
        public String getGuid() {
            return hvGuid;
        }
    }

    @Override
    public String getGuid() {
        // The quota list is fetched again on every call; nothing is cached in this class.
        List<ICLIPrintableEntity> list = QuotaService.list(false, true);
        return Finder.findGuid(quotaGuidOrName, list);
    }
}
