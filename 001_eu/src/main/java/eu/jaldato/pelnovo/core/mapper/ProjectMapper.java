/*
 * Declares MapStruct conversions for projects: API list records become Project domain objects, and
 * a Project becomes a create or an update request. ProjectMapperImpl supplies the bodies, and
 * shared helpers come from AbstractMapper.
 */
package eu.jaldato.pelnovo.core.mapper;

import eu.jaldato.pelnovo.core.domain.Project;

import io.swagger.client.model.ProjectListRecord;
import io.swagger.client.model.ProjectRequest;
import io.swagger.client.model.ProjectUpdate;

import java.util.List;

import org.mapstruct.Mapper;

@Mapper
public abstract class ProjectMapper extends AbstractMapper {

    public abstract Project toDomain(ProjectListRecord projectListRecord);

    public abstract List<Project> toDomains(List<ProjectListRecord> projectListRecords);

    public abstract ProjectRequest toCreateRequest(Project project);

    public abstract ProjectUpdate toUpdateRequest(Project project);
}
