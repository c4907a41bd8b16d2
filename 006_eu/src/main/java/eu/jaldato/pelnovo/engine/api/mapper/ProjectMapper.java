/*
 * Declares the conversions between the Project domain object and the API's list-record,
 * create-request and update-request models. The shared helpers come from AbstractMapper.
 */
package eu.jaldato.pelnovo.engine.api.mapper;

import eu.jaldato.pelnovo.engine.api.domain.Project;

import io.swagger.client.model.ProjectListRecord;
import io.swagger.client.model.ProjectRequest;
import io.swagger.client.model.ProjectUpdate;

import java.util.List;

import org.mapstruct.Mapper;

@Mapper
public abstract class ProjectMapper extends AbstractMapper {


    public abstract Project toDomain(ProjectListRecord dto);

    public abstract List<Project> toDomains(List<ProjectListRecord> dto);

    public abstract ProjectRequest toCreateRequest(Project domain);

    public abstract ProjectUpdate toUpdateRequest(Project domain);
}
