/*
 * Tracks live node data in an InMemoryNodeMetadataCache and writes it back to the database only in
 * shutdown. That data is the lifecycle state, last-seen time, name, config and staging space.
 * Event handlers and update requests fetch a NodeMetadata from the cache and change it while
 * synchronized on that object. Calls for the same node therefore run one at a time, while calls
 * for different nodes can run in parallel. Reads go straight to the cache, so they reflect
 * in-memory state rather than stored rows. State changes coming from requests are checked against
 * a NodeStateTransitionManager before they apply.
 */
package eu.jaldato.pelnovo.api.node.state.monitor;

import eu.jaldato.pelnovo.api.entity.enums.NodeState;
import eu.jaldato.pelnovo.api.kernel.exception.classes.ApiException;
import eu.jaldato.pelnovo.api.kernel.exception.classes.ResultCode;
import eu.jaldato.pelnovo.api.kernel.registry.Registry;
import eu.jaldato.pelnovo.api.node.register.core.NodeReRegisteredEvent;
import eu.jaldato.pelnovo.api.node.register.core.NodeRegisteredEvent;
import eu.jaldato.pelnovo.api.node.state.monitor.dto.NodeLoggedInEvent;
import eu.jaldato.pelnovo.api.node.state.monitor.dto.NodeMetadata;
import eu.jaldato.pelnovo.api.node.state.monitor.dto.NodeMetadataRequest;
import eu.jaldato.pelnovo.api.node.state.monitor.dto.NodePingedEvent;
import eu.jaldato.pelnovo.api.node.state.monitor.dto.NodeStagingSpaceUpdateRequest;
import eu.jaldato.pelnovo.api.node.state.monitor.dto.NodeStateDto;
import eu.jaldato.pelnovo.api.node.state.monitor.dto.NodeStatusUpdateRequest;
import eu.jaldato.pelnovo.api.node.state.monitor.dto.update.NodeSpaceUpdateRequest;
import eu.jaldato.pelnovo.api.node.state.monitor.dto.workload.NodeWorkloadSummary;
import eu.jaldato.pelnovo.api.node.state.monitor.dto.workload.ProcessedTaskRequest;
import eu.jaldato.pelnovo.api.workflow.expiry.WorkflowExpirer;
import eu.jaldato.pelnovo.core.db.transaction.Transaction;
import eu.jaldato.pelnovo.core.time.SystemClock;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;
import jakarta.persistence.EntityNotFoundException;
import jakarta.persistence.LockModeType;

import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;

@ApplicationScoped
class DefaultNodeMonitor implements NodeMonitor {

    private Repository repository;
    private SystemClock systemClock;
    private Transaction transactionProvider;
    /**
     * Built here rather than injected, so even the no-arg constructor leaves it set.
     */
    private NodeStateTransitionManager transitionManager = new NodeStateTransitionManager();
    private WorkflowExpirer workflowExpirer;

    private InMemoryNodeMetadataCache metadataCache;


    @Inject
    DefaultNodeMonitor(Repository repository, SystemClock systemClock, WorkflowExpirer workflowExpirer,
                       InMemoryNodeMetadataCache metadataCache) {
        this.repository = repository;
        this.systemClock = systemClock;
        this.metadataCache = metadataCache;
        // Taken from the static Registry instead of injection, so the database registry must be
        // ready when this bean is constructed.
        this.transactionProvider = Registry.database().transactions();
        this.workflowExpirer = workflowExpirer;
    }

    @Override
    public void initialize() {
        metadataCache.initialize();
    }

    @Override
    public NodeStateDto find(String guid) {
        // Unknown guids raise IllegalArgumentException instead of returning null.
        if (!metadataCache.contains(guid)) {
            throw new IllegalArgumentException("Node data does not exist");
        }
        return metadataCache.findNodeState(guid);
    }

    @Override
    public List<NodeStateDto> findAll() {
        return metadataCache.findAllNodeStates();
    }

    @Override
    public List<NodeStateDto> find(Predicate<NodeStateDto> filter) {
        // Filters the list returned by findAll, so the predicate only ever sees cached states.
        return findAll().stream().filter(filter).toList();
    }

    @Override
    public void start(String guid) {
        // Creates the cache entry if it is missing. Expiry runs inside the lock, so no other
        // locked change to this node can run between expiring its workflows and setting it to
        // RUNNING.
        NodeMetadata node = metadataCache.getOrCreate(guid);
        synchronized (node) {
            workflowExpirer.expireForNode(guid);
            node.updateState(NodeState.RUNNING);
            node.updateLastSeen(systemClock.now());
        }
    }

    @Override
    public void update(NodeStatusUpdateRequest request) {
        // Unlike the staging-space update, this refuses unknown nodes, so getOrCreate below only
        // fetches an existing entry.
        if (!metadataCache.contains(request.guid())) {
            throw new IllegalArgumentException("Node status cache does not exist");
        }
        NodeMetadata node = metadataCache.getOrCreate(request.guid());
        synchronized (node) {
            // A request for the current state is a no-op: last-seen is not refreshed and no
            // transition check is made. For example, RUNNING to RUNNING returns silently.
            if (node.state().equals(request.newState())) {
                return;
            }

            // Only transitions the manager allows from the current state are applied. Anything
            // else throws STATE_TRANSITION_NOT_ALLOWED naming both states, and the node is left
            // unchanged.
            if (transitionManager.allowed(node.state()).to(request.newState())) {
                node.updateLastSeen(systemClock.now());
                node.activateIfStateUnknown();
                node.updateState(request.newState());
                return;
            }

            throw new ApiException(ResultCode.STATE_TRANSITION_NOT_ALLOWED,
                    "from state: " + node.state() + ", to state " + request.newState());
        }
    }

    @Override
    public void update(String guid, String name, String nodeConfig) {
        // For an unknown guid, metadata is null and requireNonNull throws NullPointerException
        // before anything changes.
        NodeMetadata metadata = metadataCache.contains(guid) ? metadataCache.getOrCreate(guid) : null;
        synchronized (Objects.requireNonNull(metadata)) {
            metadata.updateName(name);
            metadata.updateNodeConfig(nodeConfig);
        }
    }

    @Override
    public void update(NodeStagingSpaceUpdateRequest request) {
        NodeMetadata node = metadataCache.getOrCreate(request.guid());
        synchronized (node) {
            node.updateLastSeen(systemClock.now());
            node.activateIfStateUnknown();
            // Null sizes count as zero. For example, totalSpace null with usedSpace 512 stores 0
            // and 512.
            node.updateSpace(request.totalSpace() == null ? 0L : request.totalSpace().longValue(),
                             request.usedSpace() == null ? 0L : request.usedSpace().longValue());
        }

        // The same values are passed to the cache's own update after the node lock is released.
        metadataCache.update(new NodeSpaceUpdateRequest(request.guid(),
                             request.totalSpace() == null ? 0L : request.totalSpace().longValue(),
                             request.usedSpace() == null ? 0L : request.usedSpace().longValue()));
    }

    @Override
    public void submit(String nodeGuid, ProcessedTaskRequest request) {
        metadataCache.submit(nodeGuid, request);
    }

    @Override
    public void removeTask(String nodeGuid, String taskGuid) {
        metadataCache.removeTask(nodeGuid, taskGuid);
    }

    @Override
    public void stop(String guid) {
        if (!metadataCache.contains(guid)) {
            // Unknown nodes are reported with EntityNotFoundException, unlike the
            // IllegalArgumentException used by find.
            throw new EntityNotFoundException("Node " + guid + " does not exist");
        }

        NodeMetadata node = metadataCache.getOrCreate(guid);
        synchronized (node) {
            // Nodes whose state cannot be stopped are left untouched. Otherwise the node is only
            // queued as QUEUED_STOP here, not stopped.
            if (!node.state().canBeStopped()) {
                return;
            }

            node.updateState(NodeState.QUEUED_STOP);
        }
    }

    /**
    * Stores the cached space and last-seen data of every known node and marks it as stopped.
    */
    @Override
    public void shutdown() {
        // Loads all rows with PESSIMISTIC_WRITE locks in one new or joined transaction. Rows with
        // no cache entry keep their stored values.
        transactionProvider.executeInNewOrExistingTransaction(() ->
            repository.findAll(LockModeType.PESSIMISTIC_WRITE).forEach(node -> {
                if (!metadataCache.contains(node.getGuid())) {
                    return;
                }

                NodeMetadata metadata = metadataCache.getOrCreate(node.getGuid());
                node.setTotalSpace(metadata.space().totalSpace());
                node.setUsedSpace(metadata.space().usedSpace());
                node.setState(NodeState.STOPPED);
                // Last-seen is written only when the cache has one, so the stored value survives
                // for nodes never seen since start.
                if (metadata.lastSeen().isDefined()) {
                    node.setLastSeen(metadata.lastSeen().utc().timestamp());
                }
            })
        );
    }

    @Override
    public void nodeLoggedIn(NodeLoggedInEvent event) {
        NodeMetadata node = metadataCache.getOrCreate(event.guid());
        synchronized (node) {
            // Login never cancels a pending or running stop: QUEUED_STOP and STOPPING are kept,
            // and every other state becomes RUNNING. Last-seen is refreshed in either case.
            if (node.state() != NodeState.QUEUED_STOP && node.state() != NodeState.STOPPING) {
                node.updateState(NodeState.RUNNING);
            }
            node.updateLastSeen(systemClock.now());
        }
    }

    @Override
    public NodeWorkloadSummary summary() {
        return metadataCache.workloadSummary();
    }

    @Override
    public void nodePinged(NodePingedEvent event) {
        NodeMetadata node = metadataCache.getOrCreate(event.guid());
        synchronized (node) {
            // A ping only moves a node out of an unknown state and refreshes last-seen. It never
            // replaces a known state.
            node.activateIfStateUnknown();
            node.updateLastSeen(systemClock.now());
        }
    }

    @Override
    public void nodeRegistered(NodeRegisteredEvent event) {
        NodeMetadata node = metadataCache.getOrCreate(event.guid());
        synchronized (node) {
            node.updateName(event.name());
            // Config and accessible backup destinations go to the cache with both space values set
            // to 0, until a staging-space update reports real sizes.
            metadataCache.submit(new NodeMetadataRequest(event.guid(), event.nodeConfig(),
                                 event.accessibleBackupDestinations(), 0L, 0L));
        }
    }

    @Override
    public void nodeReRegistered(NodeReRegisteredEvent event) {
        NodeMetadata node = metadataCache.getOrCreate(event.guid());
        synchronized (node) {
            // Re-registration changes only the name; config and state stay as they were.
            node.updateName(event.newName());
        }
    }

    @Override
    public void nodeDeleted(String guid) {
        // Deleting an unknown node is silently ignored.
        if (!metadataCache.contains(guid)) {
            return;
        }

        // Locks the same NodeMetadata instance the other methods lock, so removal waits for any
        // change to that node already in progress.
        synchronized (metadataCache.get(guid)) {
            metadataCache.remove(guid);
        }
    }

    /**
     * Leaves every collaborator except transitionManager null; the injected constructor above is
     * the one that wires them.
     */
    public DefaultNodeMonitor() {}
}
