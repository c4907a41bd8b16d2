package eu.jaldato.cloudserver.helper;

import eu.jaldato.cloudserver.dto.AgentConfigDTO;
import eu.jaldato.cloudserver.dto.AgentDTO;
import eu.jaldato.cloudserver.dto.MetadataDTO;
import eu.jaldato.cloudserver.dto.ObjectMetadataDTO;
import eu.jaldato.cloudserver.dto.ProtectedObjectDTO;
import eu.jaldato.cloudserver.dto.ProtectedObjectForDataVerificationTaskDTO;
import eu.jaldato.cloudserver.dto.ProtectedObjectFull;
import eu.jaldato.cloudserver.dto.ProtectedObjectRequest;
import eu.jaldato.cloudserver.dto.ProtectedObjectWithDirectoryDTO;
import eu.jaldato.cloudserver.dto.StorageSessionDTO;
import eu.jaldato.cloudserver.dto.TaskDTO;
import eu.jaldato.cloudserver.dto.TaskStateDTO;
import eu.jaldato.cloudserver.generated.metadata.tables.pojos.Metadata;
import eu.jaldato.cloudserver.generated.objects.tables.pojos.ProtectedObjectVersion;
import eu.jaldato.cloudserver.generated.objects.tables.pojos.StorageSession;
import eu.jaldato.cloudserver.task.Agent;
import eu.jaldato.cloudserver.task.Task;
import eu.jaldato.cloudserver.task.TaskState;
import eu.jaldato.cloudserver.websocket.commands.storefiles.StoreFilesObjectMetadataDTO;

import java.nio.charset.StandardCharsets;
import java.sql.Timestamp;
import java.util.List;
import java.util.Map;

/**
 * Conversions between the stored rows, the task model and the DTOs (MapperImpl). Times travel as
 * epoch milliseconds and metadata as UTF-8 text.
 */
@org.mapstruct.Mapper(componentModel = "cdi")
public abstract class Mapper {

    public abstract TaskDTO toTaskDTO(Task task);

    public abstract List<TaskDTO> toTaskDTOs(List<Task> tasks);

    public abstract TaskStateDTO taskStateToTaskStateDTO(TaskState state);

    public abstract AgentDTO toAgentDTO(Agent agent, AgentConfigDTO agentConfig);

    public abstract MetadataDTO toMetadataDTO(Metadata metadata);

    public abstract Metadata toMetadata(MetadataDTO metadataDTO);

    public abstract MetadataDTO toMetadataDTO(ProtectedObjectFull object, String path);

    public abstract ProtectedObjectDTO toProtectedObjectDTO(ProtectedObjectFull object);

    public abstract List<ProtectedObjectDTO> toProtectedObjectDTOFromFullList(List<ProtectedObjectFull> objects);

    public abstract ProtectedObjectFull toProtectedObjectFull(ProtectedObjectRequest request);

    public abstract ProtectedObjectWithDirectoryDTO toProtectedObjectWithDirectoryDTO(ProtectedObjectFull object, String directory);

    public abstract List<ProtectedObjectForDataVerificationTaskDTO> toProtectedObjectForDataVerificationTaskDTOFromMap(
            ProtectedObjectFull parent, Map<ProtectedObjectFull, List<ProtectedObjectVersion>> children);

    public abstract StorageSessionDTO toStorageSessionDTO(StorageSession session);

    public abstract StoreFilesObjectMetadataDTO toStoreFilesObjectMetadataDTO(ObjectMetadataDTO objectMetadata);

    public abstract List<StoreFilesObjectMetadataDTO> toStoreFilesObjectMetadataDTO(List<ObjectMetadataDTO> objectMetadata);

    public long map(Timestamp timestamp) {
        return timestamp == null ? 0L : timestamp.getTime();
    }

    public Timestamp mapTimestamp(Long millis) {
        if (millis == null) {
            return null;
        }
        Validator.validMillis(millis);
        return new Timestamp(millis);
    }

    public String map(byte[] bytes) {
        return bytes == null ? null : new String(bytes, StandardCharsets.UTF_8);
    }

    public byte[] mapToByteArray(String text) {
        return text == null ? null : text.getBytes(StandardCharsets.UTF_8);
    }

    public String displayName(ProtectedObjectFull object) {
        return object == null || object.getPov() == null ? null : object.getPov().getName();
    }
}
