package eu.jaldato.pelnovo.api.generated.db.tables;

import org.jooq.Record;
import org.jooq.TableField;
import org.jooq.impl.DSL;
import org.jooq.impl.SQLDataType;
import org.jooq.impl.TableImpl;

/**
 * Backup policies of storage entities. Only the columns that queries read are declared.
 */
@SuppressWarnings({ "all", "unchecked", "rawtypes" })
public class Storagebackuppolicy extends TableImpl<Record> {

    private static final long serialVersionUID = 1L;

    /**
     * The reference instance of <code>STORAGEBACKUPPOLICY</code>
     */
    public static final Storagebackuppolicy STORAGEBACKUPPOLICY = new Storagebackuppolicy();

    public final TableField<Record, String> GUID = createField(DSL.name("GUID"), SQLDataType.VARCHAR(36).nullable(false), this, "");
    public final TableField<Record, Byte> DISABLECLEANOLDBACKUPS = createField(DSL.name("DISABLECLEANOLDBACKUPS"), SQLDataType.TINYINT, this, "");

    private Storagebackuppolicy() {
        super(DSL.name("STORAGEBACKUPPOLICY"));
    }
}
