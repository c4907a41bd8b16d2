package eu.jaldato.pelnovo.api.stub;

import static eu.jaldato.pelnovo.api.stub.StubJson.NODES;
import static eu.jaldato.pelnovo.api.stub.StubJson.camel;
import static eu.jaldato.pelnovo.api.stub.StubJson.enumNode;
import static eu.jaldato.pelnovo.api.stub.StubJson.guidOf;
import static eu.jaldato.pelnovo.api.stub.StubJson.text;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import eu.jaldato.pelnovo.api.entity.enums.InstancePrivilegeType;
import eu.jaldato.pelnovo.api.kernel.exception.classes.ApiException;
import eu.jaldato.pelnovo.api.kernel.exception.classes.ResultCode;
import eu.jaldato.pelnovo.core.http.access.RequestSource;
import eu.jaldato.pelnovo.core.http.access.RequestSourceType;
import eu.jaldato.pelnovo.core.rbac.Privilege;

import jakarta.inject.Inject;
import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.DELETE;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.PUT;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.PathParam;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.core.Context;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;
import jakarta.ws.rs.core.UriInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the management server's REST surface (stubs/management-api): every resource under
 * /api that the vc shell and the node call and that neither the server nor the other stand-in
 * resources (session, nodes, tasks, license) serve: node configurations, backup destinations (of
 * every type, e.g. /backup-destinations/filesystem), hypervisor managers and their inventory,
 * policies and rules (/policies/*, /rules/*), schedules, users, groups, roles, mounts, backups,
 * tapes and the rest. It answers from what it was sent:
 * <ul>
 *     <li>{@code POST /x} creates (giving a guid), {@code GET /x} (and /x/detailed, /x/for-restore
 *     ...) lists with the callers' filters, {@code GET|PUT|DELETE /x/{guid}} reads, updates and
 *     deletes;</li>
 *     <li>{@code GET /x/{guid}/y} reads field y (a text as {"value": ..}), {@code PUT|POST
 *     /x/{guid}/y} writes it ({"value": ..} into field y, an object into the entity),
 *     {@code /x/{guid}/clone} copies, {@code /x/{guid}/y/add|remove} adds to or removes from the
 *     list y.</li>
 * </ul>
 * An unknown guid gets 404 with the error JSON that the clients parse.
 */
@Path("/")
@RequestSource(type = {RequestSourceType.USER, RequestSourceType.NODE})
@Produces(MediaType.APPLICATION_JSON)
@Consumes(MediaType.WILDCARD)
public class StubResource {

    /**
     * Resources one level deeper than their first path segment.
     */
    private static final Set<String> TWO_LEVEL = Set.of("policies", "rules");
    /**
     * Path words after a collection that list it (in another shape or subset).
     */
    private static final Set<String> LIST_WORDS = Set.of("detailed", "for-restore", "backup-cleanup", "query", "rbac-contexts",
            "reduced", "v2", "identifiers", "for-filter", "available-types", "dropdown", "shared");
    /**
     * Deletes that name no entity.
     */
    private static final Set<String> BATCH_DELETES = Set.of("all-non-present");
    /**
     * Sub-resources whose value the clients read as plain text rather than {"value": ..}.
     */
    private static final Set<String> PLAIN_TEXT = Set.of("windows-password", "service-account-key", "proxy-password",
            "client-secret", "access-key", "secret-key");
    /**
     * Fields that a read does not show (their sub-resource does).
     */
    private static final List<String> SECRETS = List.of("password", "secretKey");
    /**
     * Typed views of one collection: /backup-destinations/filesystem/{guid} is a backup
     * destination of type FILESYSTEM.
     */
    private static final Map<String, Set<String>> TYPED_VIEWS = Map.of(
            StubTables.BACKUP_DESTINATIONS, Set.of("avamar", "azure", "dataprotector", "filesystem", "gcs", "impossiblecloud",
                    "isolayer", "isp", "netbackup", "netbackupv2", "networker", "rubrik", "s3", "swift", "synthetic9livesdata",
                    "syntheticddboost", "syntheticxfs", "syntheticzfs", "tapepool", "vstor"),
            StubTables.HYPERVISOR_MANAGERS, Set.of("azure", "fake"));

    /**
     * The hypervisor manager types with the description that the views print.
     */
    private static final Map<String, String> MANAGER_TYPES = Map.ofEntries(Map.entry("RHEV", "oVirt (v3) / RHEV (v3)"),
            Map.entry("RHV", "oVirt (v4) / RHV (v4) / Oracle Linux VM"), Map.entry("ORACLE", "Oracle VM"),
            Map.entry("NUTANIX", "Nutanix Prism Element"), Map.entry("NUTANIX_V4", "Nutanix Prism Element"),
            Map.entry("KUBERNETES", "Kubernetes"), Map.entry("AWS", "Amazon Web Services"), Map.entry("ZADARA", "Zadara"),
            Map.entry("OPENSTACK", "OpenStack"), Map.entry("VIRTUOZZO", "Virtuozzo"), Map.entry("PLATFORM9", "Platform9 PCD"),
            Map.entry("OPENSHIFT", "Red Hat OpenShift"), Map.entry("VCENTER", "VMware vCenter Server"),
            Map.entry("FUSIONCOMPUTE", "Fusion Compute VRM"), Map.entry("HC3", "HC3 Scale Computing"),
            Map.entry("HYPERV", "Microsoft Hyper-V"), Map.entry("GCP", "Google Cloud Platform"), Map.entry("AZURE", "Azure Cloud"),
            Map.entry("OPENNEBULA", "OpenNebula"), Map.entry("VERGE", "Verge"), Map.entry("FAKE_HVM", "Fake Hypervisor Manager"));
    /**
     * The hypervisor types with the description that the views print.
     */
    private static final Map<String, String> HYPERVISOR_TYPES = Map.ofEntries(Map.entry("CITRIX", "Citrix Hypervisor (XenServer) / XCP-ng"),
            Map.entry("XEN", "Xen"), Map.entry("KVM", "KVM"), Map.entry("OVM", "Oracle VM Server"), Map.entry("PROXMOX", "Proxmox VE"),
            Map.entry("NUTANIX", "Nutanix AHV"), Map.entry("KUBERNETES", "Kubernetes Node"), Map.entry("OPENSHIFT", "OpenShift Node"),
            Map.entry("ESXI", "VMware ESXi"), Map.entry("HYPERV", "Hyper-V"), Map.entry("VERGE", "Verge"), Map.entry("FAKE_HV", "Fake HVM"));
    /**
     * The flag that makes an entity the default of its collection (one at a time).
     */
    private static final Map<String, String> DEFAULT_FLAGS = Map.of(StubTables.NODE_CONFIGS, "default",
            StubTables.BACKUP_DESTINATIONS, "defaultBackupDestination");

    /**
     * The inventory types the node asks guids for, and where the inventory keeps them.
     */
    private static final Map<String, String> INVENTORY_TYPES = Map.of("VIRTUAL_MACHINE", "virtual-machines",
            "HYPERVISOR", "hypervisors", "DATA_CENTER", "datacenters", "CLUSTER", "hypervisor-clusters",
            "HYPERVISOR_STORAGE", "hypervisor-storages", "PROJECT", "projects", "ACCESS_KEY", "access-keys");

    @Inject
    TaskStubResource tasks;
    @Inject
    StubStore store;
    @Inject
    StubTables tables;
    @Inject
    StubSettings settings;
    @Context
    UriInfo uriInfo;

    @GET
    @Path("{path: .+}")
    public Response get(@PathParam("path") String path) {
        return handle("GET", path, null);
    }

    @POST
    @Path("{path: .+}")
    public Response post(@PathParam("path") String path, String body) {
        return handle("POST", path, body);
    }

    @PUT
    @Path("{path: .+}")
    public Response put(@PathParam("path") String path, String body) {
        return handle("PUT", path, body);
    }

    @DELETE
    @Path("{path: .+}")
    public Response delete(@PathParam("path") String path) {
        return handle("DELETE", path, null);
    }

    /**
     * Serves one call (the node stand-in hands it the read of a node's own configuration too).
     */
    Response handle(String method, String path, String body) {
        List<String> segments = new ArrayList<>(Arrays.asList(path.replaceAll("^/+|/+$", "").split("/+")));
        Response special = special(method, segments, body);
        if (special != null) {
            return special;
        }
        int depth = TWO_LEVEL.contains(segments.get(0)) && segments.size() > 1
                || segments.get(0).equals("applications") && segments.size() > 1 && segments.get(1).equals("configs") ? 2 : 1;
        String collection = String.join("/", segments.subList(0, depth));
        String type = null;
        if (TYPED_VIEWS.getOrDefault(collection, Set.of()).contains(segments.size() > depth ? segments.get(depth) : "")) {
            type = segments.get(depth).equals("netbackupv2") ? "NETBACKUP_V2" : segments.get(depth).toUpperCase();
            depth++;
        }
        List<String> rest = segments.subList(depth, segments.size());
        String first = rest.isEmpty() ? null : rest.get(0);
        if (collection.equals("protected-entities") && store.collectionOf(first) != null) {
            // a protected entity is kept with its kind (a virtual machine, a storage, ...)
            collection = store.collectionOf(first);
        }
        boolean guidGiven = first != null && (store.exists(collection, first) || StubStore.looksLikeGuid(first));
        return switch (method) {
            case "GET" -> {
                if (first == null || LIST_WORDS.contains(first)) {
                    yield ok(list(collection, type));
                }
                if (first.equals("default-settings")) {
                    yield ok(defaults(collection));
                }
                yield rest.size() == 1 ? ok(read(collection, first)) : readSub(collection, first, rest.subList(1, rest.size()));
            }
            case "POST" -> {
                if (first == null) {
                    yield ok(create(collection, type, StubJson.object(body)));
                }
                if (!guidGiven) {
                    yield ok(action(collection, StubJson.parse(body)));
                }
                yield rest.size() == 1 ? ok(update(collection, first, StubJson.object(body)))
                        : ok(writeSub(collection, first, rest.subList(1, rest.size()), StubJson.parse(body)));
            }
            case "PUT" -> {
                if (!guidGiven) {
                    yield ok(batch(collection, first, StubJson.parse(body)));
                }
                if (rest.size() == 1 && collection.equals("backup-file-locations") && !store.exists(collection, first)) {
                    // a backup file's locations come with the file; the node then writes each as an entity of its own
                    store.put(collection, StubJson.object(body).put("guid", first));
                    yield ok(read(collection, first));
                }
                yield rest.size() == 1 ? ok(update(collection, first, StubJson.object(body)))
                        : ok(writeSub(collection, first, rest.subList(1, rest.size()), StubJson.parse(body)));
            }
            default -> {
                if (first != null && (guidGiven || !BATCH_DELETES.contains(first))) {
                    remove(collection, first);
                }
                yield Response.noContent().build();
            }
        };
    }

    private Response special(String method, List<String> segments, String body) {
        String root = segments.get(0);
        if (root.equals("global-settings") && segments.size() == 1) {
            return ok(method.equals("GET") ? settings.globalSettings() : settings.updateGlobalSettings(StubJson.object(body)));
        }
        if (root.equals("rbac") && segments.size() == 2 && method.equals("GET")) {
            ArrayNode names = NODES.arrayNode();
            Enum<?>[] values = segments.get(1).equals("privileges") ? Privilege.values() : InstancePrivilegeType.values();
            Arrays.stream(values).forEach(value -> names.add(enumNode(value.name())));
            return ok(names);
        }
        if (root.equals("features")) {
            return features(method, segments, body);
        }
        if (root.equals("virtual-providers") && segments.size() == 1 && method.equals("GET")) {
            return ok(virtualProviders());
        }
        if (String.join("/", segments).startsWith("hypervisor-managers/fake/export/vm/configuration/") && segments.size() == 6) {
            return ok(fakeVmExportConfiguration(segments.get(5)));
        }
        if (String.join("/", segments).equals("local-metadata/status") && method.equals("PUT")) {
            // a backup destination's local metadata (what its initialization stored on it) is kept under the destination's guid
            ObjectNode metadata = StubJson.object(body);
            store.put("local-metadata", metadata.put("guid", text(metadata, "backupDestinationGuid")));
            return Response.noContent().build();
        }
        if (segments.size() == 3 && root.equals(StubTables.BACKUP_DESTINATIONS) && segments.get(2).equals("statusinfo")) {
            return ok(initInfos(method, segments.get(1), body));
        }
        if (method.equals("DELETE") && root.equals("protected-entities") && segments.size() == 2
                && tasks.deleteBackups(segments.get(1), uriInfo.getQueryParameters().getFirst("backup-destination"))) {
            // the entity's backups in that destination are gone; it stays while others remain
            return Response.noContent().build();
        }
        if (String.join("/", segments).equals("internal/task/inv-sync/mapping") && method.equals("GET")) {
            return ok(inventoryMapping(uriInfo.getQueryParameters().getFirst("hvGuid"), uriInfo.getQueryParameters().getFirst("type")));
        }
        if (segments.size() == 4 && root.equals(StubTables.BACKUP_DESTINATIONS) && segments.get(1).equals("statistics")
                && segments.get(3).equals("entity-count") && method.equals("GET")) {
            return ok(entitiesWithBackupsIn(segments.get(2)).size());
        }
        if (method.equals("PUT") && segments.size() == 3 && root.equals("protected-entities") && segments.get(2).equals("backup-statuses-sync")) {
            syncBackupStatuses(segments.get(1), StubJson.object(body));
            return Response.noContent().build();
        }
        if (root.equals("retention") && segments.size() == 1 && method.equals("POST")) {
            return ok(versionsToDelete(StubJson.object(body)));
        }
        if (String.join("/", segments).equals("backup-files/backup-cleanup/paths") && method.equals("POST")) {
            return ok(cleanupPaths(StubJson.object(body)));
        }
        if (root.equals("cloud-download") && segments.size() == 1 && List.of("GET", "POST").contains(method)) {
            // a download is the mounted backup (of a cloud download mode) that its MOUNT task makes
            return ok(method.equals("POST") ? tasks.createCloudDownloads(StubJson.object(body))
                    : store.list(StubTables.MOUNTED_BACKUPS, uriInfo.getQueryParameters()).stream()
                    .filter(m -> String.valueOf(StubJson.enumName(m.get("mode"))).startsWith("CLOUD")).toList());
        }
        if (root.equals("cloud-download") && segments.size() == 2 && method.equals("DELETE")) {
            // a download is deleted by the UNMOUNT task of its mounted backup: its entity's cloud provider removes its files
            ObjectNode download = store.storedOrFail(StubTables.MOUNTED_BACKUPS, segments.get(1));
            ObjectNode entity = store.anywhere(guidOf(download.get("protectedEntity")));
            ObjectNode unmount = NODES.objectNode().set("mountedBackup", StubJson.ref(segments.get(1), null));
            unmount.set("backup", download.get("backup"));
            unmount.set("cloudServiceProvider", entity == null ? null : entity.get("cloudServiceProvider"));
            return ok(tasks.createUnmountTask(unmount.toString()));
        }
        if (root.equals("cloud-download") && List.of("GET", "PUT").contains(method)) {
            return handle(method, StubTables.MOUNTED_BACKUPS + "/" + String.join("/", segments.subList(1, segments.size())), body);
        }
        if (segments.size() == 4 && root.equals("cloud-protected-entities") && method.equals("GET")) {
            // the container folders of an entity's protected objects of one feature (the tab)
            return ok(protectedObjects("protectedEntity", segments.get(2), segments.get(3)));
        }
        if (segments.size() == 3 && root.equals("cloud-protected-objects") && segments.get(2).equals("children") && method.equals("GET")) {
            return ok(NODES.objectNode().set("cloudProtectedObjectDetailsList", NODES.arrayNode().addAll(protectedObjects("parent", segments.get(1), null))));
        }
        return null;
    }

    /**
     * The protected entities that have backups in the destination (as theirs or at a location).
     */
    private Set<String> entitiesWithBackupsIn(String destination) {
        Set<String> backups = new HashSet<>();
        for (String collection : List.of("backups", "backup-locations")) {
            store.all(collection).stream().filter(b -> destination.equals(guidOf(b.get("backupDestination"))))
                    .forEach(b -> backups.add(collection.equals("backups") ? text(b, "guid") : guidOf(b.get("backup"))));
        }
        Set<String> entities = new HashSet<>();
        backups.stream().map(guid -> store.stored("backups", guid)).filter(java.util.Objects::nonNull)
                .forEach(backup -> entities.add(guidOf(backup.get("protectedEntity"))));
        return entities;
    }

    /**
     * Per entity, the paths in the destination of the files of the entity's backups (at their
     * location there): what the node's backup cleanup looks at.
     */
    private ArrayNode cleanupPaths(ObjectNode query) {
        String destination = String.valueOf(text(query, "backupDestinationGuid"));
        ArrayNode result = NODES.arrayNode();
        for (JsonNode entity : query.path("entityGuids")) {
            Set<String> paths = new java.util.LinkedHashSet<>();
            for (ObjectNode file : store.all("backup-files")) {
                if (entity.asText().equals(backupEntity(file))) {
                    file.path("locations").forEach(location -> {
                        if (destination.equals(guidOf(location.get("backupDestination"))) && location.hasNonNull("path")) {
                            paths.add(text(location, "path"));
                        }
                    });
                }
            }
            if (!paths.isEmpty()) {
                ArrayNode listed = result.addObject().put("entityGuid", entity.asText()).putArray("paths");
                paths.forEach(listed::add);
            }
        }
        return result;
    }

    /**
     * The server's retention (POST /retention): of the versions that the node found of each
     * entity's files in a destination, those of the files of the entity's successful backups
     * there that the retention settings of the entity's rule for that destination no longer keep.
     * As the node's providers apply such settings, per kind (full, incremental) the oldest backups
     * beyond the last N go, and those older than the newer-than span (ms); the newest stays while
     * keepLastBackupWhenSourceStillExists and the entity exists, a backup that a kept one builds on
     * stays, and so does one that a security scan holds (LockemRetentionGuard).
     */
    private ObjectNode versionsToDelete(ObjectNode query) {
        String destination = text(query, "backupDestination");
        ObjectNode result = NODES.objectNode().put("backupDestination", destination);
        ObjectNode toDelete = result.putObject("versionsMap");
        long now = System.currentTimeMillis();
        query.path("legacyRemoteVersionsObject").path("versionsMap").fields().forEachRemaining(entityVersions -> {
            String entity = entityVersions.getKey();
            ObjectNode stored = store.anywhere(entity);
            JsonNode settings = retentionSettings(stored, destination);
            // the entity's backups there, read with the status of their rows
            List<ObjectNode> backups = store.all(StubTables.BACKUPS).stream()
                    .filter(b -> entity.equals(guidOf(b.get("protectedEntity"))) && destination.equals(guidOf(b.get("backupDestination"))))
                    .map(b -> store.render(StubTables.BACKUPS, b, 2))
                    .filter(b -> "SUCCESS".equals(StubJson.enumName(b.get("status"))))
                    .sorted(java.util.Comparator.comparing(b -> b.path("backupTime").asLong())).toList();
            Set<String> dropped = new HashSet<>();
            for (boolean full : List.of(true, false)) {
                String kind = full ? "Full" : "Incremental";
                List<ObjectNode> ofKind = backups.stream().filter(b -> full == "FULL".equals(StubJson.enumName(b.get("type")))).toList();
                JsonNode keepLast = settings.path("retentionKeepLastN" + kind);
                JsonNode newerThan = settings.path("retentionKeep" + kind + "NewerThan");
                for (int i = 0; i < ofKind.size(); i++) {
                    if (keepLast.isNumber() && i < ofKind.size() - keepLast.asInt()
                            || newerThan.isNumber() && ofKind.get(i).path("backupTime").asLong() < now - newerThan.asLong()) {
                        dropped.add(text(ofKind.get(i), "guid"));
                    }
                }
            }
            if (settings.path("keepLastBackupWhenSourceStillExists").asBoolean() && stored != null && !backups.isEmpty()) {
                dropped.remove(text(backups.get(backups.size() - 1), "guid"));
            }
            backups.stream().map(b -> text(b, "guid")).filter(guid -> !dropped.contains(guid)).toList()
                    .forEach(kept -> dropped.removeAll(store.backupChain(kept)));
            Set<String> deletable = tables.reserveDeletions(dropped, destination);
            // the versions of the files of those backups: at their location in the destination, of its backup time
            Set<String> versions = new HashSet<>();
            store.all("backup-files").stream().filter(file -> deletable.contains(guidOf(file.get("backup"))))
                    .forEach(file -> file.path("locations").forEach(location -> {
                        if (destination.equals(guidOf(location.get("backupDestination"))) && location.hasNonNull("backupTime")) {
                            versions.add(text(location, "path") + "@" + location.get("backupTime").asLong());
                        }
                    }));
            entityVersions.getValue().fields().forEachRemaining(pathVersions -> {
                ArrayNode removed = NODES.arrayNode();
                pathVersions.getValue().forEach(version -> {
                    if (versions.contains(pathVersions.getKey() + "@" + version.asLong())) {
                        removed.add(version);
                    }
                });
                if (!removed.isEmpty()) {
                    (toDelete.get(entity) instanceof ObjectNode paths ? paths : toDelete.putObject(entity)).set(pathVersions.getKey(), removed);
                }
            });
        });
        return result;
    }

    /**
     * A backup cleanup's report of the versions that a destination still holds of the files of an
     * entity's backups (by path): a file's location there whose version is gone is REMOVED, and so
     * is the backup's location there once none of its files is left (the backup that the cleanup's
     * task belongs to, currentBackup, stays as it is).
     */
    private void syncBackupStatuses(String entity, ObjectNode request) {
        String destination = guidOf(request.get("backupDestination"));
        String current = guidOf(request.get("currentBackup"));
        JsonNode remote = request.path("remoteVersions");
        Map<String, Boolean> anyLeft = new java.util.HashMap<>();
        for (ObjectNode file : store.all("backup-files")) {
            String backup = guidOf(file.get("backup"));
            if (!entity.equals(backupEntity(file)) || backup.equals(current)) {
                continue;
            }
            ArrayNode locations = file.path("locations").deepCopy();
            boolean changed = false;
            for (JsonNode location : locations) {
                JsonNode versions = remote.get(String.valueOf(text(location, "path")));
                if (destination.equals(guidOf(location.get("backupDestination"))) && versions != null) {
                    boolean left = java.util.stream.StreamSupport.stream(versions.spliterator(), false)
                            .anyMatch(version -> version.asLong() == location.path("backupTime").asLong());
                    if (!left) {
                        ((ObjectNode) location).set("status", enumNode("REMOVED"));
                        changed = true;
                    }
                    anyLeft.merge(backup, left, Boolean::logicalOr);
                }
            }
            if (changed) {
                store.update("backup-files", text(file, "guid"), (ObjectNode) NODES.objectNode().set("locations", locations));
            }
        }
        anyLeft.forEach((backup, left) -> store.all(StubTables.BACKUP_LOCATIONS).stream()
                .filter(location -> !left && backup.equals(guidOf(location.get("backup"))) && destination.equals(guidOf(location.get("backupDestination"))))
                .forEach(location -> store.update(StubTables.BACKUP_LOCATIONS, text(location, "guid"),
                        (ObjectNode) NODES.objectNode().set("status", enumNode("REMOVED")))));
    }

    /**
     * The retention settings of the entity's rule for the destination (those of the destination
     * where its rule has none).
     */
    private JsonNode retentionSettings(ObjectNode entity, String destination) {
        Set<String> policies = policiesOf(entity);
        for (String kind : List.of("vm-backup", "app-backup", "cloud-backup", "storage-backup", "os-backup")) {
            for (ObjectNode rule : store.all("rules/" + kind)) {
                if (policies.contains(guidOf(rule.get("policy")))) {
                    for (JsonNode target : rule.path("ruleBackupDestinations")) {
                        if (destination.equals(guidOf(target.get("backupDestination"))) && target.hasNonNull("backupRetentionSettings")) {
                            return target.get("backupRetentionSettings");
                        }
                    }
                }
            }
        }
        ObjectNode stored = store.stored(StubTables.BACKUP_DESTINATIONS, destination);
        return stored == null ? NODES.objectNode() : stored.path("backupRetentionSettings");
    }

    /**
     * The guid of the protected entity of the backup that the object (a backup file, a location)
     * names; null when it names none that is stored.
     */
    private String backupEntity(JsonNode object) {
        ObjectNode backup = store.stored(StubTables.BACKUPS, guidOf(object.get("backup")));
        return backup == null ? null : guidOf(backup.get("protectedEntity"));
    }

    /**
     * The guids of the policies that the entity's fields name (vmBackupPolicy, policy, ...).
     */
    private static Set<String> policiesOf(ObjectNode entity) {
        Set<String> policies = new HashSet<>();
        (entity == null ? NODES.objectNode() : entity).fields().forEachRemaining(field -> {
            if (field.getKey().toLowerCase().endsWith("policy") && guidOf(field.getValue()) != null) {
                policies.add(guidOf(field.getValue()));
            }
        });
        return policies;
    }

    /**
     * The Microsoft 365 objects kept of an entity's backups that the field names; with a tab, the
     * entity's top folders of that feature.
     */
    private List<ObjectNode> protectedObjects(String field, String guid, String tab) {
        return store.list("cloud-protected-objects", Map.of()).stream().filter(o -> guid.equals(guidOf(o.get(field)))
                && (tab == null || tab.equalsIgnoreCase(text(o, "tab")) && !o.hasNonNull("parent"))).toList();
    }

    /**
     * A backup destination's initialization on each node (its backupDestinationInitInfos): read, or
     * one node's entry written (the destination is answered).
     */
    private JsonNode initInfos(String method, String guid, String body) {
        ObjectNode destination = store.storedOrFail(StubTables.BACKUP_DESTINATIONS, guid);
        ArrayNode infos = destination.get("backupDestinationInitInfos") instanceof ArrayNode list ? list
                : destination.putArray("backupDestinationInitInfos");
        if (method.equals("GET")) {
            return infos;
        }
        ObjectNode info = StubJson.object(body);
        info.set("backupDestination", StubJson.ref(guid, text(destination, "name")));
        for (int i = infos.size() - 1; i >= 0; i--) {
            if (String.valueOf(guidOf(info.get("node"))).equals(guidOf(infos.get(i).get("node")))) {
                infos.remove(i);
            }
        }
        infos.add(info);
        return read(StubTables.BACKUP_DESTINATIONS, guid);
    }

    /**
     * What the node's fake platform exports of a virtual machine: its disks (as the inventory sync
     * brought them) into a new folder under the export path of its manager's node configuration.
     */
    private ObjectNode fakeVmExportConfiguration(String vmGuid) {
        ObjectNode vm = store.get("virtual-machines", vmGuid);
        ObjectNode manager = store.storedOrFail(StubTables.HYPERVISOR_MANAGERS, guidOf(vm.get("hvManager")));
        ObjectNode nodeConfig = store.storedOrFail(StubTables.NODE_CONFIGS, guidOf(manager.get("nodeConfig")));
        ObjectNode configuration = NODES.objectNode().put("vmGuid", vmGuid).put("vmName", text(vm, "name"));
        configuration.put("exportPath", nodeConfig.path("generalSettings").path("generalExportPath").asText()
                + "/vm-" + vmGuid + "/" + System.currentTimeMillis());
        ArrayNode disks = configuration.putArray("disks");
        store.all("virtual-machine-disks").stream().filter(disk -> vmGuid.equals(guidOf(disk.get("virtualMachine"))))
                .forEach(disk -> disks.addObject().put("guid", text(disk, "guid")).put("name", text(disk, "name"))
                        .put("uuid", text(disk, "uuid")).put("excludedFromBackup", disk.path("excludedFromBackup").asBoolean(false))
                        .put("originalStorageGuid", guidOf(disk.get("originalStorage"))).put("size", disk.path("size").asLong(0)));
        return configuration;
    }

    /**
     * The guids that a hypervisor manager's inventory got, by the ids the node gave its entities
     * (their uuid, a hypervisor's host), for one inventory type (VIRTUAL_MACHINE, CLUSTER, ...).
     */
    private ObjectNode inventoryMapping(String manager, String type) {
        String collection = INVENTORY_TYPES.get(String.valueOf(type));
        ObjectNode mapping = NODES.objectNode();
        for (ObjectNode entity : collection == null ? List.<ObjectNode>of() : store.all(collection)) {
            String id = text(entity, collection.equals("hypervisors") ? "host" : "uuid");
            if (id != null && String.valueOf(manager).equals(guidOf(entity.get("hvManager")))) {
                mapping.put(id, text(entity, "guid"));
            }
        }
        return NODES.objectNode().set("uuidGuidMapping", mapping);
    }

    /**
     * The virtualization providers: the hypervisor managers and the hypervisors that no manager
     * holds, with their virtual machine counts. The callers name wanted guids in the guids query parameter.
     */
    private List<ObjectNode> virtualProviders() {
        List<ObjectNode> providers = new ArrayList<>();
        List<ObjectNode> vms = store.all("virtual-machines");
        for (String collection : List.of(StubTables.HYPERVISOR_MANAGERS, "hypervisors")) {
            boolean managers = collection.equals(StubTables.HYPERVISOR_MANAGERS);
            for (ObjectNode entity : store.list(collection, Map.of())) {
                if (!managers && entity.hasNonNull("hvManager")) {
                    continue;
                }
                String guid = text(entity, "guid");
                ObjectNode provider = NODES.objectNode().put("guid", guid);
                provider.put("name", text(entity, "name") != null ? text(entity, "name")
                        : text(entity, managers ? "url" : "host"));
                provider.set("providerType", enumNode(managers ? "HYPERVISOR_MANAGER" : "HYPERVISOR"));
                for (String field : List.of("type", "nodeConfig", "version", "region", "lastInventorySyncDate",
                        "lastSuccessfulInventorySyncDate")) {
                    if (entity.has(field)) {
                        provider.set(field, entity.get(field));
                    }
                }
                provider.put("vmCount", vms.stream().filter(vm -> guid.equals(guidOf(vm.get(managers ? "hvManager" : "hypervisor")))).count());
                providers.add(provider);
            }
        }
        List<String> wanted = uriInfo.getQueryParameters().getOrDefault("guids", List.of());
        if (!wanted.isEmpty()) {
            providers.removeIf(provider -> !wanted.contains(text(provider, "guid")));
        }
        return StubStore.filter(providers, uriInfo.getQueryParameters(), Set.of());
    }

    /**
     * The node's feature toggles: it sends their default values per component and reads the
     * current value of one.
     */
    private Response features(String method, List<String> segments, String body) {
        if (method.equals("POST") && segments.size() == 2 && segments.get(1).equals("component")) {
            ObjectNode request = StubJson.object(body);
            String component = StubJson.enumName(request.get("componentType")) + "/" + text(request, "componentId");
            for (JsonNode toggle : request.path("featureToggles")) {
                String key = component + "/" + text(toggle, "id");
                if (!store.exists("features", key)) {
                    store.put("features", NODES.objectNode().put("guid", key).put("currentValue", text(toggle, "defaultValue")));
                }
            }
            return Response.noContent().build();
        }
        if (method.equals("GET") && segments.size() == 5 && segments.get(4).equals("value")) {
            String key = String.join("/", segments.subList(1, 4));
            ObjectNode toggle = store.stored("features", key);
            if (toggle == null) {
                throw StubStore.notFound("features", key);
            }
            return ok(NODES.objectNode().set("currentValue", toggle.get("currentValue")));
        }
        throw new ApiException(ResultCode.INVALID_REQUEST, "Unknown feature toggle call");
    }

    private List<ObjectNode> list(String collection, String type) {
        Map<String, List<String>> query = new java.util.HashMap<>(uriInfo.getQueryParameters());
        if (type != null) {
            query.put("type", List.of(type));
        }
        // the entities that have backups in a destination (its backup cleanup), the locations (or files) of an entity's backups
        List<String> destination = query.remove("backupDestinationGuid");
        List<String> entities = query.remove(collection.equals("backup-files") ? "protectedEntityGuid" : "entityGuid");
        // an entity's schedules: those of the rules of its policies
        List<String> scheduled = collection.equals("schedules") ? query.remove("protectedEntityGuid") : null;
        // a manager's hypervisors: the node names the manager in their list's guid
        if (collection.equals("hypervisors") && query.containsKey("guid") && store.exists(StubTables.HYPERVISOR_MANAGERS, query.get("guid").get(0))) {
            query.put("hvmGuid", query.remove("guid"));
        }
        List<ObjectNode> result = store.list(collection, query);
        if (scheduled != null) {
            Set<String> policies = policiesOf(store.anywhere(scheduled.get(0)));
            result.removeIf(schedule -> java.util.stream.StreamSupport.stream(schedule.path("rules").spliterator(), false)
                    .map(rule -> store.anywhere(guidOf(rule))).noneMatch(rule -> rule != null && policies.contains(guidOf(rule.get("policy")))));
        }
        if (destination != null) {
            Set<String> stored = entitiesWithBackupsIn(destination.get(0));
            result.removeIf(e -> !stored.contains(text(e, "guid")));
        }
        if (entities != null) {
            result.removeIf(location -> !entities.contains(backupEntity(location)));
        }
        result.forEach(entity -> shape(collection, entity));
        return result;
    }

    private ObjectNode read(String collection, String guid) {
        return shape(collection, store.get(collection, guid));
    }

    private ObjectNode create(String collection, String type, ObjectNode body) {
        if (type != null && !body.has("type")) {
            body.set("type", enumNode(type));
        }
        ObjectNode defaults = collection.equals(StubTables.NODE_CONFIGS) ? StubSettings.nodeConfigDefaults()
                : collection.equals(StubSettings.USERS) ? StubSettings.userDefaults() : NODES.objectNode();
        defaults.fields().forEachRemaining(group -> {
            if (!body.has(group.getKey())) {
                body.set(group.getKey(), group.getValue());
            }
        });
        ObjectNode created = store.create(collection, complete(collection, null, body));
        mirror(collection, created);
        if (collection.equals(StubTables.BACKUP_DESTINATIONS)) {
            // its local metadata is not stored yet: its initialization on the nodes stores it
            ObjectNode metadata = NODES.objectNode().put("guid", text(created, "guid")).put("backupDestinationGuid", text(created, "guid"));
            store.put("local-metadata", metadata.put("expectedToBeMounted", false).set("status", enumNode("NO_METADATA_INIT")));
            tasks.queueInitialization(created);
        }
        return shape(collection, created);
    }

    private ObjectNode update(String collection, String guid, ObjectNode body) {
        ObjectNode updated = store.update(collection, guid, complete(collection, guid, body));
        mirror(collection, updated);
        return shape(collection, updated);
    }

    /**
     * What the server adds to a create or update: a hypervisor manager's or a hypervisor's type
     * with its description, an application's type (APP) and a storage's (STORAGE), a guid for each
     * new application of a cloud service provider (an application sent again without its secret
     * keeps it), and a new default that ends the former one.
     */
    private ObjectNode complete(String collection, String guid, ObjectNode body) {
        String type = StubJson.enumName(body.get("type"));
        Map<String, String> descriptions = collection.equals(StubTables.HYPERVISOR_MANAGERS) ? MANAGER_TYPES
                : collection.equals("hypervisors") ? HYPERVISOR_TYPES : Map.of();
        if (type != null && descriptions.containsKey(type)) {
            body.set("type", enumNode(type).put("description", descriptions.get(type)));
        }
        String entityType = Map.of("applications", "APP", "storages", "STORAGE").get(collection);
        if (entityType != null && guid == null && type == null) {
            // an application or a storage is a protected entity of its type, which the node reads in its task's context
            body.set("type", enumNode(entityType));
        }
        if (collection.equals("cloud-service-providers")) {
            JsonNode stored = guid == null ? null : store.storedOrFail(collection, guid).get("applications");
            for (JsonNode application : body.path("applications")) {
                if (!application.hasNonNull("guid")) {
                    ((ObjectNode) application).put("guid", java.util.UUID.randomUUID().toString());
                }
                for (JsonNode known : stored == null ? NODES.arrayNode() : stored) {
                    if (!application.hasNonNull("clientSecret") && text(application, "guid").equals(text(known, "guid"))) {
                        ((ObjectNode) application).set("clientSecret", known.get("clientSecret"));
                    }
                }
            }
        }
        String flag = DEFAULT_FLAGS.get(collection);
        if (flag != null && body.path(flag).asBoolean(false)) {
            for (ObjectNode other : store.all(collection)) {
                if (!text(other, "guid").equals(guid) && other.path(flag).asBoolean(false)) {
                    store.update(collection, text(other, "guid"), NODES.objectNode().put(flag, false));
                }
            }
        }
        return body;
    }

    private void remove(String collection, String guid) {
        store.storedOrFail(collection, guid);
        if (StubTables.mirrored(collection)) {
            tables.unmirror(collection, guid);
        }
        store.delete(collection, guid);
    }

    private void mirror(String collection, ObjectNode entity) {
        if (StubTables.mirrored(collection)) {
            tables.mirror(collection, entity);
        }
        if (collection.equals(StubTables.NODE_CONFIGS)) {
            // a node configuration's destinations are written on the destinations' side
            store.list(StubTables.BACKUP_DESTINATIONS, Map.of("nodeConfigs", List.of(text(entity, "guid"))))
                    .forEach(destination -> tables.mirror(StubTables.BACKUP_DESTINATIONS, destination));
        }
    }

    /**
     * The fields that the server shows beside the stored ones: a node configuration's nodes, an
     * interval schedule's start hour and wait (its interval's start and frequency), a protected
     * entity's number of backups.
     */
    private ObjectNode shape(String collection, ObjectNode entity) {
        SECRETS.forEach(entity::remove);
        if (List.of("virtual-machines", "storages", "applications").contains(collection)) {
            entity.put("backupCount", store.all(StubTables.BACKUPS).stream()
                    .filter(backup -> text(entity, "guid").equals(guidOf(backup.get("protectedEntity")))).count());
        }
        if (collection.equals("schedules") && "INTERVAL".equals(StubJson.enumName(entity.get("executionType")))) {
            entity.set("hour", entity.path("interval").get("startHour"));
            entity.set("startWindowLength", entity.path("interval").get("frequency"));
        }
        if (collection.equals(StubTables.NODE_CONFIGS)) {
            ArrayNode nodes = entity.putArray("nodes");
            tables.nodes().stream().filter(n -> text(entity, "guid").equals(n.nodeConfigGuid()))
                    .forEach(n -> nodes.add(StubJson.ref(n.guid(), n.name())));
            entity.put("nodeCount", nodes.size());
        }
        // a backup's (or a backup file's) location shows its whole destination, with its node configurations
        List<JsonNode> locations = new ArrayList<>();
        (collection.equals("backup-files") ? entity.path("locations") : collection.matches("backup(-file)?-locations")
                ? List.of(entity) : List.<JsonNode>of()).forEach(locations::add);
        for (JsonNode location : locations) {
            String destination = guidOf(location.get("backupDestination"));
            if (store.exists(StubTables.BACKUP_DESTINATIONS, destination)) {
                ((ObjectNode) location).set("backupDestination", shape(StubTables.BACKUP_DESTINATIONS,
                        store.get(StubTables.BACKUP_DESTINATIONS, destination)));
            }
        }
        return entity;
    }

    /**
     * The settings a new entity starts from: those of the default node configuration.
     */
    private ObjectNode defaults(String collection) {
        ObjectNode defaults = collection.equals(StubTables.NODE_CONFIGS)
                ? store.get(collection, settings.defaultNodeConfigGuid()) : NODES.objectNode();
        for (String field : List.of("guid", "name", "default", "backupDestinations", "backupDestinationCount", "modificationTime")) {
            defaults.remove(field);
        }
        return defaults;
    }

    /**
     * The field that a sub-resource names: a role's /contexts are its privilegeContexts.
     */
    private static String field(String collection, String sub) {
        return collection.equals("roles") && sub.equals("contexts") ? "privilegeContexts" : camel(sub);
    }

    private Response readSub(String collection, String guid, List<String> sub) {
        ObjectNode entity = store.get(collection, guid);
        String last = sub.get(sub.size() - 1);
        JsonNode value = entity.get(field(collection, String.join("-", sub)));
        if (PLAIN_TEXT.contains(last)) {
            return Response.ok(value == null || value.isNull() ? "" : value.asText(), MediaType.TEXT_PLAIN).build();
        }
        if (value == null) {
            return ok(shape(collection, entity));
        }
        return ok(value.isValueNode() ? NODES.objectNode().set("value", value) : value);
    }

    private ObjectNode writeSub(String collection, String guid, List<String> sub, JsonNode body) {
        String last = sub.get(sub.size() - 1);
        if (last.equals("clone")) {
            ObjectNode copy = store.copyForClone(collection, guid);
            if (body.isObject()) {
                copy.setAll((ObjectNode) body);
            }
            return create(collection, null, copy);
        }
        if (sub.size() == 2 && (last.equals("add") || last.equals("remove"))) {
            List<JsonNode> items = new ArrayList<>();
            (body.isArray() ? body : NODES.arrayNode().add(body)).forEach(items::add);
            ObjectNode updated = store.addToList(collection, guid, field(collection, sub.get(0)), items, last.equals("add"));
            mirror(collection, updated);
            return shape(collection, updated);
        }
        if (sub.equals(List.of("settings")) && body.isObject()) {
            // a settings request carries all the settings: a policy it leaves out is unassigned
            store.clear(collection, guid, List.of("vmBackupPolicy", "snapshotMgmtPolicy").stream().filter(f -> !body.has(f)).toList());
        }
        String field = camel(String.join("-", sub));
        if (body.isArray() && !body.isEmpty() && java.util.stream.StreamSupport.stream(body.spliterator(), false)
                .allMatch(item -> item.size() == 1 && item.has("value"))) {
            // a list of {"value": ..} (e.g. a backup's warnings) is kept as the values, which the clients read
            ArrayNode values = NODES.arrayNode();
            body.forEach(item -> values.add(item.get("value")));
            return update(collection, guid, NODES.objectNode().set(field, values));
        }
        if (collection.equals(StubSettings.USERS) && field.equals("settings") && body.isObject()) {
            // a user's settings are its appUserSettings, which the call answers
            return (ObjectNode) update(collection, guid, NODES.objectNode().set("appUserSettings", body)).get("appUserSettings");
        }
        ObjectNode change = NODES.objectNode();
        if (body.isObject() && body.size() == 1 && body.has("value")) {
            change.set(field, body.get("value"));
        } else if (body.isObject() && body.has("name") && (body.size() == 1 || body.size() == 2 && body.has("description"))) {
            change.set(field, body);
        } else if (body.isObject()) {
            change.setAll((ObjectNode) body);
        } else if (!body.isNull()) {
            change.set(field, body);
        }
        return update(collection, guid, change);
    }

    /**
     * A POST that names no entity: a list of guids reads those entities, anything else creates one.
     */
    private JsonNode action(String collection, JsonNode body) {
        if (body.isArray()) {
            ArrayNode found = NODES.arrayNode();
            for (JsonNode item : body) {
                String guid = item.has("value") ? item.get("value").asText() : guidOf(item);
                if (store.exists(collection, guid)) {
                    found.add(read(collection, guid));
                }
            }
            return found;
        }
        return create(collection, null, body.isObject() ? (ObjectNode) body : NODES.objectNode());
    }

    /**
     * A PUT that names no entity: a single attribute {"value": .., "entities": [..]} is set on
     * each entity named (the path word is the attribute, e.g. /users/active); else each object of
     * the body that names one updates it.
     */
    private JsonNode batch(String collection, String attribute, JsonNode body) {
        ArrayNode updated = NODES.arrayNode();
        if (attribute != null && body.has("entities") && body.has("value")) {
            JsonNode value = body.get("value");
            ObjectNode change = NODES.objectNode().set(camel(attribute), value.isTextual()
                    && value.asText().matches("true|false") ? NODES.booleanNode(value.asBoolean()) : value);
            for (JsonNode entity : body.get("entities")) {
                updated.add(update(collection, guidOf(entity), change.deepCopy()));
            }
            return updated;
        }
        for (JsonNode item : body.isArray() ? body : NODES.arrayNode().add(body)) {
            String guid = item.isObject() ? text(item, "guid") : null;
            if (guid != null && store.exists(collection, guid)) {
                updated.add(update(collection, guid, (ObjectNode) item));
            }
        }
        return updated;
    }

    static Response ok(Object entity) {
        return Response.ok(entity, MediaType.APPLICATION_JSON).build();
    }
}
