package eu.jaldato.pelnovo.api.generated.db.tables;

import eu.jaldato.pelnovo.api.entity.enums.TaskState;
import eu.jaldato.pelnovo.api.entity.enums.TaskType;

import org.jooq.Record;
import org.jooq.TableField;
import org.jooq.impl.DSL;
import org.jooq.impl.EnumConverter;
import org.jooq.impl.SQLDataType;
import org.jooq.impl.TableImpl;

/**
 * Tasks of all kinds (single table, discriminated by DTYPE). Only the columns that queries read are declared.
 */
@SuppressWarnings({ "all", "unchecked", "rawtypes" })
public class Task extends TableImpl<Record> {

    private static final long serialVersionUID = 1L;

    /**
     * The reference instance of <code>TASK</code>
     */
    public static final Task TASK = new Task();

    public final TableField<Record, String> GUID = createField(DSL.name("GUID"), SQLDataType.VARCHAR(36).nullable(false), this, "");
    public final TableField<Record, String> WORKFLOWEXECUTION_GUID = createField(DSL.name("WORKFLOWEXECUTION_GUID"), SQLDataType.VARCHAR(36), this, "");
    public final TableField<Record, TaskType> TYPE = createField(DSL.name("TYPE"), SQLDataType.VARCHAR(64).asConvertedDataType(new EnumConverter<>(String.class, TaskType.class)), this, "");
    public final TableField<Record, Double> PROGRESS = createField(DSL.name("PROGRESS"), SQLDataType.DOUBLE, this, "");
    public final TableField<Record, TaskState> STATE = createField(DSL.name("STATE"), SQLDataType.VARCHAR(32).asConvertedDataType(new EnumConverter<>(String.class, TaskState.class)), this, "");
    public final TableField<Record, String> STATUSINFO = createField(DSL.name("STATUSINFO"), SQLDataType.VARCHAR(255), this, "");
    public final TableField<Record, Integer> TOTALOBJECTCOUNT = createField(DSL.name("TOTALOBJECTCOUNT"), SQLDataType.INTEGER, this, "");
    public final TableField<Record, Integer> PROCESSEDOBJECTCOUNT = createField(DSL.name("PROCESSEDOBJECTCOUNT"), SQLDataType.INTEGER, this, "");
    public final TableField<Record, String> RESTORETYPE = createField(DSL.name("RESTORETYPE"), SQLDataType.VARCHAR(32), this, "");
    public final TableField<Record, String> POLICY_GUID = createField(DSL.name("POLICY_GUID"), SQLDataType.VARCHAR(36), this, "");
    public final TableField<Record, String> BACKUPLOCATION_GUID = createField(DSL.name("BACKUPLOCATION_GUID"), SQLDataType.VARCHAR(36), this, "");

    private Task() {
        super(DSL.name("TASK"));
    }
}
