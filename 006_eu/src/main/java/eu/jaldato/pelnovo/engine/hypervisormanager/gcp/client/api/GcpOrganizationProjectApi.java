/*
 * Reads projects through the Resource Manager v3 client, whose Project type differs from the
 * Compute Project returned by GcpProjectApi.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.gcp.client.api;

import com.google.cloud.resourcemanager.v3.Project;
import com.google.cloud.resourcemanager.v3.ProjectName;
import com.google.cloud.resourcemanager.v3.ProjectsClient;

import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.StreamSupport;

public class GcpOrganizationProjectApi extends GcpApi {
    private final com.google.cloud.resourcemanager.v3.ProjectsClient projectsClient;

    /**
     * Builds the resource name from the given id with ProjectName.of before fetching the project.
     */
    public Project getProject(String project) {
        return projectsClient.getProject(ProjectName.of(project));
    }

    /**
     * Passes an empty query to searchProjects and collects every result page into a list.
     */
    public List<Project> listProjects() {
        return StreamSupport.stream(projectsClient.searchProjects("").iterateAll().spliterator(), false)
                .collect(Collectors.toList());
    }

    public GcpOrganizationProjectApi(com.google.cloud.resourcemanager.v3.ProjectsClient projectsClient) {
        this.projectsClient = projectsClient;
    }
}
