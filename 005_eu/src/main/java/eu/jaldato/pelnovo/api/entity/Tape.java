package eu.jaldato.pelnovo.api.entity;

import eu.jaldato.pelnovo.api.entity.backupdestination.TapePoolBackupDestination;
import eu.jaldato.pelnovo.api.entity.enums.TapeState;
import eu.jaldato.pelnovo.api.entity.enums.TapeType;

import jakarta.persistence.Entity;
import jakarta.persistence.EnumType;
import jakarta.persistence.Enumerated;
import jakarta.persistence.FetchType;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.OneToMany;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * A tape in a tape library; while a task writes to it, a tape lock holds it.
 */
@Getter
@Setter
@Entity
public class Tape extends AbstractEntity {

    String name;

    String serialNumber;

    @Enumerated(EnumType.STRING)
    TapeState state;

    @Enumerated(EnumType.STRING)
    TapeType type;

    boolean readOnly;

    boolean initialized;

    boolean capacityExhausted;

    Long totalSpace;

    @ManyToOne(fetch = FetchType.LAZY)
    TapeLibrary tapeLibrary;

    @ManyToOne(fetch = FetchType.LAZY)
    TapeLocation tapeLocation;

    @ManyToOne(fetch = FetchType.LAZY)
    TapeLock tapeLock;

    @ManyToOne(fetch = FetchType.LAZY)
    TapePoolBackupDestination tapePoolBackupDestination;

    @OneToMany(mappedBy = "tape", orphanRemoval = true)
    List<TapeChunk> tapeChunks = new ArrayList<>();

    @Override
    public String getAuditEntityName() {
        return name;
    }
}
