package eu.jaldato.pelnovo.api.workflow.execution.core.model;

import eu.jaldato.pelnovo.api.entity.AbstractEntity;
import eu.jaldato.pelnovo.api.entity.enums.workflowexecution.WorkflowDefinitionStepType;

import jakarta.persistence.Entity;
import jakarta.persistence.EnumType;
import jakarta.persistence.Enumerated;

import lombok.Getter;
import lombok.Setter;

/**
 * A run of a workflow (backup, restore, inventory sync); its tasks point to it.
 */
@Getter
@Setter
@Entity
public class WorkflowExecution extends AbstractEntity {

    @Enumerated(EnumType.STRING)
    WorkflowDefinitionStepType currentStep;
}
