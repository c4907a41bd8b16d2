package eu.jaldato.pelnovo.api.entity.backup;

import eu.jaldato.pelnovo.api.entity.AbstractEntity;

import jakarta.persistence.Entity;

import lombok.Getter;
import lombok.Setter;

/**
 * Base image a backup was made from.
 */
@Getter
@Setter
@Entity
public class BaseImage extends AbstractEntity {

    String name;
}
