package eu.jaldato.pelnovo.api.generated.db.tables;

import org.jooq.Record;
import org.jooq.TableField;
import org.jooq.impl.DSL;
import org.jooq.impl.SQLDataType;
import org.jooq.impl.TableImpl;

/**
 * Backup policies of VM entities. Only the columns that queries read are declared.
 */
@SuppressWarnings({ "all", "unchecked", "rawtypes" })
public class Vmbackuppolicy extends TableImpl<Record> {

    private static final long serialVersionUID = 1L;

    /**
     * The reference instance of <code>VMBACKUPPOLICY</code>
     */
    public static final Vmbackuppolicy VMBACKUPPOLICY = new Vmbackuppolicy();

    public final TableField<Record, String> GUID = createField(DSL.name("GUID"), SQLDataType.VARCHAR(36).nullable(false), this, "");
    public final TableField<Record, Byte> DISABLECLEANOLDBACKUPS = createField(DSL.name("DISABLECLEANOLDBACKUPS"), SQLDataType.TINYINT, this, "");

    private Vmbackuppolicy() {
        super(DSL.name("VMBACKUPPOLICY"));
    }
}
