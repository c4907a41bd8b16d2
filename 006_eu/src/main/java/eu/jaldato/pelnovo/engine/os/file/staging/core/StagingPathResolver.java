/*
 * Builds staging and export paths for protected objects from a task, stored metadata or a delete
 * request. The objectPathByStoreVariant overloads turn each input into a StagingPathVariant plus
 * GUIDs. objectPathByStagingVariant checks the GUID count and dispatches to the by* methods, which
 * cut a GUID into short leading directories plus the rest through objectPath. No instance state is
 * kept.
 */
package eu.jaldato.pelnovo.engine.os.file.staging.core;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.ProtectedEntity;
import eu.jaldato.pelnovo.engine.api.dto.MetadataDTO;
import eu.jaldato.pelnovo.engine.api.enums.ProtectedEntityType;
import eu.jaldato.pelnovo.engine.api.enums.StorePathVariant;
import eu.jaldato.pelnovo.engine.os.provider.core.CloudStoreCommandVersion;
import eu.jaldato.pelnovo.engine.util.MountUtil;
import eu.jaldato.pelnovo.engine.websocket.commands.deletefiles.DeleteFilesObject;
import eu.jaldato.pelnovo.engine.websocket.commands.storefiles.StoreFilesObjectMetadataDTO;

import java.io.File;
import java.nio.file.Paths;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class StagingPathResolver {

    public static final String PREFIX_CLOUD = "cloud";
    public static final String PREFIX_OS = "os";
    public static final String CLOUD_DOWNLOAD= "cloud-download-";

    public static StagingPathResolver of() {
        return new StagingPathResolver();
    }

    /**
     * A STORAGE entity's GUID appears both as a directory and in the name, e.g. export/G/os-G;
     * other types give export/cloud-G or export/os-G. The prefix is read from
     * task.getProtectedEntity(), not from the workflow execution's entity.
     */
    public String objectPathByEntity(final Task task, final String exportPath) {
        ProtectedEntity protectedEntity = task.getWorkflowExecution().getProtectedEntity();
        ProtectedEntityType entityType = protectedEntity.getType();

        if (entityType == ProtectedEntityType.STORAGE) {
            return MessageFormat.format("{0}{1}{2}{3}{4}-{5}", exportPath, File.separator, protectedEntity.getGuid(), File.separator, prefixByEntityType(task), protectedEntity.getGuid());
        }

        return MessageFormat.format("{0}{1}{2}-{3}", exportPath, File.separator, prefixByEntityType(task), protectedEntity.getGuid());
    }

    /**
     * isCloud is checked first, so a type reporting both cloud and OS gets cloud; STORAGE maps to
     * os, and any other type throws.
     */
    public String prefixByEntityType(Task task) {
        ProtectedEntityType type = task.getProtectedEntity().getType();
        if (type.isCloud())
            return PREFIX_CLOUD;
        if (type.isOS())
            return PREFIX_OS;
        if (type == ProtectedEntityType.STORAGE)
            return PREFIX_OS;
        throw new IllegalArgumentException("Unsupported entity type: " + task.getProtectedEntity().getType());
    }

    /**
     * Only a cloud task that MountUtil reports as a mount gets a cloud-download-<mount task GUID>
     * subdirectory; every other task keeps exportPath.
     */
    public String objectPathIsCloudDownload(Task task, String exportPath) {
        if (task.getProtectedEntity().getType().isCloud() && MountUtil.isMount(task)) {
            String mountTaskGuid = MountUtil.getMountTaskGuid(task);
            return Paths.get(exportPath, CLOUD_DOWNLOAD + mountTaskGuid).toString();
        }
        return exportPath;
    }

    /**
     * Legacy or unversioned cloud commands with PO_POV metadata get an empty staging root and an
     * empty version GUID, so the result starts and ends with a separator, e.g. /ab/cd/ef/rest/
     * with / as separator.
     */
    public String objectPathByVersion(String stagingPath, Integer cloudVersion, MetadataDTO metadata) {
        if (metadata.getStorePathVariant() == StorePathVariant.PO_POV && (cloudVersion == null || cloudVersion == CloudStoreCommandVersion.LEGACY.getValue())) {
            String providedGuid = metadata.getGuid();
            return objectPathByStagingVariant(StagingPathVariant.PO_POV, "", providedGuid, "");
        } else {
            return objectPathByStoreVariant(stagingPath, metadata);
        }
    }

    /**
     * Maps each store-path variant to the staging variant of the same name; a switch expression
     * without default compiles only while it covers every StorePathVariant constant.
     */
    public String objectPathByStoreVariant(String stagingPath, MetadataDTO metadata) {
        return switch (metadata.getStorePathVariant()) {
            case PO_POV ->
                    objectPathByStagingVariant(StagingPathVariant.PO_POV, stagingPath, metadata.getGuid(), metadata.getPovGuid());
            case PO ->
                    objectPathByStagingVariant(StagingPathVariant.PO, stagingPath, metadata.getGuid());
            case POD_LONG ->
                    objectPathByStagingVariant(StagingPathVariant.POD_LONG, stagingPath, metadata.getPodGuid());
            case POD ->
                    objectPathByStagingVariant(StagingPathVariant.POD, stagingPath, metadata.getPodGuid());
        };
    }

    /**
     * Same mapping, with the GUIDs taken from a delete request.
     */
    public String objectPathByStoreVariant(String stagingPath, DeleteFilesObject deleteFilesObject) {
        return switch (deleteFilesObject.getStorePathVariant()) {
            case PO_POV ->
                    objectPathByStagingVariant(StagingPathVariant.PO_POV, stagingPath, deleteFilesObject.getPoGuid(), deleteFilesObject.getPovGuid());
            case PO ->
                    objectPathByStagingVariant(StagingPathVariant.PO, stagingPath, deleteFilesObject.getPoGuid());
            case POD_LONG ->
                    objectPathByStagingVariant(StagingPathVariant.POD_LONG, stagingPath, deleteFilesObject.getPodGuid());
            case POD ->
                    objectPathByStagingVariant(StagingPathVariant.POD, stagingPath, deleteFilesObject.getPodGuid());
        };
    }

    /**
     * No variant is read here: a non-null POD GUID selects POD, otherwise PO_POV, so PO and
     * POD_LONG never result.
     */
    public String objectPathByStoreVariant(String stagingPath, StoreFilesObjectMetadataDTO storeFilesObjectMetadata) {
        if (!Objects.isNull(storeFilesObjectMetadata.getPodGuid())) {
            return objectPathByStagingVariant(StagingPathVariant.POD, stagingPath, storeFilesObjectMetadata.getPodGuid());
        } else {
            return objectPathByStagingVariant(StagingPathVariant.PO_POV, stagingPath, storeFilesObjectMetadata.getPoGuid(), storeFilesObjectMetadata.getPovGuid());
        }
    }

    /**
     * A GUID count other than the variant's required count throws before any path is built; GUIDs
     * are used in order, object first, version second.
     */
    public String objectPathByStagingVariant(StagingPathVariant variant, String stagingPath, String... guids) {
        if (guids.length != variant.getRequiredArgs()) {
            throw new IllegalArgumentException(MessageFormat.format("Variant {0} requires {1} args but has: {2}", variant, variant.getRequiredArgs(), guids.length));
        } else {
            return switch (variant) {
                case PO ->
                    byProtectedObject(stagingPath, asString(guids, 0));
                case PO_POV ->
                    byProtectedObjectAndVersion(stagingPath, asString(guids, 0), asString(guids, 1));
                case POD ->
                    byObjectData(stagingPath, asString(guids, 0));
                case POD_LONG ->
                    byObjectDataLong(stagingPath, asString(guids, 0));
            };
        }
    }

    /**
     * A null element also fails instanceof, so a missing GUID throws here instead of as a
     * NullPointerException during the split.
     */
    private String asString(Object[] args, int index){
        if(index < args.length && args[index] instanceof String str)
            return str;
        throw new IllegalArgumentException("Incorrect argument: " + index);
    }

    /**
     * Three two-character directories, the rest, then the version GUID: abcdef1234 with v gives
     * stagingPath/ab/cd/ef/1234/v; a GUID of six or fewer characters leaves just a separator and
     * v.
     */
    public String byProtectedObjectAndVersion(String stagingPath, String firstObjectGuid, String secondObjectGuid) {
        return objectPath(stagingPath, firstObjectGuid, 2, 2, 2, firstObjectGuid.length() - 6)
                + File.separator + secondObjectGuid;
    }

    /**
     * abcdef gives stagingPath/abc/def; a GUID of three or fewer characters gives an empty string.
     */
    public String byProtectedObject(String stagingPath, String firstObjectGuid) {
        return objectPath(stagingPath, firstObjectGuid, 3, (firstObjectGuid.length() - 3));
    }

    /**
     * Same split as byProtectedObjectAndVersion, without the version directory.
     */
    public String byObjectDataLong(String stagingPath, String thirdObjectGuid) {
        return objectPath(stagingPath, thirdObjectGuid, 2, 2, 2, thirdObjectGuid.length() - 6);
    }

    /**
     * Same split as byProtectedObject, applied to a POD GUID.
     */
    public String byObjectData(String stagingPath, String thirdObjectGuid) {
        return objectPath(stagingPath, thirdObjectGuid, 3, thirdObjectGuid.length() - 3);
    }

    /**
     * Joins stagingPath and consecutive GUID substrings of the given lengths with the platform
     * separator. A length of zero or less returns an empty string outright, which is how short
     * GUIDs end up. An empty stagingPath yields a leading separator.
     */
    public String objectPath(String stagingPath, String objectGuid, int... segments) {
        List<String> pathParts = new ArrayList<>(List.of(stagingPath));
        int startIndex = 0;
        for (int segmentLength : segments) {
            if(segmentLength <= 0){
                return "";
            }
            // Capping at the GUID length turns overshooting segments into empty strings instead of
            // an exception.
            int endIndex = Math.min(startIndex + segmentLength, objectGuid.length());
            pathParts.add(objectGuid.substring(startIndex, endIndex));
            startIndex = endIndex;
        }

        return String.join(File.separator, pathParts);
    }
}
