package eu.jaldato.pelnovo.engine.api.domain;

import eu.jaldato.pelnovo.engine.api.IUuidable;
import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;

import java.util.Objects;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class StoragePool implements IUuidable {
    private String name;
    private String uuid;
    private String guid;
    private long size;
    private long usedSpace;
    private NameAndGuid storageProvider;

    public NameAndGuid getNameAndGuid() {
        return new NameAndGuid(guid, name);
    }

    @Override
    public String toString() {
        // Renders as "name (guid)[uuid]"; a null field prints as "null".
        return String.format("%s (%s)[%s]", name, guid, uuid);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Identity is name plus uuid only. Guid, sizes and provider are ignored, so copies
        // differing only in usedSpace compare equal.
        if (!(o instanceof StoragePool that)) return false;
        return Objects.equals(name, that.name) && Objects.equals(uuid, that.uuid);
    }

    /**
     * Must hash exactly the fields equals compares.
     */
    @Override
    public int hashCode() {
        return Objects.hash(name, uuid);
    }
}
