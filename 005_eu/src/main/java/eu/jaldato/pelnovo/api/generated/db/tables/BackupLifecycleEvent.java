package eu.jaldato.pelnovo.api.generated.db.tables;


import java.sql.Timestamp;

import org.jooq.Record;
import org.jooq.TableField;
import org.jooq.impl.DSL;
import org.jooq.impl.SQLDataType;
import org.jooq.impl.TableImpl;

/**
 * Journal of the state changes of store and export tasks that the backup lifecycle workers replay. Only the columns that queries read are declared.
 */
@SuppressWarnings({ "all", "unchecked", "rawtypes" })
public class BackupLifecycleEvent extends TableImpl<Record> {

    private static final long serialVersionUID = 1L;

    /**
     * The reference instance of <code>BACKUP_LIFECYCLE_EVENT</code>
     */
    public static final BackupLifecycleEvent BACKUP_LIFECYCLE_EVENT = new BackupLifecycleEvent();

    public final TableField<Record, String> GUID = createField(DSL.name("GUID"), SQLDataType.VARCHAR(36).nullable(false), this, "");
    public final TableField<Record, String> TASK_GUID = createField(DSL.name("TASK_GUID"), SQLDataType.VARCHAR(36).nullable(false), this, "");
    public final TableField<Record, Integer> ATTEMPTS = createField(DSL.name("ATTEMPTS"), SQLDataType.INTEGER.nullable(false), this, "");
    public final TableField<Record, Timestamp> NEXT_ATTEMPT = createField(DSL.name("NEXT_ATTEMPT"), SQLDataType.TIMESTAMP(6).nullable(false), this, "");
    public final TableField<Record, Timestamp> CREATED_AT = createField(DSL.name("CREATED_AT"), SQLDataType.TIMESTAMP(6).nullable(false), this, "");

    private BackupLifecycleEvent() {
        super(DSL.name("BACKUP_LIFECYCLE_EVENT"));
    }
}
