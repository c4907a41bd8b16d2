package eu.jaldato.pelnovo.api.license.validation;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.Id;

import lombok.Getter;
import lombok.Setter;

/**
 * A limit of the installed licence, by feature name. The licence's validation writes these rows;
 * with no licence installed there are none.
 */
@Getter
@Setter
@Entity
public class LicenseFeature {

    @Id
    @Column(length = 64)
    String feature;

    @Column(name = "featureMaxValue")
    String maxValue;
}
