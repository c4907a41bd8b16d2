package eu.jaldato.pelnovo.api.generated.db.tables;

import eu.jaldato.pelnovo.api.entity.enums.workflowexecution.WorkflowDefinitionStepType;
import eu.jaldato.pelnovo.api.entity.enums.workflowexecution.WorkflowExecutionType;
import eu.jaldato.pelnovo.api.workflow.execution.core.model.type.WorkflowExecutionState;

import org.jooq.Record;
import org.jooq.TableField;
import org.jooq.impl.DSL;
import org.jooq.impl.EnumConverter;
import org.jooq.impl.SQLDataType;
import org.jooq.impl.TableImpl;

/**
 * Workflow executions: a backup, restore, sync and so on, with their tasks. Only the columns that queries read are declared.
 */
@SuppressWarnings({ "all", "unchecked", "rawtypes" })
public class Workflowexecution extends TableImpl<Record> {

    private static final long serialVersionUID = 1L;

    /**
     * The reference instance of <code>WORKFLOWEXECUTION</code>
     */
    public static final Workflowexecution WORKFLOWEXECUTION = new Workflowexecution();

    public final TableField<Record, String> GUID = createField(DSL.name("GUID"), SQLDataType.VARCHAR(36).nullable(false), this, "");
    public final TableField<Record, WorkflowExecutionType> BUILTINTYPE = createField(DSL.name("BUILTINTYPE"), SQLDataType.VARCHAR(64).asConvertedDataType(new EnumConverter<>(String.class, WorkflowExecutionType.class)), this, "");
    public final TableField<Record, WorkflowExecutionState> STATE = createField(DSL.name("STATE"), SQLDataType.VARCHAR(32).asConvertedDataType(new EnumConverter<>(String.class, WorkflowExecutionState.class)), this, "");
    public final TableField<Record, WorkflowDefinitionStepType> CURRENTSTEP = createField(DSL.name("CURRENTSTEP"), SQLDataType.VARCHAR(32).asConvertedDataType(new EnumConverter<>(String.class, WorkflowDefinitionStepType.class)), this, "");
    public final TableField<Record, Double> PROGRESS = createField(DSL.name("PROGRESS"), SQLDataType.DOUBLE, this, "");
    public final TableField<Record, String> APPCMDEXECCONFIG_GUID = createField(DSL.name("APPCMDEXECCONFIG_GUID"), SQLDataType.VARCHAR(36), this, "");

    private Workflowexecution() {
        super(DSL.name("WORKFLOWEXECUTION"));
    }
}
