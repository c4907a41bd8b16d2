package eu.jaldato.pelnovo.api.stub;

import static eu.jaldato.pelnovo.api.stub.StubJson.NODES;
import static eu.jaldato.pelnovo.api.stub.StubJson.guidOf;
import static eu.jaldato.pelnovo.api.stub.StubJson.ref;
import static eu.jaldato.pelnovo.api.stub.StubJson.text;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import eu.jaldato.pelnovo.api.kernel.exception.classes.ApiException;
import eu.jaldato.pelnovo.api.kernel.exception.classes.ResultCode;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Pattern;

/**
 * Stand-in for the management server's REST surface (stubs/management-api): keeps in memory what
 * the clients send, per collection (the resource path, e.g. "node-configs" or "policies/vm-backup"),
 * each entity a JSON object under its guid, and answers from it. A few links join collections the
 * way the clients read them: a policy lists the rules that name it and the virtual machines
 * assigned to it, a rule the schedules that name it, a node configuration the backup destinations
 * that name it. A link is written from either side and always read from the stored side. A
 * backup's and a backup location's status is the one of its row in the server's tables.
 */
@ApplicationScoped
public class StubStore {

    /**
     * {@code owner.field} lists the entities of {@code target} whose {@code backRef} names the owner.
     * An owned link creates and deletes its targets with the owner (a policy's rules).
     */
    record Link(String owner, String field, String target, String backRef, boolean backRefList, boolean owned) {
    }

    private static final List<Link> LINKS = new ArrayList<>();

    static {
        for (String kind : List.of("vm-backup", "app-backup", "cloud-backup", "storage-backup", "os-backup",
                "vm-snapshot", "storage-snapshot", "recovery-plan")) {
            LINKS.add(new Link("policies/" + kind, "rules", "rules/" + kind, "policy", false, true));
            LINKS.add(new Link("rules/" + kind, "schedules", "schedules", "rules", true, false));
        }
        LINKS.add(new Link("policies/vm-backup", "vms", "virtual-machines", "vmBackupPolicy", false, false));
        LINKS.add(new Link("policies/vm-snapshot", "vms", "virtual-machines", "snapshotMgmtPolicy", false, false));
        LINKS.add(new Link("policies/app-backup", "apps", "applications", "appBackupPolicy", false, false));
        LINKS.add(new Link("policies/storage-backup", "storages", "storages", "storageBackupPolicy", false, false));
        LINKS.add(new Link("policies/storage-snapshot", "storages", "storages", "snapshotMgmtPolicy", false, false));
        for (String kind : List.of("Users", "Sites", "Groups", "Teams")) {
            LINKS.add(new Link("policies/cloud-backup", "cloud" + kind, "cloud-" + kind.toLowerCase(), "policy", false, false));
        }
        LINKS.add(new Link("applications/configs", "applications", "applications", "appCmdExecConfig", false, false));
        LINKS.add(new Link("node-configs", "backupDestinations", "backup-destinations", "nodeConfigs", true, false));
        LINKS.add(new Link("groups", "users", "users", "groups", true, false));
        LINKS.add(new Link("groups", "roles", "roles", "groups", true, false));
    }

    /**
     * List fields that the server always answers, empty when nothing was sent (the clients map
     * them without a null check), per collection or collection prefix; "a.b" is list b of object a.
     */
    private static final Map<String, List<String>> ALWAYS_LISTS = Map.of(
            "policies/", List.of("projects", "apps", "storages", "autoAssignSettings.hvClusters", "autoAssignSettings.projects",
                    "autoAssignSettings.storagePools", "autoAssignSettings.includeRegExps", "autoAssignSettings.excludeRegExps",
                    "autoAssignSettings.includeTags", "autoAssignSettings.excludeTags"),
            "backup-destinations", List.of("nodeConfigs", "projects"),
            "schedules", List.of("rules"), "hypervisor-storages", List.of("clusters"),
            "virtual-machines", List.of("lastStoredSnapshotAssignments"), "storages", List.of("lastStoredSnapshotAssignments"));

    /**
     * Query parameters that page or shape a list rather than filter it.
     */
    private static final Set<String> NOT_FILTERS = Set.of("page", "size", "filter", "orderBy", "direction", "nameLike");
    private static final Pattern UNNAMED_PARAM = Pattern.compile("param\\d+");
    private static final Pattern UUID_TEXT = Pattern.compile("[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}");

    /**
     * Query names whose field the callers name otherwise.
     */
    private static final Map<String, List<String>> FILTER_FIELDS = Map.ofEntries(
            Map.entry("hvGuid", List.of("hypervisor")),
            Map.entry("hvmGuid", List.of("hvManager", "hypervisorManager")),
            Map.entry("hvm", List.of("hvManager", "hypervisorManager")),
            Map.entry("hvmGUID", List.of("hvManager", "hypervisorManager")),
            Map.entry("hvClusterGuid", List.of("hvCluster", "cluster")),
            Map.entry("vmPolicyGuids", List.of("vmBackupPolicy")),
            Map.entry("snapshotPolicyGuid", List.of("snapshotMgmtPolicy")),
            Map.entry("isPresent", List.of("present")),
            Map.entry("policyGuidList", List.of("policy", "appBackupPolicy")),
            Map.entry("policy", List.of("policy", "storageBackupPolicy")),
            Map.entry("schedType", List.of("type")),
            Map.entry("vmDiskType", List.of("type")),
            Map.entry("vmGuid", List.of("virtualMachine")),
            Map.entry("hypervisorGuid", List.of("hypervisor")),
            Map.entry("hypervisorManager", List.of("hypervisorManager", "hvManager")),
            Map.entry("hypervisorManagerGuid", List.of("hvManager", "hypervisorManager")),
            Map.entry("hvCluster", List.of("hvCluster", "cluster")),
            Map.entry("bdGuid", List.of("backupDestination")),
            Map.entry("node-guid", List.of("node")));

    /**
     * Collections whose status lives in the server's rows (StubTables).
     */
    private static final Set<String> ROW_STATUS = Set.of(StubTables.BACKUPS, StubTables.BACKUP_LOCATIONS);

    @Inject
    StubTables tables;

    private final Map<String, Map<String, ObjectNode>> collections = new HashMap<>();
    private final Map<String, String> collectionOfGuid = new HashMap<>();

    static boolean looksLikeGuid(String text) {
        return text != null && UUID_TEXT.matcher(text).matches();
    }

    private Map<String, ObjectNode> collection(String name) {
        return collections.computeIfAbsent(name, n -> new LinkedHashMap<>());
    }

    public synchronized boolean exists(String collection, String guid) {
        return collection(collection).containsKey(guid);
    }

    /**
     * The stored entity (not a copy), or null.
     */
    synchronized ObjectNode stored(String collection, String guid) {
        return guid == null ? null : collection(collection).get(guid);
    }

    synchronized ObjectNode storedOrFail(String collection, String guid) {
        ObjectNode entity = stored(collection, guid);
        if (entity == null) {
            throw notFound(collection, guid);
        }
        return entity;
    }

    static ApiException notFound(String what, String guid) {
        return new ApiException(ResultCode.DB_ENTITY_NOT_FOUND, "Entity %s of %s not found".formatted(guid, what));
    }

    /**
     * The entity with that guid in any collection (not a copy), or null.
     */
    public synchronized ObjectNode anywhere(String guid) {
        String collection = guid == null ? null : collectionOfGuid.get(guid);
        return collection == null ? null : stored(collection, guid);
    }

    public synchronized String collectionOf(String guid) {
        return guid == null ? null : collectionOfGuid.get(guid);
    }

    public synchronized List<ObjectNode> all(String collection) {
        return new ArrayList<>(collection(collection).values());
    }

    /**
     * Stores the entity as it is (its guid given), without links; used for entities the server
     * already holds in its tables. A guid stays indexed under its first collection (a backup
     * destination's local metadata is kept under the destination's guid).
     */
    public synchronized void put(String collection, ObjectNode entity) {
        String guid = text(entity, "guid");
        collection(collection).put(guid, entity);
        collectionOfGuid.putIfAbsent(guid, collection);
    }

    public synchronized ObjectNode get(String collection, String guid) {
        return render(collection, storedOrFail(collection, guid), 2);
    }

    public synchronized ObjectNode create(String collection, ObjectNode body) {
        ObjectNode entity = body.deepCopy();
        String guid = text(entity, "guid");
        if (guid == null || exists(collection, guid)) {
            guid = UUID.randomUUID().toString();
        }
        entity.put("guid", guid);
        entity.put("modificationTime", System.currentTimeMillis());
        if (ROW_STATUS.contains(collection)) {
            tables.writeStatus(collection, guid, entity);
        }
        for (Link link : LINKS) {
            if (link.owner().equals(collection)) {
                entity.remove(link.field());
            }
        }
        put(collection, entity);
        writeLinks(collection, entity, body);
        return render(collection, entity, 2);
    }

    /**
     * Merges the body into the stored entity: the fields it sends replace the stored ones.
     */
    public synchronized ObjectNode update(String collection, String guid, ObjectNode body) {
        ObjectNode entity = storedOrFail(collection, guid);
        if (ROW_STATUS.contains(collection)) {
            body = body.deepCopy();
            tables.writeStatus(collection, guid, body);
        }
        Iterator<Map.Entry<String, JsonNode>> fields = body.fields();
        while (fields.hasNext()) {
            Map.Entry<String, JsonNode> field = fields.next();
            if (!field.getKey().equals("guid") && LINKS.stream().noneMatch(l -> l.owner().equals(collection) && l.field().equals(field.getKey()))) {
                entity.set(field.getKey(), field.getValue().deepCopy());
            }
        }
        entity.put("modificationTime", System.currentTimeMillis());
        writeLinks(collection, entity, body);
        return render(collection, entity, 2);
    }

    public synchronized void clear(String collection, String guid, List<String> fields) {
        storedOrFail(collection, guid).remove(fields);
    }

    public synchronized void delete(String collection, String guid) {
        ObjectNode entity = storedOrFail(collection, guid);
        for (Link link : LINKS) {
            if (link.owner().equals(collection)) {
                for (ObjectNode target : linked(link, guid)) {
                    if (link.owned()) {
                        delete(link.target(), text(target, "guid"));
                    } else {
                        unlink(link, target, guid);
                    }
                }
            }
        }
        collection(collection).remove(guid);
        collectionOfGuid.remove(text(entity, "guid"));
    }

    /**
     * A copy that shares nothing with the stored entity: with a policy's rules and virtual
     * machines (and so on) as clone requests name them, without guids.
     */
    public synchronized ObjectNode copyForClone(String collection, String guid) {
        ObjectNode copy = render(collection, storedOrFail(collection, guid), 1);
        copy.remove("guid");
        for (Link link : LINKS) {
            if (link.owner().equals(collection) && link.owned() && copy.get(link.field()) instanceof ArrayNode children) {
                children.forEach(child -> {
                    ((ObjectNode) child).remove("guid");
                    ((ObjectNode) child).remove(link.backRef());
                });
            }
        }
        return copy;
    }

    /**
     * Adds (or removes) the named entities to a list field: through the link when the field is
     * one, else in the stored array (an item there is named by its guid, a role's context by its
     * instanceGuid, an enum constant by its name).
     */
    public synchronized ObjectNode addToList(String collection, String guid, String field, List<JsonNode> items, boolean add) {
        ObjectNode entity = storedOrFail(collection, guid);
        Link link = LINKS.stream().filter(l -> l.owner().equals(collection) && l.field().equals(field)).findFirst().orElse(null);
        for (JsonNode item : items) {
            String itemGuid = item.has("value") ? item.get("value").asText() : guidOf(item);
            if (link != null) {
                ObjectNode target = storedOrFail(link.target(), itemGuid);
                if (add) {
                    linkTo(link, target, entity);
                } else {
                    unlink(link, target, guid);
                }
                continue;
            }
            ArrayNode list = entity.get(field) instanceof ArrayNode array ? array : entity.putArray(field);
            // a value that names no entity is an enum constant, which the clients read as {"name": ..}
            JsonNode value = !item.has("value") ? item : looksLikeGuid(itemGuid) ? item.get("value") : StubJson.enumNode(itemGuid);
            for (int i = list.size() - 1; i >= 0; i--) {
                if (list.get(i).equals(value) || (itemGuid != null && (itemGuid.equals(guidOf(list.get(i)))
                        || itemGuid.equals(text(list.get(i), "instanceGuid")) || itemGuid.equals(text(list.get(i), "name"))))) {
                    list.remove(i);
                }
            }
            if (add) {
                list.add(value.deepCopy());
            }
        }
        entity.put("modificationTime", System.currentTimeMillis());
        return render(collection, entity, 2);
    }

    private void writeLinks(String collection, ObjectNode entity, ObjectNode body) {
        String guid = text(entity, "guid");
        for (Link link : LINKS) {
            if (!link.owner().equals(collection) || !body.has(link.field())) {
                continue;
            }
            Set<String> kept = new HashSet<>();
            for (JsonNode item : body.get(link.field())) {
                String itemGuid = guidOf(item);
                if (link.owned() && item.isObject()) {
                    if (itemGuid == null) {
                        // an item sent without its guid is the owner's item of that name, if any
                        itemGuid = linked(link, guid).stream().filter(t -> !kept.contains(text(t, "guid"))
                                && Objects.equals(text(t, "name"), text(item, "name")))
                                .map(t -> text(t, "guid")).findFirst().orElse(null);
                    }
                    ObjectNode child = ((ObjectNode) item).deepCopy();
                    child.set(link.backRef(), ref(guid, text(entity, "name")));
                    itemGuid = exists(link.target(), itemGuid)
                            ? text(update(link.target(), itemGuid, child), "guid")
                            : text(create(link.target(), child), "guid");
                } else {
                    linkTo(link, storedOrFail(link.target(), itemGuid), entity);
                }
                kept.add(itemGuid);
            }
            for (ObjectNode target : linked(link, guid)) {
                String targetGuid = text(target, "guid");
                if (!kept.contains(targetGuid)) {
                    if (link.owned()) {
                        delete(link.target(), targetGuid);
                    } else {
                        unlink(link, target, guid);
                    }
                }
            }
        }
    }

    private void linkTo(Link link, ObjectNode target, ObjectNode owner) {
        ObjectNode backRef = ref(text(owner, "guid"), text(owner, "name"));
        if (!link.backRefList()) {
            target.set(link.backRef(), backRef);
            return;
        }
        ArrayNode refs = target.get(link.backRef()) instanceof ArrayNode array ? array : target.putArray(link.backRef());
        for (JsonNode existing : refs) {
            if (backRef.get("guid").asText().equals(guidOf(existing))) {
                return;
            }
        }
        refs.add(backRef);
    }

    private void unlink(Link link, ObjectNode target, String ownerGuid) {
        if (!link.backRefList()) {
            target.remove(link.backRef());
            return;
        }
        if (target.get(link.backRef()) instanceof ArrayNode refs) {
            for (int i = refs.size() - 1; i >= 0; i--) {
                if (ownerGuid.equals(guidOf(refs.get(i)))) {
                    refs.remove(i);
                }
            }
        }
    }

    private List<ObjectNode> linked(Link link, String ownerGuid) {
        List<ObjectNode> result = new ArrayList<>();
        for (ObjectNode target : collection(link.target()).values()) {
            if (matches(target.get(link.backRef()), ownerGuid)) {
                result.add(target);
            }
        }
        return result;
    }

    /**
     * A copy of the entity as the clients read it: with its links (and their counts, e.g.
     * "ruleCount") and with the names of the entities it refers to by guid.
     */
    public synchronized ObjectNode render(String collection, ObjectNode entity, int depth) {
        ObjectNode result = entity.deepCopy();
        if (ROW_STATUS.contains(collection)) {
            tables.overlayStatus(collection, result);
        }
        for (Link link : LINKS) {
            if (link.owner().equals(collection)) {
                ArrayNode items = NODES.arrayNode();
                for (ObjectNode target : linked(link, text(entity, "guid"))) {
                    ObjectNode item = depth > 0 ? render(link.target(), target, depth - 1) : target.deepCopy();
                    if (!item.hasNonNull("name") && displayName(target) != null) {
                        item.put("name", displayName(target));
                    }
                    items.add(item);
                }
                result.set(link.field(), items);
                String singular = link.field().endsWith("s") ? link.field().substring(0, link.field().length() - 1) : link.field();
                result.put(singular + "Count", items.size());
            }
        }
        if (collection.startsWith("rules/") && result.get("ruleBackupDestinations") instanceof ArrayNode destinations) {
            // each destination of a rule names its rule
            destinations.forEach(d -> ((ObjectNode) d).set("rule", ref(text(entity, "guid"), text(entity, "name"))));
        }
        ObjectNode provider = collection.equals("storages") ? stored("storage-providers", guidOf(entity.get("storageProvider"))) : null;
        if (provider != null) {
            // a storage is of its provider's type
            result.set("storageProviderType", provider.get("type"));
        }
        ALWAYS_LISTS.forEach((prefix, fields) -> {
            if (collection.startsWith(prefix)) {
                for (String path : fields) {
                    String[] parts = path.split("\\.");
                    JsonNode parent = parts.length == 1 ? result : result.get(parts[0]);
                    if (parent instanceof ObjectNode object && !object.hasNonNull(parts[parts.length - 1])) {
                        object.putArray(parts[parts.length - 1]);
                    }
                }
            }
        });
        result.fields().forEachRemaining(field -> fillNames(field.getValue()));
        return result;
    }

    /**
     * The backup and the backups it builds on (its parentBackup, theirs, ...), oldest first.
     */
    public synchronized List<String> backupChain(String guid) {
        List<String> chain = new ArrayList<>();
        for (ObjectNode backup = stored(StubTables.BACKUPS, guid); backup != null && !chain.contains(text(backup, "guid"));
             backup = stored(StubTables.BACKUPS, guidOf(backup.get("parentBackup")))) {
            chain.add(0, text(backup, "guid"));
        }
        return chain;
    }

    /**
     * What a reference to the entity is named: its name, else its login (a user), url or host (a
     * hypervisor).
     */
    private static String displayName(ObjectNode entity) {
        for (String field : List.of("name", "login", "url", "host")) {
            if (entity.hasNonNull(field)) {
                return entity.get(field).asText();
            }
        }
        return null;
    }

    private void fillNames(JsonNode node) {
        if (node instanceof ObjectNode object) {
            String guid = text(object, "guid");
            if (guid != null && !object.has("name")) {
                ObjectNode named = anywhere(guid);
                if (named != null && displayName(named) != null) {
                    object.put("name", displayName(named));
                }
            }
            object.fields().forEachRemaining(field -> fillNames(field.getValue()));
        } else if (node instanceof ArrayNode array) {
            array.forEach(this::fillNames);
        }
    }

    public synchronized List<ObjectNode> list(String collection, Map<String, List<String>> query) {
        List<ObjectNode> rendered = new ArrayList<>();
        for (ObjectNode entity : collection(collection).values()) {
            rendered.add(render(collection, entity, 2));
        }
        Set<String> known = new HashSet<>();
        LINKS.stream().filter(l -> l.target().equals(collection)).forEach(l -> known.add(l.backRef()));
        String root = first(query.get(collection.equals(StubTables.BACKUPS) ? "rootBackup" : "rootBackupGuid"));
        if (root != null && (collection.equals(StubTables.BACKUPS) || collection.equals("backup-files"))) {
            // what a restore of the root backup needs: it and the backups it builds on (oldest first), or their files
            List<String> chain = backupChain(root);
            String field = collection.equals(StubTables.BACKUPS) ? "guid" : "backup";
            rendered.removeIf(entity -> !chain.contains(guidOf(entity.get(field))));
            rendered.sort(Comparator.comparing(entity -> chain.indexOf(guidOf(entity.get(field)))));
        }
        return filter(rendered, query, known);
    }

    /**
     * The entities that match every filter of the query. A query parameter filters on the field
     * it names (a reference by its guid, an enum by its name, a list by any element); one whose
     * field no entity has (and no link writes) is not a filter of this collection.
     */
    static List<ObjectNode> filter(List<ObjectNode> entities, Map<String, List<String>> query, Set<String> knownFields) {
        Set<String> known = new HashSet<>(knownFields);
        entities.forEach(e -> e.fieldNames().forEachRemaining(known::add));
        List<ObjectNode> result = new ArrayList<>(entities);
        for (Map.Entry<String, List<String>> param : query.entrySet()) {
            List<String> values = param.getValue().stream().filter(v -> v != null && !v.isEmpty()).toList();
            if (values.isEmpty() || UNNAMED_PARAM.matcher(param.getKey()).matches()) {
                continue;
            }
            if (param.getKey().equals("nameLike")) {
                String part = values.get(0).replace("%", "").toLowerCase();
                result.removeIf(e -> !String.valueOf(text(e, "name")).toLowerCase().contains(part));
                continue;
            }
            if (NOT_FILTERS.contains(param.getKey())) {
                continue;
            }
            String field = fieldOf(param.getKey(), known);
            if (field != null) {
                result.removeIf(e -> values.stream().noneMatch(v -> matches(e.get(field), v)));
            }
        }
        String orderBy = first(query.get("orderBy"));
        if (orderBy != null) {
            Comparator<ObjectNode> order = Comparator.comparing(e -> String.valueOf(text(e, orderBy)));
            result.sort("DESC".equalsIgnoreCase(first(query.get("direction"))) ? order.reversed() : order);
        }
        return result;
    }

    private static String first(List<String> values) {
        return values == null || values.isEmpty() ? null : values.get(0);
    }

    private static String fieldOf(String param, Set<String> known) {
        Set<String> candidates = new LinkedHashSet<>(FILTER_FIELDS.getOrDefault(param, List.of()));
        candidates.add(param);
        String stripped = param.replaceAll("(Guids|Guid|GUID|Uuid|List)$", "");
        candidates.add(stripped);
        if (stripped.endsWith("s")) {
            candidates.add(stripped.substring(0, stripped.length() - 1));
        }
        if (stripped.endsWith("es")) {
            candidates.add(stripped.substring(0, stripped.length() - 2));
        }
        candidates.add(stripped + "s");
        return candidates.stream().filter(known::contains).findFirst().orElse(null);
    }

    static boolean matches(JsonNode node, String value) {
        if (node == null || node.isNull() || node.isMissingNode()) {
            return false;
        }
        if (node.isArray()) {
            for (JsonNode element : node) {
                if (matches(element, value)) {
                    return true;
                }
            }
            return false;
        }
        if (node.isObject()) {
            return value.equals(text(node, "guid")) || value.equalsIgnoreCase(String.valueOf(text(node, "name")))
                    || value.equals(text(node, "uuid"));
        }
        return node.asText().equalsIgnoreCase(value);
    }
}
