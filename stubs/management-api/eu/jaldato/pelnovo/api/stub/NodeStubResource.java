package eu.jaldato.pelnovo.api.stub;

import static eu.jaldato.pelnovo.api.stub.StubJson.NODES;
import static eu.jaldato.pelnovo.api.stub.StubJson.enumName;
import static eu.jaldato.pelnovo.api.stub.StubJson.enumNode;
import static eu.jaldato.pelnovo.api.stub.StubJson.guidOf;
import static eu.jaldato.pelnovo.api.stub.StubJson.text;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import eu.jaldato.pelnovo.api.access.session.service.RequesterSessionService;
import eu.jaldato.pelnovo.api.entity.enums.NodeState;
import eu.jaldato.pelnovo.api.kernel.exception.classes.ApiException;
import eu.jaldato.pelnovo.api.kernel.exception.classes.ResultCode;
import eu.jaldato.pelnovo.api.node.register.core.NodeReRegisteredEvent;
import eu.jaldato.pelnovo.api.node.register.core.NodeRegisteredEvent;
import eu.jaldato.pelnovo.api.node.state.monitor.NodeMonitor;
import eu.jaldato.pelnovo.api.node.state.monitor.dto.NodeLoggedInEvent;
import eu.jaldato.pelnovo.api.node.state.monitor.dto.NodeStagingSpaceUpdateRequest;
import eu.jaldato.pelnovo.api.node.state.monitor.dto.NodeStateDto;
import eu.jaldato.pelnovo.api.node.state.monitor.dto.NodeStatusUpdateRequest;
import eu.jaldato.pelnovo.core.http.access.RequestSource;
import eu.jaldato.pelnovo.core.http.access.RequestSourceType;

import io.vertx.core.http.HttpServerRequest;

import jakarta.inject.Inject;
import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.DELETE;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.PUT;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.PathParam;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.QueryParam;
import jakarta.ws.rs.core.Context;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;
import jakarta.ws.rs.core.UriInfo;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashSet;
import java.util.HexFormat;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the management server's NodeController (/nodes): node registration (a NODE row of
 * the server, with the default node configuration, and a password the node logs in with), the
 * nodes' list, details, update and delete, and what a logged-in node asks about itself
 * (/nodes/self/*). The node's live state, last contact and staging space go to the server's
 * NodeMonitor (which its timers read); the node's password (its hash), version, proxy VM and NFS
 * storage are kept in memory. Its licence answer always refuses.
 */
@Path("nodes")
@RequestSource(type = {RequestSourceType.USER, RequestSourceType.NODE})
@Produces(MediaType.APPLICATION_JSON)
@Consumes(MediaType.WILDCARD)
public class NodeStubResource {

    static final String NODES_COLLECTION = "nodes";
    private static final SecureRandom RANDOM = new SecureRandom();

    @Inject
    StubTables tables;
    @Inject
    StubStore store;
    @Inject
    StubSettings settings;
    @Inject
    StubResource resources;
    @Inject
    RequesterSessionService sessions;
    @Inject
    NodeMonitor monitor;
    @Context
    UriInfo uriInfo;

    /**
     * Registers a node, or (existing, or a node of that name is registered) gives the node of that
     * name a new password.
     */
    @POST
    @RequestSource(type = RequestSourceType.USER)
    public ObjectNode createNode(String body, @QueryParam("existing") Boolean existing, @Context HttpServerRequest http) {
        String name = text(StubJson.object(body), "name");
        if (name == null || name.isBlank()) {
            throw new ApiException(ResultCode.INVALID_REQUEST, "A node needs a name");
        }
        String address = http.remoteAddress() == null ? null : http.remoteAddress().host();
        StubTables.NodeRow named = tables.nodes().stream().filter(n -> name.equals(n.name())).findFirst().orElse(null);
        if (Boolean.TRUE.equals(existing) && named == null) {
            throw new ApiException(ResultCode.DB_ENTITY_NOT_FOUND, "No node named " + name);
        }
        StubTables.NodeRow node = named != null ? named : tables.createNode(name, settings.defaultNodeConfigGuid(), address);
        byte[] secret = new byte[24];
        RANDOM.nextBytes(secret);
        String password = Base64.getUrlEncoder().withoutPadding().encodeToString(secret);
        extras(node.guid()).put("name", name).put("passwordHash", hash(password));
        if (named != null) {
            monitor.nodeReRegistered(new NodeReRegisteredEvent(node.guid(), name));
        } else {
            Set<String> destinations = new HashSet<>();
            store.list(StubTables.BACKUP_DESTINATIONS, Map.of("nodeConfigs", List.of(node.nodeConfigGuid())))
                    .forEach(d -> destinations.add(text(d, "guid")));
            monitor.nodeRegistered(new NodeRegisteredEvent(node.guid(), name, node.nodeConfigGuid(), destinations));
        }
        return NODES.objectNode().put("guid", node.guid()).put("password", password);
    }

    /**
     * The node of a node login, or null when the guid or password is wrong.
     */
    StubTables.NodeRow authenticate(String guid, String password, String version) {
        StubTables.NodeRow node = tables.node(guid);
        ObjectNode extras = guid == null ? null : store.stored(NODES_COLLECTION, guid);
        if (node == null || extras == null || password == null || !hash(password).equals(text(extras, "passwordHash"))) {
            return null;
        }
        extras.put("version", version);
        return node;
    }

    @GET
    public List<ObjectNode> listNodes() {
        List<ObjectNode> nodes = new ArrayList<>(tables.nodes().stream().map(this::render).toList());
        return StubStore.filter(nodes, uriInfo.getQueryParameters(), Set.of());
    }

    @GET
    @Path("{guid}")
    public ObjectNode getNode(@PathParam("guid") String guid) {
        return render(row(guid));
    }

    @PUT
    @Path("{guid}")
    public Response updateNode(@PathParam("guid") String guid, String body) {
        row(guid);
        ObjectNode request = StubJson.object(body);
        String name = request.hasNonNull("nodeName") ? text(request, "nodeName") : text(request, "name");
        StubTables.NodeRow node = tables.updateNode(guid, guidOf(request.get("nodeConfig")), n -> {
            if (name != null) {
                n.setName(name);
            }
        });
        if (live(guid) != null) {
            monitor.update(guid, node.name(), node.nodeConfigGuid());
        }
        String state = enumName(request.get("state"));
        if (state != null) {
            setState(guid, state);
        }
        if (request.has("nfsStorageId")) {
            extras(guid).set("nfsStorageId", request.get("nfsStorageId"));
        }
        extras(guid).put("name", node.name());
        return StubResource.ok(render(node));
    }

    /**
     * Queues the node's stop (QUEUED_STOP); the node reads it at its next status update and stops.
     */
    @PUT
    @Path("{guid}/stop")
    @RequestSource(type = RequestSourceType.USER)
    public void stopNode(@PathParam("guid") String guid) {
        row(guid);
        monitor.stop(guid);
    }

    @DELETE
    @Path("{guid}")
    @RequestSource(type = RequestSourceType.USER)
    public void deleteNode(@PathParam("guid") String guid) {
        tables.deleteNode(guid);
        monitor.nodeDeleted(guid);
        if (store.exists(NODES_COLLECTION, guid)) {
            store.delete(NODES_COLLECTION, guid);
        }
    }

    /**
     * The names of the nodes that share the named node's configuration.
     */
    @POST
    @Path("nodes/by-node")
    public List<String> getNodeNamesForNode(String body) {
        String name = text(StubJson.object(body), "nodeName");
        List<StubTables.NodeRow> nodes = tables.nodes();
        String config = nodes.stream().filter(n -> n.name() != null && n.name().equals(name)).map(StubTables.NodeRow::nodeConfigGuid)
                .findFirst().orElse(null);
        return nodes.stream().filter(n -> config != null && config.equals(n.nodeConfigGuid())).map(StubTables.NodeRow::name).toList();
    }

    // --- the logged-in node ---------------------------------------------------------------------

    @GET
    @Path("self")
    @RequestSource(type = RequestSourceType.NODE)
    public ObjectNode getSelfNodeInfo() {
        ObjectNode node = render(self());
        ObjectNode result = NODES.objectNode();
        for (String field : List.of("guid", "nodeIp", "state", "proxyVmUuid")) {
            if (node.has(field)) {
                result.set(field, node.get(field));
            }
        }
        return result;
    }

    @GET
    @Path("self/config")
    @RequestSource(type = RequestSourceType.NODE)
    public Response getSelfNodeConfig() {
        return resources.handle("GET", StubTables.NODE_CONFIGS + "/" + configOf(self()), null);
    }

    @GET
    @Path("self/backup-destinations")
    @RequestSource(type = RequestSourceType.NODE)
    public List<ObjectNode> listBackupDestinationsFromCurrentNode() {
        List<ObjectNode> destinations = store.list(StubTables.BACKUP_DESTINATIONS, Map.of("nodeConfigs", List.of(configOf(self()))));
        destinations.forEach(d -> List.of("password", "secretKey").forEach(d::remove));
        return destinations;
    }

    @GET
    @Path("self/global-settings")
    @RequestSource(type = RequestSourceType.NODE)
    public ObjectNode getSelfNodeGlobalSettings() {
        return settings.globalSettings();
    }

    @GET
    @Path("self/modification-timestamps")
    @RequestSource(type = RequestSourceType.NODE)
    public ObjectNode getSelfLastChanges() {
        ObjectNode config = store.stored(StubTables.NODE_CONFIGS, configOf(self()));
        return NODES.objectNode().set("nodeConfigModificationTime", config == null ? null : config.get("modificationTime"));
    }

    /**
     * The licence check of the node: the stand-in holds no licence and always refuses.
     */
    @GET
    @Path("self/license")
    @RequestSource(type = RequestSourceType.NODE)
    public ObjectNode getSelfNodeLicence() {
        throw LicenseStubResource.refusal();
    }

    @PUT
    @Path("self/state")
    @RequestSource(type = RequestSourceType.NODE)
    public void updateSelfNodeState(String body) {
        setState(self().guid(), enumName(StubJson.parse(body)));
    }

    @PUT
    @Path("self/start")
    @RequestSource(type = RequestSourceType.NODE)
    public void selfStartNode() {
        monitor.start(self().guid());
        tables.updateNode(self().guid(), null, node -> node.setState(NodeState.RUNNING));
    }

    @PUT
    @Path("self/staging-space")
    @RequestSource(type = RequestSourceType.NODE)
    public void updateSelfNodeStagingSpace(String body) {
        ObjectNode space = StubJson.object(body);
        monitor.update(new NodeStagingSpaceUpdateRequest(self().guid(), space.path("totalSpace").numberValue(),
                space.path("usedSpace").numberValue()));
    }

    @PUT
    @Path("self/proxy-vm-uuid")
    @RequestSource(type = RequestSourceType.NODE)
    public void updateSelfNodeProxyVmUUid(String body) {
        extras(self().guid()).set("proxyVmUuid", StubJson.parse(body).get("value"));
    }

    /**
     * The node monitor keeps the live state of the nodes (and refuses a transition it does not
     * allow); a node it does not know yet is known from now on. The node's row holds the state
     * too, where the server's jobs (e.g. the security scans) read it.
     */
    private void setState(String guid, String state) {
        NodeState nodeState = StubTables.constant(NodeState.class, state);
        if (nodeState == null) {
            throw new ApiException(ResultCode.INVALID_REQUEST, "Unknown node state " + state);
        }
        if (live(guid) == null) {
            monitor.nodeLoggedIn(new NodeLoggedInEvent(guid));
        }
        monitor.update(new NodeStatusUpdateRequest(guid, nodeState));
        tables.updateNode(guid, null, node -> node.setState(nodeState));
    }

    /**
     * What the node monitor knows of the node, or null when it does not know it.
     */
    private NodeStateDto live(String guid) {
        try {
            return monitor.find(guid);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    private StubTables.NodeRow self() {
        return row(sessions.getCurrentRequester().getGuid());
    }

    private StubTables.NodeRow row(String guid) {
        StubTables.NodeRow node = tables.node(guid);
        if (node == null) {
            throw StubStore.notFound(NODES_COLLECTION, guid);
        }
        return node;
    }

    private String configOf(StubTables.NodeRow node) {
        if (node.nodeConfigGuid() == null) {
            throw new ApiException(ResultCode.DB_ENTITY_NOT_FOUND, "Node %s has no node configuration".formatted(node.guid()));
        }
        return node.nodeConfigGuid();
    }

    private ObjectNode extras(String guid) {
        ObjectNode extras = store.stored(NODES_COLLECTION, guid);
        if (extras == null) {
            extras = NODES.objectNode().put("guid", guid);
            store.put(NODES_COLLECTION, extras);
        }
        return extras;
    }

    /**
     * The node as NodeDetails: its row, with the state, last contact and staging space that the
     * node monitor holds live.
     */
    ObjectNode render(StubTables.NodeRow node) {
        ObjectNode result = NODES.objectNode().put("guid", node.guid()).put("name", node.name()).put("nodeIp", node.nodeIp());
        NodeStateDto live = live(node.guid());
        result.set("state", enumNode(live != null ? live.state().name() : node.state()));
        if (node.nodeConfigGuid() != null) {
            result.set("nodeConfig", StubJson.ref(node.nodeConfigGuid(), node.nodeConfigName()));
        }
        if (live != null && live.lastSeen().isDefined()) {
            result.put("lastSeen", live.lastSeen().instant().toEpochMilli());
        } else if (node.lastSeen() != null) {
            result.put("lastSeen", node.lastSeen().getTime());
        }
        if (live != null) {
            result.putObject("stagingSpace").put("totalSpace", live.space().totalSpace()).put("usedSpace", live.space().usedSpace());
        } else if (node.totalSpace() != null || node.usedSpace() != null) {
            result.putObject("stagingSpace").put("totalSpace", node.totalSpace()).put("usedSpace", node.usedSpace());
        }
        ObjectNode extras = store.stored(NODES_COLLECTION, node.guid());
        if (extras != null) {
            for (String field : List.of("nfsStorageId", "proxyVmUuid", "version")) {
                JsonNode value = extras.get(field);
                if (value != null && !value.isNull()) {
                    result.set(field, value);
                }
            }
        }
        return result;
    }

    private static String hash(String password) {
        try {
            return HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest(password.getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
