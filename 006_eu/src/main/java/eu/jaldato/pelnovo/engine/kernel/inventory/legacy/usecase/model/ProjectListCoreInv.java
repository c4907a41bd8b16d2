/*
 * Holds the project entries, built through of and read through listAll.
 */
package eu.jaldato.pelnovo.engine.kernel.inventory.legacy.usecase.model;

import java.util.List;

public class ProjectListCoreInv {

    public static final ProjectListCoreInv TEST_EMPTY = new ProjectListCoreInv(List.of());

    private final List<ProjectCoreInv> projectCoreInvList;

    /**
     * This constructor is package-private, so code outside this package has to use of. Neither
     * path copies the list or checks it for null.
     */
    ProjectListCoreInv(List<ProjectCoreInv> projectCoreInvList) {
        this.projectCoreInvList = projectCoreInvList;
    }

    public List<ProjectCoreInv> listAll(){
        return projectCoreInvList;
    }

    public static ProjectListCoreInv of(List<ProjectCoreInv> projectCoreInvList) {
        return new ProjectListCoreInv(projectCoreInvList);
    }
}
