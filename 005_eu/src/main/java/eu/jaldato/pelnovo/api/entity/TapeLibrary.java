package eu.jaldato.pelnovo.api.entity;

import jakarta.persistence.Entity;
import jakarta.persistence.OneToMany;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * A tape library with the tapes it holds.
 */
@Getter
@Setter
@Entity
public class TapeLibrary extends AbstractEntity {

    String name;

    @OneToMany(mappedBy = "tapeLibrary")
    List<Tape> tapes = new ArrayList<>();

    @Override
    public String getAuditEntityName() {
        return name;
    }
}
