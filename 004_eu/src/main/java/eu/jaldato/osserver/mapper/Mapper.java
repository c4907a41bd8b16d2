package eu.jaldato.osserver.mapper;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import eu.jaldato.osserver.dao.task.TaskStateErrorCodeDB;
import eu.jaldato.osserver.dto.CreateTaskRequest;
import eu.jaldato.osserver.dto.MetadataDTO;
import eu.jaldato.osserver.dto.NextTaskResponse;
import eu.jaldato.osserver.dto.ObjectMetadataDTO;
import eu.jaldato.osserver.dto.ProtectedObjectDTO;
import eu.jaldato.osserver.dto.ProtectedObjectDetailsForUI;
import eu.jaldato.osserver.dto.ProtectedObjectFull;
import eu.jaldato.osserver.dto.ProtectedObjectReadTableDTO;
import eu.jaldato.osserver.dto.ProtectedObjectVersionDTO;
import eu.jaldato.osserver.dto.ProtectedObjectVersionDetailsForUI;
import eu.jaldato.osserver.dto.StorageSessionDTO;
import eu.jaldato.osserver.dto.TaskDTO;
import eu.jaldato.osserver.dto.TaskStateErrorCodeDTO;
import eu.jaldato.osserver.generated.objects.tables.pojos.ProtectedObjectVersion;
import eu.jaldato.osserver.generated.objects.tables.pojos.StorageSession;
import eu.jaldato.osserver.task.Task;
import eu.jaldato.osserver.util.Messages;
import eu.jaldato.osserver.websocket.commands.storefiles.StoreFilesObjectMetadataDTO;

import jakarta.inject.Inject;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.sql.Timestamp;
import java.util.List;

/**
 * Conversions between the task and object model, the REST and websocket DTOs and the stored rows.
 */
public abstract class Mapper {

    @Inject
    protected Messages messages;

    @Inject
    protected ObjectMapper objectMapper;

    public abstract Task toTask(CreateTaskRequest request);

    public abstract TaskDTO toTaskDTO(Task task);

    public abstract NextTaskResponse toNextTaskResponse(Task task);

    public abstract List<TaskStateErrorCodeDB> toTaskStateErrorCodeDB(List<TaskStateErrorCodeDTO> list);

    public abstract ProtectedObjectDTO toProtectedObjectDTO(ProtectedObjectFull full);

    public abstract List<ProtectedObjectDTO> toProtectedObjectDTO(List<ProtectedObjectFull> list);

    public abstract MetadataDTO toMetadataDTO(ProtectedObjectFull full, String path, String includeInRestoreParentGuid);

    public abstract List<MetadataDTO> toMetadataDTO(List<ProtectedObjectFull> list, String path, String includeInRestoreParentGuid);

    public abstract ProtectedObjectReadTableDTO toProtectedObjectReadTableDTO(ProtectedObjectFull full);

    public abstract ProtectedObjectDetailsForUI toProtectedObjectDetailsForUI(ProtectedObjectFull full, List<ProtectedObjectVersionDetailsForUI> versions);

    public abstract ProtectedObjectVersionDetailsForUI toProtectedObjectVersionDetailsForUI(ProtectedObjectVersion version, List<String> backupDestinationGuids);

    public abstract ProtectedObjectVersionDTO protectedObjectVersionToProtectedObjectVersionDTO(ProtectedObjectVersion version);

    public abstract StorageSessionDTO toStorageSessionDTO(StorageSession session);

    public abstract StoreFilesObjectMetadataDTO toStoreFilesObjectMetadataDTO(ObjectMetadataDTO dto);

    public abstract List<StoreFilesObjectMetadataDTO> toStoreFilesObjectMetadataDTO(List<ObjectMetadataDTO> list);

    public abstract ProtectedObjectVersion copy(ProtectedObjectVersion version);

    /**
     * Fills in the text of every error code.
     */
    public void mapErrorCodesToMessage(List<TaskStateErrorCodeDTO> list) {
        if (list != null) {
            list.forEach(e -> e.setMessage(e.getCode() == null ? null : messages.getByErrorCode(e.getCode())));
        }
    }

    public String mapToString(byte[] bytes) {
        return bytes == null ? null : new String(bytes, StandardCharsets.UTF_8);
    }

    public byte[] mapToByteArray(String value) {
        return value == null ? null : value.getBytes(StandardCharsets.UTF_8);
    }

    public byte[] mapToByteArray(JsonNode node) {
        if (node == null || node.isNull()) {
            return null;
        }
        try {
            return objectMapper.writeValueAsBytes(node);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public JsonNode mapToJsonNode(byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        try {
            return objectMapper.readTree(bytes);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public Timestamp mapToTimestamp(Long value) {
        return value == null ? null : new Timestamp(value);
    }

    public Long map(Timestamp timestamp) {
        return timestamp == null ? null : timestamp.getTime();
    }
}
