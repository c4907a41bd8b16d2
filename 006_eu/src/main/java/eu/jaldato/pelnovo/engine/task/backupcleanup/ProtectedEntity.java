/*
 * Holds one protected entity from the server's cleanup configuration: its guid, name, type, string
 * properties and backup files, converted from the response DTO.
 */
package eu.jaldato.pelnovo.engine.task.backupcleanup;

import eu.jaldato.pelnovo.engine.api.enums.ProtectedEntityType;

import io.swagger.client.model.ProtectedEntityDto;

import java.util.List;
import java.util.Map;

import static java.util.Objects.requireNonNull;

class ProtectedEntity {

    private final String guid;
    private final String name;
    private final ProtectedEntityType type;
    private final Map<String, String> properties;
    private final List<ProtectedEntityFile> files;

    private ProtectedEntity(String guid,
                            String name,
                            ProtectedEntityType type,
                            Map<String, String> properties,
                            List<ProtectedEntityFile> files) {
        this.guid = guid;
        this.name = name;
        this.type = type;
        this.properties = properties;
        this.files = files;
    }

    /**
     * The type is mapped by enum name, so valueOf throws IllegalArgumentException when the name
     * has no matching constant; a null type or backup file list throws NullPointerException.
     */
    static ProtectedEntity of(ProtectedEntityDto dto) {
        requireNonNull(dto);

        return new ProtectedEntity(dto.getGuid(), dto.getName(),
                ProtectedEntityType.valueOf(dto.getType().name()),
                dto.getProperties(),
                dto.getBackupFiles().stream().map(ProtectedEntityFile::of).toList()
        );
    }

    String guid() {
        return guid;
    }

    /**
     * Looks up a raw property; BackupCleanup reads "uuid" here and gets null when it is absent.
     */
    String property(String name) {
        return properties.get(name);
    }

    List<ProtectedEntityFile> files() {
        return files;
    }

    /**
     * Prints all fields, including every file.
     */
    @Override
    public String toString() {
        return "Protected Entity{" +
                "guid='" + guid + '\'' +
                ", name='" + name + '\'' +
                ", type=" + type +
                ", properties=" + properties +
                ", files=" + files +
                '}';
    }
}
