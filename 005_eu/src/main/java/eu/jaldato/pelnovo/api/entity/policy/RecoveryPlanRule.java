package eu.jaldato.pelnovo.api.entity.policy;

import eu.jaldato.pelnovo.api.entity.AbstractEntity;
import eu.jaldato.pelnovo.api.entity.DataCenter;

import jakarta.persistence.FetchType;
import jakarta.persistence.ManyToOne;

import jakarta.persistence.Entity;

import lombok.Getter;
import lombok.Setter;

/**
 * A recovery plan rule; it can target a data center.
 */
@Getter
@Setter
@Entity
public class RecoveryPlanRule extends AbstractEntity {

    String name;

    @ManyToOne(fetch = FetchType.LAZY)
    DataCenter dataCenter;
}
