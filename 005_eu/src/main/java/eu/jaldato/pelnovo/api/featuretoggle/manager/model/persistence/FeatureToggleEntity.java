package eu.jaldato.pelnovo.api.featuretoggle.manager.model.persistence;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.Id;

import lombok.Getter;
import lombok.Setter;

/**
 * A toggle value set on this installation; it overrides the built-in default.
 */
@Getter
@Setter
@Entity
public class FeatureToggleEntity {

    @Id
    @Column(length = 128)
    String id;

    @Column(length = 32)
    String value;
}
