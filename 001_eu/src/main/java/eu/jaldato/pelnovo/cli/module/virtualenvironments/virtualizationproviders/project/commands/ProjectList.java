/*
 * Lists projects through ProjectService.listProjects, with the header flag from -h and a fixed
 * false as the second argument.
 */
package eu.jaldato.pelnovo.cli.module.virtualenvironments.virtualizationproviders.project.commands;

import eu.jaldato.pelnovo.core.cliservices.ProjectService;
import eu.jaldato.pelnovo.core.enums.BooleanEnum;

import picocli.CommandLine;

@CommandLine.Command(name = "list", description = "Projects list")
public class ProjectList implements Runnable {
    /**
     * An omitted -h falls back to YES.
     */
    @CommandLine.Option(names = {"-h", "--headers"}, defaultValue = "YES")
    BooleanEnum headers;

    @Override
    public void run() {
        ProjectService.listProjects(BooleanEnum.getValue(headers), false);
    }
}
