package eu.jaldato.pelnovo.api.generated.db.tables;

import eu.jaldato.pelnovo.api.entity.enums.BackupDestinationRole;

import org.jooq.Record;
import org.jooq.TableField;
import org.jooq.impl.DSL;
import org.jooq.impl.EnumConverter;
import org.jooq.impl.SQLDataType;
import org.jooq.impl.TableImpl;

/**
 * Where a backup is stored: one backup destination in a role. Only the columns that queries read are declared.
 */
@SuppressWarnings({ "all", "unchecked", "rawtypes" })
public class Backuplocation extends TableImpl<Record> {

    private static final long serialVersionUID = 1L;

    /**
     * The reference instance of <code>BACKUPLOCATION</code>
     */
    public static final Backuplocation BACKUPLOCATION = new Backuplocation();

    public final TableField<Record, String> GUID = createField(DSL.name("GUID"), SQLDataType.VARCHAR(36).nullable(false), this, "");
    public final TableField<Record, BackupDestinationRole> ROLETYPE = createField(DSL.name("ROLETYPE"), SQLDataType.VARCHAR(32).asConvertedDataType(new EnumConverter<>(String.class, BackupDestinationRole.class)), this, "");

    private Backuplocation() {
        super(DSL.name("BACKUPLOCATION"));
    }
}
