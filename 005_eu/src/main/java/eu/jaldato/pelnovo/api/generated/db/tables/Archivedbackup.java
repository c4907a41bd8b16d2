package eu.jaldato.pelnovo.api.generated.db.tables;

import java.sql.Timestamp;

import org.jooq.Record;
import org.jooq.TableField;
import org.jooq.impl.DSL;
import org.jooq.impl.SQLDataType;
import org.jooq.impl.TableImpl;

/**
 * The archived records of backups. Only the columns that queries read are declared; the backup's
 * guid is in column BACKUPGUID.
 */
@SuppressWarnings({ "all", "unchecked", "rawtypes" })
public class Archivedbackup extends TableImpl<Record> {

    private static final long serialVersionUID = 1L;

    /**
     * The reference instance of <code>ARCHIVEDBACKUP</code>
     */
    public static final Archivedbackup ARCHIVEDBACKUP = new Archivedbackup();

    public final TableField<Record, String> GUID = createField(DSL.name("GUID"), SQLDataType.VARCHAR(36).nullable(false), this, "");
    public final TableField<Record, String> BACKUP_GUID = createField(DSL.name("BACKUPGUID"), SQLDataType.VARCHAR(36), this, "");
    public final TableField<Record, Timestamp> SNAPSHOTTIME = createField(DSL.name("SNAPSHOTTIME"), SQLDataType.TIMESTAMP(6), this, "");

    private Archivedbackup() {
        super(DSL.name("ARCHIVEDBACKUP"));
    }
}
