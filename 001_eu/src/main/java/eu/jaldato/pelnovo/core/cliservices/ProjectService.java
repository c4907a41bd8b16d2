/*
 * Shows, lists and updates projects from the command line through ProjectController, printing with
 * Common and the project views. setQuota links a project to a quota and prints the updated
 * project.
 */
package eu.jaldato.pelnovo.core.cliservices;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.common.Common;
import eu.jaldato.pelnovo.core.controller.ProjectController;
import eu.jaldato.pelnovo.core.controller.QuotaController;
import eu.jaldato.pelnovo.core.domain.Project;
import eu.jaldato.pelnovo.core.domain.quota.Quota;
import eu.jaldato.pelnovo.core.views.ProjectView;
import eu.jaldato.pelnovo.core.views.detailed.ProjectDetailedView;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import lombok.AccessLevel;
import lombok.NoArgsConstructor;

@NoArgsConstructor(access = AccessLevel.PRIVATE)
public class ProjectService {

    public static void details(String projectGuid) {
        Project project = ProjectController.get(projectGuid);
        Common.printDetails(project, new ProjectDetailedView());
    }

    public static Project get(String guid) {
        // Returns the project without printing, for callers that need the object itself.
        return ProjectController.get(guid);
    }

    public static List<ICLIPrintableEntity> listProjects(boolean headers, boolean forCompletion) {
        List<ICLIPrintableEntity> list = new LinkedList<>(ProjectController.list());
        // Completion mode returns the projects unprinted; otherwise they are printed and an empty
        // list is returned.
        if (forCompletion) {
            return list;
        }

        Common.printList(list, new ProjectView(), headers);
        return Collections.emptyList();
    }

    public static void setQuota(String projectGuid, String quotaGuid) {
        Project project = ProjectController.get(projectGuid);
        Quota quota = QuotaController.get(quotaGuid);
        // Only the quota's name-and-GUID reference is stored on the project.
        project.setQuota(quota.getNameAndGuid());
        updateAndPrintDetails(project);
    }

    private static void updateAndPrintDetails(Project project) {
        Project result = ProjectController.update(project);
        // Prints the project returned by update, so the output reflects what was stored.
        Common.printDetails(result, new ProjectDetailedView());
    }
}
