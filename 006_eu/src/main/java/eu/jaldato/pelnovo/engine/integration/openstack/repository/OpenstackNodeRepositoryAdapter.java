/*
 * Adapts the engine's node repository to the OpenStack-side node interface. Both lookups return
 * slim models that carry one field each, and the proxy VM UUID update is passed straight through.
 */
package eu.jaldato.pelnovo.engine.integration.openstack.repository;

import eu.jaldato.pelnovo.engine.api.domain.Node;
import eu.jaldato.pelnovo.engine.api.dto.NodeSelfResponse;
import eu.jaldato.pelnovo.engine.api.repository.NodeRepository;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.OpenstackNodeRepository;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackNode;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackNodeSelfInfo;

public final class OpenstackNodeRepositoryAdapter implements OpenstackNodeRepository {

    private final NodeRepository delegate;

    private OpenstackNodeRepositoryAdapter(NodeRepository delegate) {
        this.delegate = delegate;
    }

    public static OpenstackNodeRepository of(NodeRepository delegate) {
        return new OpenstackNodeRepositoryAdapter(delegate);
    }

    @Override
    public OpenstackNode get(String guid) {
        Node node = delegate.get(guid);
        // Null from the delegate is returned as null; otherwise only the NFS storage id is copied
        // into the OpenStack model.
        return node == null ? null : new OpenstackNode(node.getNfsStorageId());
    }

    @Override
    public OpenstackNodeSelfInfo getSelfInfo() {
        NodeSelfResponse selfInfo = delegate.getSelfInfo();
        // Follows the same null rule as get: a missing self-info response yields null, and
        // otherwise only the proxy VM UUID is kept.
        return selfInfo == null ? null : new OpenstackNodeSelfInfo(selfInfo.getProxyVmUuid());
    }

    @Override
    public void updateProxyVmUuid(String proxyVmUuid) {
        // Pure pass-through with no mapping, so the value stored is exactly what the caller
        // supplies.
        delegate.updateProxyVmUuid(proxyVmUuid);
    }
}
