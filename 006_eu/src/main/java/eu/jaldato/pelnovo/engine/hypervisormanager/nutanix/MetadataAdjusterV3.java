/*
 * Rewrites a VM's JSON description, with its metadata, spec and status sections, so it can be
 * imported as a new VM, and patches it again after import. adjustBeforeImport strips status and
 * identifiers, rebinds owner, project, cluster and subnets, resets guest tools and power state,
 * and drops disk and volume-group entries. Along the way it stores the removed boot_config and
 * collects bus types and warnings in instance fields that callers read through the getters.
 * adjustAfterImport puts a boot config back, so the saved one has to be fetched between the two
 * calls. Each string-rewriting method parses its input with readJson and returns the changed tree
 * serialized again.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.nutanix;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import eu.jaldato.pelnovo.engine.api.domain.Project;
import eu.jaldato.pelnovo.engine.api.domain.RestoredNetwork;
import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.task.domain.ImportTargetProperties;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;

import lombok.SneakyThrows;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * busTypes and warningMessages are only ever appended to, so one instance used for several VMs
 * returns entries gathered from all of them.
 */
class MetadataAdjusterV3 {
    private static final String METADATA = "metadata";
    private static final String OWNER_REFERENCE = "owner_reference";
    private static final String PROJECT_REFERENCE = "project_reference";
    private static final String BOOT_CONFIG = "boot_config";
    private static final String STATUS = "status";
    private static final String RESOURCES = "resources";
    private static final String NIC_LIST = "nic_list";
    private static final String IP_ENDPOINT_LIST = "ip_endpoint_list";
    private static final String GUEST_TOOLS = "guest_tools";
    private static final String NUTANIX_GUEST_TOOLS = "nutanix_guest_tools";
    private static final String ISO_MOUNT_STATE = "iso_mount_state";
    private static final String STATE = "state";
    private static final String NGT_STATE = "ngt_state";
    private static final String MAC_ADDRESS = "mac_address";
    private static final String DISK = "DISK";
    private static final String VOLUME_GROUP = "VOLUME_GROUP";
    private static final String DEVICE_PROPERTIES = "device_properties";
    private static final String DEVICE_TYPE = "device_type";
    private static final String CDROM = "CDROM";
    private static final String DATA_SOURCE_REFERENCE = "data_source_reference";
    private static final String UUID = "uuid";
    private static final String DISK_LIST = "disk_list";
    private static final String POWER_STATE = "power_state";
    private static final String SPEC = "spec";
    private static final String ADAPTER_TYPE = "adapter_type";
    private static final String DISK_ADDRESS = "disk_address";
    private static final String SUBNET_REFERENCE = "subnet_reference";
    private static final String NAME = "name";
    private static final String KIND = "kind";
    private static final String PROJECT = "project";
    private static final String CLUSTER_REFERENCE = "cluster_reference";

    /**
     * Set only when the incoming resources contain boot_config; otherwise it keeps the value from
     * an earlier call, or null.
     */
    private ObjectNode savedBootConfig;
    /**
     * One adapter_type per disk or volume-group entry removed from disk_list, in list order.
     */
    private final List<String> busTypes = new ArrayList<>();
    /**
     * Gets one "Restored without volume groups" entry per volume-group entry met, so duplicates
     * are possible.
     */
    private final List<String> warningMessages = new ArrayList<>();
    private final Logger LOGGER = LogManager.getLogger();

    List<String> getBusTypes() {
        return busTypes;
    }

    List<String> getWarningMessages() {
        return warningMessages;
    }

    ObjectNode getSavedBootConfig() {
        return savedBootConfig;
    }

    /**
     * Walks metadata.owner_reference.uuid and returns it via asText; if any of the three levels is
     * missing the result is empty.
     */
    @SneakyThrows
    Optional<String> getOwnerUuid(String metadataJsonV3) {
        ObjectNode root = readJson(metadataJsonV3);

        if (root.has(METADATA)) {
            JsonNode metadataJO = root.get(METADATA);
            if (metadataJO.has(OWNER_REFERENCE)) {
                JsonNode ownerReferenceJO = metadataJO.get(OWNER_REFERENCE);

                if (ownerReferenceJO.has(UUID)) {
                    LOGGER.debug("Found owner reference in provided metadata: {}", metadataJsonV3);
                    return Optional.ofNullable(ownerReferenceJO.get(UUID).asText());
                }
            }
        }
        LOGGER.debug("No owner reference found in metadata: {}", metadataJsonV3);

        return Optional.empty();
    }

    /**
     * Steps run in a fixed order: status removed, metadata adjusted, then spec renamed to vmName,
     * rebound to the target cluster and its resources rewritten. properties is only read when spec
     * has cluster_reference, and restoredNetworks only when a NIC's subnet has a uuid.
     */
    @SneakyThrows
    String adjustBeforeImport(String metadataJsonV3, Set<String> alreadyUsedMacAddresses, Set<String> availableSubnetUuids, String vmName, boolean setOwnerReferenceToAdmin, Project restoreProject, List<RestoredNetwork> restoredNetworks, ImportTargetProperties properties) {
        ObjectNode root = readJson(metadataJsonV3);
        if (root.has(STATUS)) {
            root.remove(STATUS);
        }
        if (root.has(METADATA)) {
            ObjectNode metadataJO = (ObjectNode) root.get(METADATA);
            if (metadataJO.has(UUID)) {
                metadataJO.remove(UUID);
            }
            // The flag has an effect only if owner_reference already exists and carries a uuid,
            // which is then replaced by a fixed constant UUID.
            if(setOwnerReferenceToAdmin && metadataJO.has(OWNER_REFERENCE)) {
                LOGGER.debug("Adjusting owner_reference for restored VM - setting admin user as the owner");
                ObjectNode ownerReferenceJO = (ObjectNode) metadataJO.get(OWNER_REFERENCE);
                if(ownerReferenceJO.has(UUID)) {
                    ownerReferenceJO.remove(UUID);
                    ownerReferenceJO.put(UUID,"00000000-0000-0000-0000-000000000000");
                }
            }
            adjustRestoreProject(restoreProject, metadataJO);
        }
        if (root.has(SPEC)) {
            ObjectNode specJO = (ObjectNode) root.get(SPEC);
            addOrReplaceProperty(specJO, NAME, vmName);
            // Both conditions are required: without a target cluster id the source
            // cluster_reference is kept unchanged, name included.
            if (specJO.has(CLUSTER_REFERENCE) && properties.getClusterId() != null) {
                ObjectNode clusterReferenceJO = (ObjectNode) specJO.get(CLUSTER_REFERENCE);
                clusterReferenceJO.remove(NAME);
                addOrReplaceProperty(clusterReferenceJO, UUID, properties.getClusterId());
            }
            if (specJO.has(RESOURCES)) {
                adjustResources(alreadyUsedMacAddresses, availableSubnetUuids, specJO, restoredNetworks);
            }
        }
        return root.toString();
    }

    private ObjectNode readJson(String metadataJsonV3) throws JsonProcessingException {
        ObjectMapper objectMapper = new ObjectMapper();
        JsonNode node = objectMapper.readTree(metadataJsonV3);
        // Blank input yields a missing or null node rather than a parse error, so it is turned
        // into ExternalAPIException here.
        if (node == null || node.isMissingNode()) {
            // The preview is capped at the first 200 characters.
            LOGGER.error("metadataJsonV3 length={}, preview={}",
                    metadataJsonV3 == null ? null : metadataJsonV3.length(),
                    metadataJsonV3 == null ? null : metadataJsonV3.substring(0, Math.min(200, metadataJsonV3.length())));
            throw new ExternalAPIException("metadataJsonV3 parsed to MissingNode (empty/invalid metadata)");
        }
        // Callers cast children of the root to ObjectNode, so a top-level array or scalar is
        // rejected here.
        if (!node.isObject()) {
            LOGGER.error("metadataJsonV3 length={}, preview={}",
                    metadataJsonV3 == null ? null : metadataJsonV3.length(),
                    metadataJsonV3 == null ? null : metadataJsonV3.substring(0, Math.min(200, metadataJsonV3.length())));
            throw new ExternalAPIException("Expected JSON object for metadataJsonV3 but got: "
                    + node.getNodeType() + " value=" + node.toString());
        }

        return (ObjectNode) node;
    }


    /**
     * For each CD-ROM entry, case-insensitive on device_type, whose data_source_reference.uuid is
     * not in images, only the reference is dropped; the drive entry itself stays in disk_list.
     */
    @SneakyThrows
    public String removeMissingImagesFromCdroms(String metadataJsonV3, List<String> images) {
        ObjectNode root = readJson(metadataJsonV3);

        if (root.has(SPEC)) {
            ObjectNode specJO = (ObjectNode) root.get(SPEC);

            if (specJO.has(RESOURCES)) {
                JsonNode resourcesJO = specJO.get(RESOURCES);
                if (resourcesJO.has(DISK_LIST)) {
                    ArrayNode diskArray = (ArrayNode) resourcesJO.get(DISK_LIST);
                    for (JsonNode d : diskArray) {
                        ObjectNode disk = (ObjectNode) d;
                        if (!disk.has(DEVICE_PROPERTIES))
                            continue;

                        JsonNode devicePropertiesJO = disk.get(DEVICE_PROPERTIES);
                        if (devicePropertiesJO.has(DEVICE_TYPE) && devicePropertiesJO.get(DEVICE_TYPE).textValue().equalsIgnoreCase(CDROM)) {
                            if (disk.has(DATA_SOURCE_REFERENCE)) {
                                JsonNode dataSourceDevice = disk.get(DATA_SOURCE_REFERENCE);

                                if(dataSourceDevice.has(UUID)) {
                                    String uuid = dataSourceDevice.get(UUID).textValue();
                                    if (!images.contains(uuid)) {
                                        disk.remove(DATA_SOURCE_REFERENCE);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        return root.toString();
    }

    /**
     * A null project leaves metadata untouched; otherwise an existing project_reference object is
     * updated in place, or a new one is made, with uuid, name and kind "project".
     */
    private void adjustRestoreProject(Project restoreProject, ObjectNode metadataJO) {
        if (Objects.isNull(restoreProject)) {
            return;
        }
        ObjectNode projectReferenceJO = new ObjectMapper().createObjectNode();
        if (metadataJO.has(PROJECT_REFERENCE)) {
            projectReferenceJO = (ObjectNode)metadataJO.get(PROJECT_REFERENCE);
        }
        addOrReplaceProperty(projectReferenceJO, UUID, restoreProject.getUuid());
        addOrReplaceProperty(projectReferenceJO, NAME, restoreProject.getName());
        addOrReplaceProperty(projectReferenceJO, KIND, PROJECT);
        // Needed for the newly created node; for an existing one this re-attaches the same object
        // under the same key.
        addOrReplaceJsonElement(metadataJO, PROJECT_REFERENCE, projectReferenceJO);
    }

    /**
     * Removing first means the key ends up last in the object's field order instead of keeping its
     * old position.
     */
    private void addOrReplaceJsonElement(ObjectNode object, String propertyName, JsonNode value) {
        if (object.has(propertyName)) {
            object.remove(propertyName);
        }
        object.set(propertyName, value);
    }

    /**
     * Order matters: boot_config is detached and saved before import, guest tools are reset, NIC
     * IP endpoints are cleared, power is forced OFF, then NICs and disks are adjusted.
     */
    private void adjustResources(Set<String> alreadyUsedMacAddresses, Set<String> availableSubnetUuids, ObjectNode specJO, List<RestoredNetwork> restoredNetworks) {
        ObjectNode resourcesJO = (ObjectNode) specJO.get(RESOURCES);
        if (resourcesJO.has(BOOT_CONFIG)) {
            // The detached node is kept as is; adjustAfterImport is meant to receive it back.
            savedBootConfig = (ObjectNode) resourcesJO.remove(BOOT_CONFIG);
        }
        if (resourcesJO.has(GUEST_TOOLS)) {
            ObjectNode guestToolsJO = (ObjectNode) resourcesJO.get(GUEST_TOOLS);
            adjustNutanixGuestTools(guestToolsJO);
        }
        if (resourcesJO.has(NIC_LIST)) {
            ArrayNode nicList = (ArrayNode) resourcesJO.get(NIC_LIST);
            nicList.forEach(i -> {
                ObjectNode nic = (ObjectNode) i;
                nic.remove(IP_ENDPOINT_LIST);
            });
        }
        addOrReplaceProperty(resourcesJO, POWER_STATE, "OFF");
        adjustNics(resourcesJO, alreadyUsedMacAddresses, availableSubnetUuids, restoredNetworks);
        adjustDisks(resourcesJO);
    }

    @SneakyThrows
    String adjustAfterImport(String metadataV3, ObjectNode savedBootConfig) {
        ObjectNode root = readJson(metadataV3);
        if (root.has(STATUS)) {
            root.remove(STATUS);
        }
        if (root.has(SPEC)) {
            ObjectNode specJO = (ObjectNode) root.get(SPEC);
            if (specJO.has(RESOURCES)) {
                ObjectNode resourcesJO = (ObjectNode) specJO.get(RESOURCES);
                resourcesJO.set(BOOT_CONFIG, savedBootConfig);
            }
        }
        return root.toString();
    }

    /**
     * Each NIC is expected to have uuid, mac_address and subnet_reference. NICs whose final subnet
     * uuid is not in availableSubnetUuids are removed; e.g. NICs 0,1,2 with 0 and 2 unavailable
     * are removed as 2 then 0, leaving the original NIC 1.
     */
    private void adjustNics(ObjectNode resourcesJO, Set<String> alreadyUsedMacAddresses, Set<String> availableSubnetUuids, List<RestoredNetwork> restoredNetworks) {
        if (resourcesJO.has(NIC_LIST)) {
            LinkedList<Integer> toBeRemoved = new LinkedList<>();
            ArrayNode nicArray = (ArrayNode) resourcesJO.get(NIC_LIST);
            for (int i = 0; i < nicArray.size(); i++) {
                ObjectNode nic = (ObjectNode) nicArray.get(i);

                // Captured before removal because replaceNetworks matches restored networks by
                // this original NIC uuid.
                String nicUuid = nic.get(UUID).textValue();
                nic.remove(UUID);

                String mac = nic.get(MAC_ADDRESS).textValue();
                // Only a clashing MAC is removed, leaving the field absent; unique MACs are
                // carried over unchanged.
                if (alreadyUsedMacAddresses.contains(mac)) {
                    LOGGER.warn(String.format("NIC with MAC address '%s' already exists - MAC address will be generated", mac));
                    nic.remove(MAC_ADDRESS);
                }

                ObjectNode subnetRefJO = (ObjectNode) nic.get(SUBNET_REFERENCE);
                if (subnetRefJO.has(UUID)) {
                    // Replacement runs before the availability check, so a NIC remapped to a
                    // restored network is checked against its new subnet uuid.
                    replaceNetworks(restoredNetworks, subnetRefJO, nicUuid);

                    String subnetRefUuid = subnetRefJO.get(UUID).textValue();
                    if (!availableSubnetUuids.contains(subnetRefUuid)) {
                        LOGGER.warn(String.format("Network with UUID '%s' doesn't exists - removing adapter", subnetRefUuid));
                        // Only the index is recorded here; removing inside the loop would shift
                        // later NICs under the running index.
                        toBeRemoved.add(i);
                    }
                }
            }
            // remove from the highest index down so earlier removals don't shift later indices
            toBeRemoved.descendingIterator().forEachRemaining(nicArray::remove);
        }
    }

    /**
     * Uses the first restored network whose NIC uuid equals nicUuid and overwrites subnet uuid and
     * name; with no match the subnet reference is left as it was.
     */
    private void replaceNetworks(List<RestoredNetwork> restoredNetworks, ObjectNode subnetRefJO, String nicUuid) {
        restoredNetworks.stream().filter(network -> network.getNetworkInterfaceCard().getUuid().equals(nicUuid))
                .findFirst()
                .ifPresent(nic -> {
                    addOrReplaceProperty(subnetRefJO, UUID, nic.getNetwork().getUuid());
                    addOrReplaceProperty(subnetRefJO, NAME, nic.getNetwork().getName());
                });
    }

    /**
     * Strips uuid from every entry, then removes all DISK and VOLUME_GROUP entries while recording
     * their adapter types; CD-ROMs and other types remain.
     */
    private void adjustDisks(ObjectNode resourcesJO) {
        if (resourcesJO.has(DISK_LIST)) {
            ArrayNode diskArray = (ArrayNode) resourcesJO.get(DISK_LIST);
            for (JsonNode e : diskArray) {
                ObjectNode disk = (ObjectNode) e;
                disk.remove(UUID);
            }

            LinkedList<Integer> toBeRemoved = new LinkedList<>();
            for (int i = 0; i < diskArray.size(); i++) {
                ObjectNode disk = (ObjectNode) diskArray.get(i);
                if (disk.has(DEVICE_PROPERTIES)) {
                    ObjectNode devicePropertiesJO = (ObjectNode) disk.get(DEVICE_PROPERTIES);
                    if (isDiskOrVolumeGroup(devicePropertiesJO)) {
                        toBeRemoved.add(i);
                        JsonNode diskAddressJO = devicePropertiesJO.get(DISK_ADDRESS);
                        // Assumes every disk or volume-group entry has
                        // device_properties.disk_address.adapter_type.
                        busTypes.add(diskAddressJO.get(ADAPTER_TYPE).textValue());
                    }
                }
            }
            removeDisks(diskArray, toBeRemoved);
        }
    }

    /**
     * The index counts original positions and is incremented even after a removal, so toBeRemoved
     * [0,2] over three disks removes the first and third and keeps the second.
     */
    private void removeDisks(ArrayNode diskArray, List<Integer> toBeRemoved) {
        Iterator<JsonNode> iterator = diskArray.iterator();
        int index = 0;
        while (iterator.hasNext()) {
            iterator.next();
            if (toBeRemoved.contains(index)) {
                iterator.remove();
            }
            index++;
        }
    }

    /**
     * Case-insensitive match on device_type; a volume group also logs and records a warning each
     * time it is seen, and an entry without device_type counts as neither.
     */
    private boolean isDiskOrVolumeGroup(ObjectNode devicePropertiesJO) {
        if (devicePropertiesJO.has(DEVICE_TYPE)) {
            if (devicePropertiesJO.get(DEVICE_TYPE).textValue().equalsIgnoreCase(VOLUME_GROUP)) {
                LOGGER.warn("Skipping volume groups while adjusting metadata");
                warningMessages.add("Restored without volume groups");
                return true;
            }
            return devicePropertiesJO.get(DEVICE_TYPE).textValue().equalsIgnoreCase(DISK);
        }
        return false;
    }

    /**
     * Marks the guest tools as unmounted, disabled and uninstalled; nothing changes if the nested
     * tools object is absent.
     */
    private void adjustNutanixGuestTools(ObjectNode guestToolsJO) {
        if (guestToolsJO.has(NUTANIX_GUEST_TOOLS)) {
            ObjectNode ngtJO = (ObjectNode) guestToolsJO.get(NUTANIX_GUEST_TOOLS);
            addOrReplaceProperty(ngtJO, ISO_MOUNT_STATE, "UNMOUNTED");
            addOrReplaceProperty(ngtJO, STATE, "DISABLED");
            addOrReplaceProperty(ngtJO, NGT_STATE, "UNINSTALLED");
        }
    }

    /**
     * Because of the remove, a replaced property moves to the end of the object's field order.
     */
    private void addOrReplaceProperty(ObjectNode json, String propertyName, String value) {
        if (json.has(propertyName))
            json.remove(propertyName);
        json.put(propertyName, value);
    }
}
