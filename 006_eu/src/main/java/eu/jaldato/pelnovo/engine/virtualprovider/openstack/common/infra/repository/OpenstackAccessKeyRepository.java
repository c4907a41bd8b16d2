/*
 * Contract for reading OpenStack access keys, either one by uuid or as a list narrowed by five
 * filters.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackAccessKey;

import java.util.List;

public interface OpenstackAccessKeyRepository {

    OpenstackAccessKey get(String uuid);

    /**
     * The enabled filter is a boxed Boolean, so callers can pass null for it.
     */
    List<OpenstackAccessKey> list(String hypervisorManagerUuid, String projectUuid, String userUuid, String status, Boolean enabled);
}
