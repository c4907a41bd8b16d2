/*
 * Registers the project command; picocli routes project list, project details and project quota to
 * the three subcommand classes named in the annotation, and this class itself holds no logic.
 */
package eu.jaldato.pelnovo.cli.module.virtualenvironments.virtualizationproviders.project;

import eu.jaldato.pelnovo.cli.module.virtualenvironments.virtualizationproviders.project.commands.ProjectDetails;
import eu.jaldato.pelnovo.cli.module.virtualenvironments.virtualizationproviders.project.commands.ProjectList;
import eu.jaldato.pelnovo.cli.module.virtualenvironments.virtualizationproviders.project.commands.ProjectSetQuota;

import picocli.CommandLine;

@CommandLine.Command(name = "project", description = "Project management",
  subcommands = {ProjectList.class, ProjectDetails.class, ProjectSetQuota.class})
public class ProjectModule {
}
