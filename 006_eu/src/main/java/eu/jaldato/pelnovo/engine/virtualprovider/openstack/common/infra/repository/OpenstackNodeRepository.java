/*
 * Contract for reading node records by uuid and the node's own info, which needs no argument. It
 * also records the uuid of a proxy VM.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackNode;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackNodeSelfInfo;

public interface OpenstackNodeRepository {

    OpenstackNode get(String uuid);

    OpenstackNodeSelfInfo getSelfInfo();

    void updateProxyVmUuid(String vmUuid);
}
