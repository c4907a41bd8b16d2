/*
 * Rewrites exported OpenNebula VM metadata into a template for creating a new VM, and builds
 * templates for creating images. getTemplate copies the exported template, lays the user template
 * over it, then removes host-specific attributes section by section. It then keeps only mapped
 * disks and points them at new image ids, points NICs at restored networks and adjusts the boot
 * order. A section may be one object or an array of objects, and getSections handles both. Disks
 * and NICs are rewritten before the OS section, so the boot adjuster sees the final disk and NIC
 * lists.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.opennebula.resource;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.fasterxml.jackson.databind.node.ValueNode;

import eu.jaldato.pelnovo.engine.api.domain.RestoredNetwork;
import eu.jaldato.pelnovo.engine.hypervisormanager.opennebula.connector.dto.OpenNebulaExportedVmMetadata;
import eu.jaldato.pelnovo.engine.hypervisormanager.opennebula.connector.dto.OpenNebulaImage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

public class OpenNebulaMetadataAdjuster {

    /**
     * diskMapping maps an old DISK_ID (as text) to the new IMAGE_ID; disks missing from it are
     * dropped. The deep copy leaves the exported template unchanged, and a user template key
     * overwrites the same key in the copy.
     */
    public ObjectNode getTemplate(OpenNebulaExportedVmMetadata metadata, String vmName, Map<String, String> diskMapping, List<RestoredNetwork> networks) {
        ObjectNode template = metadata.getTemplate().deepCopy();
        metadata.getUserTemplate().fields().forEachRemaining(entry -> template.set(entry.getKey(), entry.getValue()));
        updateAttributes(template, vmName);
        updateContextSection(template);
        updateGraphicsSection(template);
        updateDiskSection(template, diskMapping);
        updateNicSection(template, networks);
        updateOsSection(template);
        return template;
    }

    /**
     * Starts from a copy of the source image template, then forces the listed keys. The image is
     * always non-persistent, and SIZE is megabytes as text, e.g. 2048 becomes "2048".
     */
    public Map<String, Object> getImageTemplateForCreate(OpenNebulaImage image, String imageName, int diskSizeMb) {
        HashMap<String, Object> template = new HashMap<>(image.getTemplate());
        template.put("NAME", imageName);
        template.put("TYPE", image.getType().name());
        template.put("PERSISTENT", "NO");
        template.put("FORMAT", image.getFormat());
        template.put("FS", image.getFs());
        template.put("SIZE", Integer.toString(diskSizeMb));
        return filterAppMetadata(template);
    }

    // remove OpenNebula app metadata from the template
    public Map<String, Object> filterAppMetadata(Map<String, Object> template) {
        template.remove("FROM_APP");
        template.remove("FROM_APP_MD5");
        template.remove("FROM_APP_NAME");
        return template;
    }

    private void updateAttributes(ObjectNode metadata, String vmName) {
        // A VM named "web" gets the template name "web-template".
        metadata.put("NAME", String.format("%s-template", vmName));
        metadata.remove(List.of("AUTOMATIC_REQUIREMENTS", "AUTOMATIC_DS_REQUIREMENTS", "AUTOMATIC_NIC_REQUIREMENTS",
                "SECURITY_GROUP_RULE", "SUBMIT_ON_HOLD", "TEMPLATE_ID", "TM_MAD_SYSTEM", "VMID"));
    }

    private void updateContextSection(ObjectNode metadata) {
        List<ObjectNode> nodes = getSections(metadata, "CONTEXT");
        nodes.forEach(context -> {
            context.remove(List.of("DISK_ID", "TARGET", "DEV_PREFIX", "DNS", "FILES_DS"));
            // Field names starting with ETH are collected first and removed afterwards, so the
            // object is not changed while its field names are being iterated.
            ArrayList<String> toRemove = new ArrayList<>();
            context.fieldNames().forEachRemaining(fieldName -> {
                if (fieldName.startsWith("ETH")) {
                    toRemove.add(fieldName);
                }
            });
            toRemove.forEach(context::remove);
        });
    }

    private void updateGraphicsSection(ObjectNode metadata) {
        List<ObjectNode> nodes = getSections(metadata, "GRAPHICS");
        nodes.forEach(graphics -> graphics.remove("PORT"));
    }

    private void updateDiskSection(ObjectNode metadata, Map<String, String> diskMapping) {
        updateExcludedDisks(metadata, diskMapping);
        List<ObjectNode> disks = getSections(metadata, "DISK");
        disks.forEach(disk -> {
            disk.remove(List.of("ALLOW_ORPHANS", "CLUSTER_ID", "DATASTORE", "DATASTORE_ID", "TM_MAD", "TM_MAD_SYSTEM",
                    "CLONE", "CLONE_TARGET", "DISK_SNAPSHOT_TOTAL_SIZE", "IMAGE", "IMAGE_STATE", "LN_TARGET", "SOURCE"));
            JsonNode diskId = disk.get("DISK_ID");
            // DISK_ID is compared as text. A disk with a missing or non-scalar DISK_ID keeps no
            // IMAGE_ID.
            if (diskId instanceof ValueNode && diskMapping.containsKey(diskId.asText())) {
                disk.put("IMAGE_ID", diskMapping.get(diskId.asText()));
            }
        });
    }

    private void updateNicSection(ObjectNode metadata, List<RestoredNetwork> networks) {
        List<ObjectNode> nics = getSections(metadata, "NIC");
        nics.forEach(nic -> {
            nic.remove(List.of("AR_ID", "BRIDGE", "BRIDGE_TYPE", "CLUSTER_ID", "IP", "MAC", "NETWORK_UNAME",
                    "SECURITY_GROUPS", "TARGET", "VN_MAD"));
            JsonNode nicId = nic.get("NIC_ID");
            if (nicId instanceof ValueNode) {
                // A NIC matches a restored network when the id that OpenNebulaUtils.getResourceId
                // takes from the restored NIC's uuid equals NIC_ID. An unmatched NIC keeps only
                // its remaining attributes.
                Optional<RestoredNetwork> network = networks.stream()
                        .filter(restoredNetwork -> OpenNebulaUtils.getResourceId(restoredNetwork.getNetworkInterfaceCard().getUuid()) == nicId.asInt())
                        .findFirst();
                if (network.isPresent()) {
                    nic.put("NETWORK", network.get().getNetwork().getName());
                    nic.put("NETWORK_ID", network.get().getNetwork().getUuid());
                }
            }
        });
    }

    /**
     * A single DISK object is removed when its scalar DISK_ID is not mapped; one with a non-scalar
     * id is kept. A DISK array is rebuilt in place with only object entries whose scalar id is
     * mapped, so it may end up empty.
     */
    private void updateExcludedDisks(ObjectNode metadata, Map<String, String> diskMapping) {
        JsonNode node = metadata.get("DISK");
        if (node instanceof ObjectNode) {
            JsonNode diskId = node.get("DISK_ID");
            if (diskId instanceof ValueNode && !diskMapping.containsKey(diskId.asText())) {
                metadata.remove("DISK");
            }
        } else if (node instanceof ArrayNode disks) {
            ArrayList<ObjectNode> objects = new ArrayList<>();
            node.forEach(subNode -> {
                if (subNode instanceof ObjectNode) {
                    JsonNode diskId = subNode.get("DISK_ID");
                    if (diskId instanceof ValueNode && diskMapping.containsKey(diskId.asText())) {
                        objects.add((ObjectNode) subNode);
                    }
                }
            });
            disks.removeAll();
            objects.forEach(disks::add);
        }
    }

    private void updateOsSection(ObjectNode metadata) {
        List<ObjectNode> nodes = getSections(metadata, "OS");
        nodes.forEach(os -> {
            os.remove("UUID");
            updateBoot(metadata, os);
        });
    }

    /**
     * With no BOOT value the OS section is left as is. Otherwise the adjuster gets the disk and
     * NIC sections as they are after the earlier rewrites.
     */
    private void updateBoot(ObjectNode metadata, ObjectNode os) {
        JsonNode boot = os.get("BOOT");
        if (boot == null) {
            return;
        }
        OpenNebulaBootSettingsAdjuster bootSettingsAdjuster = OpenNebulaBootSettingsAdjuster.of(
                getSections(metadata, "DISK"),
                getSections(metadata, "NIC")
        );
        os.put("BOOT", bootSettingsAdjuster.adjust(boot.asText()));
    }

    /**
     * A missing or scalar section gives an empty list, and non-object array entries are skipped.
     * The returned nodes belong to the template, so changing them changes the template.
     */
    private List<ObjectNode> getSections(ObjectNode metadata, String sectionName) {
        JsonNode node = metadata.get(sectionName);
        if (node instanceof ObjectNode) {
            return List.of((ObjectNode) node);
        } else if (node instanceof ArrayNode) {
            ArrayList<ObjectNode> objects = new ArrayList<>();
            node.forEach(subNode -> {
                if (subNode instanceof ObjectNode) {
                    objects.add((ObjectNode) subNode);
                }
            });
            return objects;
        } else {
            return List.of();
        }
    }
}
