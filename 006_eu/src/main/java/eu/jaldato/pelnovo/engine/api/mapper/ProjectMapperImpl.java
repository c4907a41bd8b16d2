package eu.jaldato.pelnovo.engine.api.mapper;

import eu.jaldato.pelnovo.engine.api.domain.Project;

import io.swagger.client.model.BackupRule;
import io.swagger.client.model.NameAndGuid;
import io.swagger.client.model.ProjectListRecord;
import io.swagger.client.model.ProjectRequest;
import io.swagger.client.model.ProjectUpdate;
import io.swagger.client.model.StringDTO;

import java.util.ArrayList;
import java.util.List;

public class ProjectMapperImpl extends ProjectMapper {

    /**
     * Wraps a NameAndGuid in a BackupRule. It keeps the object itself and also copies its name and
     * guid into the rule's own flat fields.
     */
    @Override
    public BackupRule nameAndGuidToBackupRule(NameAndGuid nameAndGuid) {
        if ( nameAndGuid == null ) {
            return null;
        }

        BackupRule backupRule = new BackupRule();

        backupRule.setNameAndGuid( nameAndGuid );
        backupRule.setName( nameAndGuid.getName() );
        backupRule.setGuid( nameAndGuid.getGuid() );

        return backupRule;
    }

    /**
     * Converts each string through toStringDTO and keeps the order. A null list returns null, but
     * an empty list returns an empty list.
     */
    @Override
    public List<StringDTO> toStringDTOs(List<String> list) {
        if ( list == null ) {
            return null;
        }

        List<StringDTO> list1 = new ArrayList<StringDTO>( list.size() );
        for ( String string : list ) {
            list1.add( toStringDTO( string ) );
        }

        return list1;
    }

    @Override
    public Project toDomain(ProjectListRecord dto) {
        if ( dto == null ) {
            return null;
        }

        Project.ProjectBuilder project = Project.builder();

        project.guid( dto.getGuid() );
        project.uuid( dto.getUuid() );
        project.name( dto.getName() );
        // Active and present are set on the builder only when the record holds a value, so a null
        // leaves whatever the builder has by default.
        if ( dto.isActive() != null ) {
            project.active( dto.isActive() );
        }
        if ( dto.isPresent() != null ) {
            project.present( dto.isPresent() );
        }
        // The hypervisor manager, the quota and the authentication domain are each converted by
        // the inherited API-to-domain helper.
        project.hvManager( mapAPINameAndGuidToNameAndGuid( dto.getHvManager() ) );
        project.quota( mapAPINameAndGuidToNameAndGuid( dto.getQuota() ) );
        project.sourceAuthenticationDomain( mapAPINameAndGuidToNameAndGuid( dto.getSourceAuthenticationDomain() ) );

        return project.build();
    }

    @Override
    public List<Project> toDomains(List<ProjectListRecord> dto) {
        if ( dto == null ) {
            return null;
        }

        // The list is sized to the input up front. A null record inside the list becomes a null
        // entry.
        List<Project> list = new ArrayList<Project>( dto.size() );
        for ( ProjectListRecord projectListRecord : dto ) {
            list.add( toDomain( projectListRecord ) );
        }

        return list;
    }

    @Override
    public ProjectRequest toCreateRequest(Project domain) {
        if ( domain == null ) {
            return null;
        }

        ProjectRequest projectRequest = new ProjectRequest();

        projectRequest.setName( domain.getName() );
        projectRequest.setActive( domain.isActive() );
        projectRequest.setSourceAuthenticationDomain( mapNameAndGuidToAPIsNameAndGuid( domain.getSourceAuthenticationDomain() ) );
        projectRequest.setQuota( mapNameAndGuidToAPIsNameAndGuid( domain.getQuota() ) );
        projectRequest.setUuid( domain.getUuid() );
        projectRequest.setHvManager( mapNameAndGuidToAPIsNameAndGuid( domain.getHvManager() ) );

        return projectRequest;
    }

    /**
     * The update request carries only the name, active, sourceAuthenticationDomain and quota. It
     * has no uuid, guid or hvManager, so those fields are not sent on an update.
     */
    @Override
    public ProjectUpdate toUpdateRequest(Project domain) {
        if ( domain == null ) {
            return null;
        }

        ProjectUpdate projectUpdate = new ProjectUpdate();

        projectUpdate.setName( domain.getName() );
        projectUpdate.setActive( domain.isActive() );
        projectUpdate.setSourceAuthenticationDomain( mapNameAndGuidToAPIsNameAndGuid( domain.getSourceAuthenticationDomain() ) );
        projectUpdate.setQuota( mapNameAndGuidToAPIsNameAndGuid( domain.getQuota() ) );

        return projectUpdate;
    }
}
