/*
 * Assigns a quota to a project: both mixins add their options to this command, and run passes the
 * project GUID first and the quota GUID second to ProjectService.setQuota.
 */
package eu.jaldato.pelnovo.cli.module.virtualenvironments.virtualizationproviders.project.commands;

import eu.jaldato.pelnovo.cli.mixincommands.ProjectMixin;
import eu.jaldato.pelnovo.cli.mixincommands.QuotaMixin;
import eu.jaldato.pelnovo.core.cliservices.ProjectService;

import picocli.CommandLine;

@CommandLine.Command(name = "quota", description = "Set Project Quota")
public class ProjectSetQuota implements Runnable {
    @CommandLine.Mixin
    ProjectMixin projectMixin;
    @CommandLine.Mixin
    QuotaMixin quotaMixin;

    @Override
    public void run() {
        ProjectService.setQuota(projectMixin.getGuid(), quotaMixin.getGuid());
    }
}
