/*
 * Implements ProjectMapper by copying fields one by one. Nested name-and-guid references are
 * turned from the API type into the core dto type on the way in. On the way out they go back
 * through the inherited mapNameAndGuidToAPIsNameAndGuid.
 */
package eu.jaldato.pelnovo.core.mapper;

import eu.jaldato.pelnovo.core.domain.Project;
import eu.jaldato.pelnovo.core.dto.NameAndGuid;

import io.swagger.client.model.ProjectListRecord;
import io.swagger.client.model.ProjectRequest;
import io.swagger.client.model.ProjectUpdate;

import java.util.ArrayList;
import java.util.List;

public class ProjectMapperImpl extends ProjectMapper {

    @Override
    public Project toDomain(ProjectListRecord dto) {
        if ( dto == null ) {
            return null;
        }

        Project.ProjectBuilder project = Project.builder();

        project.guid( dto.getGuid() );
        project.uuid( dto.getUuid() );
        project.name( dto.getName() );
        // active is passed to the builder only when the record carries a value, so a missing flag
        // leaves that builder field untouched.
        if ( dto.isActive() != null ) {
            project.active( dto.isActive() );
        }
        // Both references go through nameAndGuidToNameAndGuid, which keeps guid and name and
        // returns null for a missing reference.
        project.hvManager( nameAndGuidToNameAndGuid( dto.getHvManager() ) );
        project.quota( nameAndGuidToNameAndGuid( dto.getQuota() ) );

        return project.build();
    }

    @Override
    public List<Project> toDomains(List<ProjectListRecord> dto) {
        if ( dto == null ) {
            return null;
        }

        List<Project> list = new ArrayList<Project>( dto.size() );
        for ( ProjectListRecord projectListRecord : dto ) {
            list.add( toDomain( projectListRecord ) );
        }

        return list;
    }

    @Override
    public ProjectRequest toCreateRequest(Project project) {
        if ( project == null ) {
            return null;
        }

        ProjectRequest projectRequest = new ProjectRequest();

        projectRequest.setName( project.getName() );
        projectRequest.setActive( project.isActive() );
        projectRequest.setQuota( mapNameAndGuidToAPIsNameAndGuid( project.getQuota() ) );
        projectRequest.setUuid( project.getUuid() );
        projectRequest.setHvManager( mapNameAndGuidToAPIsNameAndGuid( project.getHvManager() ) );

        return projectRequest;
    }

    @Override
    public ProjectUpdate toUpdateRequest(Project project) {
        if ( project == null ) {
            return null;
        }

        // Update requests carry only name, active and quota, so uuid and hvManager are left unset
        // here, unlike in toCreateRequest.
        ProjectUpdate projectUpdate = new ProjectUpdate();

        projectUpdate.setName( project.getName() );
        projectUpdate.setActive( project.isActive() );
        projectUpdate.setQuota( mapNameAndGuidToAPIsNameAndGuid( project.getQuota() ) );

        return projectUpdate;
    }

    /**
     * Copies guid and name into a new core NameAndGuid. The API's NameAndGuid is written fully
     * qualified because both classes share the simple name.
     */
    protected NameAndGuid nameAndGuidToNameAndGuid(io.swagger.client.model.NameAndGuid nameAndGuid) {
        if ( nameAndGuid == null ) {
            return null;
        }

        NameAndGuid nameAndGuid1 = new NameAndGuid();

        nameAndGuid1.setGuid( nameAndGuid.getGuid() );
        nameAndGuid1.setName( nameAndGuid.getName() );

        return nameAndGuid1;
    }
}
