/*
 * Serves project queries to the OpenStack side by calling the engine's project repository and
 * converting each Project with OpenstackProjectMapper. The single lookup hands its result to the
 * mapper directly, and the three list queries share the private map helper. The GUID-by-UUID query
 * returns the engine's NameAndGuid unchanged.
 */
package eu.jaldato.pelnovo.engine.integration.openstack.repository;

import eu.jaldato.pelnovo.engine.api.domain.Project;
import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.api.repository.ProjectRepository;
import eu.jaldato.pelnovo.engine.integration.openstack.OpenstackProjectMapper;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.OpenstackProjectRepository;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackProject;

import java.util.List;
import java.util.stream.Collectors;

public final class OpenstackProjectRepositoryAdapter implements OpenstackProjectRepository {

    private final ProjectRepository delegate;

    private OpenstackProjectRepositoryAdapter(ProjectRepository delegate) {
        this.delegate = delegate;
    }

    public static OpenstackProjectRepository of(ProjectRepository delegate) {
        return new OpenstackProjectRepositoryAdapter(delegate);
    }

    @Override
    public OpenstackProject get(String guid) {
        // The raw delegate result, null included, goes to the mapper, so how a missing project is
        // returned depends on OpenstackProjectMapper.
        return OpenstackProjectMapper.map(delegate.get(guid));
    }

    @Override
    public NameAndGuid getGuidByUuid(String hvm, String uuid) {
        // No conversion happens here because NameAndGuid is the same type on both sides.
        return delegate.getGuidByUuid(hvm, uuid);
    }

    @Override
    public List<OpenstackProject> list() {
        return map(delegate.list());
    }

    @Override
    public List<OpenstackProject> listByHypervisorManager(String hvm) {
        return map(delegate.listByHypervisorManager(hvm));
    }

    @Override
    public List<OpenstackProject> list(String hvm, String uuid, String quota, String authenticationDomain) {
        return map(delegate.list(hvm, uuid, quota, authenticationDomain));
    }

    /**
     * A null list becomes an empty immutable list, so the returned list is never null. Otherwise
     * each project is mapped in order into a new list built by Collectors.toList.
     */
    private static List<OpenstackProject> map(List<Project> projects) {
        if (projects == null) {
            return List.of();
        }
        return projects.stream()
                .map(OpenstackProjectMapper::map)
                .collect(Collectors.toList());
    }
}
