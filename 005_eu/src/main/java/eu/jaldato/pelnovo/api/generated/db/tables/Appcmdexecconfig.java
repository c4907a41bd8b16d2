package eu.jaldato.pelnovo.api.generated.db.tables;

import org.jooq.Record;
import org.jooq.TableField;
import org.jooq.impl.DSL;
import org.jooq.impl.SQLDataType;
import org.jooq.impl.TableImpl;

/**
 * Command configuration of an application backup. Only the columns that queries read are declared.
 */
@SuppressWarnings({ "all", "unchecked", "rawtypes" })
public class Appcmdexecconfig extends TableImpl<Record> {

    private static final long serialVersionUID = 1L;

    /**
     * The reference instance of <code>APPCMDEXECCONFIG</code>
     */
    public static final Appcmdexecconfig APPCMDEXECCONFIG = new Appcmdexecconfig();

    public final TableField<Record, String> GUID = createField(DSL.name("GUID"), SQLDataType.VARCHAR(36).nullable(false), this, "");
    public final TableField<Record, Byte> EXPORTDATA = createField(DSL.name("EXPORTDATA"), SQLDataType.TINYINT, this, "");

    private Appcmdexecconfig() {
        super(DSL.name("APPCMDEXECCONFIG"));
    }
}
