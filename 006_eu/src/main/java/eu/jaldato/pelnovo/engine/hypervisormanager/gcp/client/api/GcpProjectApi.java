/*
 * Reads Compute data for one project: the project resource itself and its XPN resources, with the
 * listing read through every result page.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.gcp.client.api;

import com.google.cloud.compute.v1.Project;
import com.google.cloud.compute.v1.ProjectsClient;
import com.google.cloud.compute.v1.XpnResourceId;

import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.StreamSupport;

public class GcpProjectApi extends GcpApi {
    private final ProjectsClient projectsClient;

    public Project getProject(String project) {
        return projectsClient.get(project);
    }

    /**
     * Collects into a Set, so results that are equal by value appear once and the page order is
     * not kept.
     */
    public Set<XpnResourceId> listXpnResources(String project) {
        return StreamSupport.stream(projectsClient.getXpnResources(project).iterateAll().spliterator(), false)
                .collect(Collectors.toSet());
    }

    public GcpProjectApi(ProjectsClient projectsClient) {
        this.projectsClient = projectsClient;
    }
}
