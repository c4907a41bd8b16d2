package eu.jaldato.pelnovo.api.generated.db.tables;

import org.jooq.Record;
import org.jooq.TableField;
import org.jooq.impl.DSL;
import org.jooq.impl.SQLDataType;
import org.jooq.impl.TableImpl;

/**
 * The protected entities. Only the columns that queries read are declared.
 */
@SuppressWarnings({ "all", "unchecked", "rawtypes" })
public class Protectedentity extends TableImpl<Record> {

    private static final long serialVersionUID = 1L;

    /**
     * The reference instance of <code>PROTECTEDENTITY</code>
     */
    public static final Protectedentity PROTECTEDENTITY = new Protectedentity();

    public final TableField<Record, String> GUID = createField(DSL.name("GUID"), SQLDataType.VARCHAR(36).nullable(false), this, "");

    private Protectedentity() {
        super(DSL.name("PROTECTEDENTITY"));
    }
}
