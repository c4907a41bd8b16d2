/*
 * Shows one project: picocli fills the ProjectMixin options, then run passes the GUID they yield
 * to ProjectService.details.
 */
package eu.jaldato.pelnovo.cli.module.virtualenvironments.virtualizationproviders.project.commands;

import eu.jaldato.pelnovo.cli.mixincommands.ProjectMixin;
import eu.jaldato.pelnovo.core.cliservices.ProjectService;

import picocli.CommandLine;

@CommandLine.Command(name = "details", description = "Project details")
public class ProjectDetails implements Runnable {
    /**
     * Adds ProjectMixin's options to this command.
     */
    @CommandLine.Mixin
    ProjectMixin projectMixin;

    @Override
    public void run() {
        ProjectService.details(projectMixin.getGuid());
    }
}
