package eu.jaldato.pelnovo.api.workflow.execution.core.model.protectedentity;

import eu.jaldato.pelnovo.api.entity.protectedentity.ProtectedEntity;

import jakarta.persistence.Embeddable;
import jakarta.persistence.FetchType;
import jakarta.persistence.ManyToOne;

import lombok.Getter;
import lombok.Setter;

/**
 * What every workflow knows of the environment it works on: the protected entity, if it has one.
 */
@Getter
@Setter
@Embeddable
public class CommonEnvironmentWorkflowContext {

    @ManyToOne(fetch = FetchType.LAZY)
    ProtectedEntity protectedEntity;
}
