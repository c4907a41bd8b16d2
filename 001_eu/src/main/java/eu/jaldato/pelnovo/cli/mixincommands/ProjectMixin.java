/*
 * Adds project options to a picocli command and turns them into one or more project guids. Picocli
 * fills the nested group from -ptg or the space-split -ptn words, and getName rebuilds the name.
 * getGuid and getGuids each fetch the project list fresh and pass it with the group to Finder. One
 * returns a single guid and the other a list.
 */
package eu.jaldato.pelnovo.cli.mixincommands;

import eu.jaldato.pelnovo.cli.completioncandidates.entity.ProjectCandidates;
import eu.jaldato.pelnovo.cli.completioncandidates.entity.ProjectCandidatesByName;
import eu.jaldato.pelnovo.cli.utils.Finder;
import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.cliservices.ProjectService;
import eu.jaldato.pelnovo.core.util.GetGuidOrName;

import java.util.List;

import lombok.Getter;

import org.apache.commons.lang3.StringUtils;

import picocli.CommandLine;
import picocli.CommandLine.ArgGroup;
import picocli.CommandLine.Command;
import picocli.CommandLine.Option;

@Command
public class ProjectMixin implements SingleArgMixin, MultipleArgsMixin {

    /**
     * No multiplicity is set, so the group defaults to 0..1 and the field is null when neither
     * option is given.
     */
    @ArgGroup(exclusive = true)
    public ProjectGuidOrName projectGuidOrName;

    @Getter
    public static class ProjectGuidOrName implements GetGuidOrName {

        @Option(names ={"-ptg", "--project-guid"}, description = "Project guid", required = false, completionCandidates = ProjectCandidates.class)
        public String hvGuid;

        /**
         * With split on spaces and arity 1..*, -ptn my project and -ptn "my project" both give the
         * tokens my and project.
         */
        @Option(names = {"-ptn", "--project-name"}, description = "Project name", required = false, split = " ", arity = "1..*", completionCandidates = ProjectCandidatesByName.class)
        public List<String> hvName;

        public static void main(String[] args) {
            new CommandLine(new ProjectMixin()).execute(args);
        }

        @Override
        public String getName() {
            // The tokens are joined with single spaces before brackets, parentheses and braces are
            // stripped, so tokens a and b give "a b". The same characters inside a real name are
            // stripped too.
            return StringUtils.defaultString(StringUtils.join(hvName, " ")).replaceAll("[\\[\\](){}]", "");    //list to string and remove [](){} seq
        }

        @Override
        public String getGuid() {
            return hvGuid;
        }
    }

    @Override
    public String getGuid() {
        if(projectGuidOrName == null) {
            return null;
        }
        List<ICLIPrintableEntity> list = ProjectService.listProjects(false, true);
        return Finder.findGuid(projectGuidOrName, list);
    }

    @Override
    public List<String> getGuids() {
        List<ICLIPrintableEntity> list = ProjectService.listProjects(false, true);
        return Finder.findGuids(projectGuidOrName, list);
    }
}
