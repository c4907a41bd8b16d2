package eu.jaldato.pelnovo.api.generated.db.tables;

import eu.jaldato.pelnovo.api.generated.db.Keys;
import eu.jaldato.pelnovo.api.generated.db.Pelnovo;
import eu.jaldato.pelnovo.api.generated.db.tables.records.LockemCursorRecord;

import java.util.Collection;

import org.jooq.Condition;
import org.jooq.Field;
import org.jooq.Name;
import org.jooq.PlainSQL;
import org.jooq.QueryPart;
import org.jooq.SQL;
import org.jooq.Schema;
import org.jooq.Select;
import org.jooq.Table;
import org.jooq.TableField;
import org.jooq.TableOptions;
import org.jooq.UniqueKey;
import org.jooq.impl.DSL;
import org.jooq.impl.SQLDataType;
import org.jooq.impl.TableImpl;

/**
 * Both columns are NOT NULL. CANDIDATEOFFSET defaults to 0 when an insert omits it, while ID has
 * no default here and must be supplied.
 */
@SuppressWarnings({ "all", "unchecked", "rawtypes" })
public class LockemCursor extends TableImpl<LockemCursorRecord> {

    private static final long serialVersionUID = 1L;

    /**
     * The reference instance of <code>PELNOVO.lockem_cursor</code>
     */
    public static final LockemCursor LOCKEM_CURSOR = new LockemCursor();

    /**
     * The class holding records for this type
     */
    @Override
    public Class<LockemCursorRecord> getRecordType() {
        return LockemCursorRecord.class;
    }

    /**
     * The column <code>PELNOVO.lockem_cursor.ID</code>.
     */
    public final TableField<LockemCursorRecord, Integer> ID = createField(DSL.name("ID"), SQLDataType.INTEGER.nullable(false), this, "");

    /**
     * The column <code>PELNOVO.lockem_cursor.CANDIDATEOFFSET</code>.
     */
    public final TableField<LockemCursorRecord, Integer> CANDIDATEOFFSET = createField(DSL.name("CANDIDATEOFFSET"), SQLDataType.INTEGER.nullable(false).defaultValue(DSL.field(DSL.raw("0"), SQLDataType.INTEGER)), this, "");

    private LockemCursor(Name alias, Table<LockemCursorRecord> aliased) {
        this(alias, aliased, (Field<?>[]) null, null);
    }

    private LockemCursor(Name alias, Table<LockemCursorRecord> aliased, Field<?>[] parameters, Condition where) {
        // Schema is passed as null; getSchema reports it for unaliased references only.
        super(alias, null, aliased, parameters, DSL.comment(""), TableOptions.table(), where);
    }

    /**
     * Create an aliased <code>PELNOVO.lockem_cursor</code> table reference
     */
    public LockemCursor(String alias) {
        this(DSL.name(alias), LOCKEM_CURSOR);
    }

    /**
     * Create an aliased <code>PELNOVO.lockem_cursor</code> table reference
     */
    public LockemCursor(Name alias) {
        this(alias, LOCKEM_CURSOR);
    }

    /**
     * Create a <code>PELNOVO.lockem_cursor</code> table reference
     */
    public LockemCursor() {
        this(DSL.name("lockem_cursor"), null);
    }

    @Override
    public Schema getSchema() {
        // Aliases return null so their name is not prefixed with the schema.
        return aliased() ? null : Pelnovo.PELNOVO;
    }

    @Override
    public UniqueKey<LockemCursorRecord> getPrimaryKey() {
        return Keys.KEY_LOCKEM_CURSOR_PRIMARY;
    }

    @Override
    public LockemCursor as(String alias) {
        // Aliases wrap this instance, keeping the link to lockem_cursor and its two columns.
        return new LockemCursor(DSL.name(alias), this);
    }

    @Override
    public LockemCursor as(Name alias) {
        return new LockemCursor(alias, this);
    }

    @Override
    public LockemCursor as(Table<?> alias) {
        return new LockemCursor(alias.getQualifiedName(), this);
    }

    /**
     * Rename this table
     */
    @Override
    public LockemCursor rename(String name) {
        // A null aliased argument turns the name into the table's own name, not an alias.
        return new LockemCursor(DSL.name(name), null);
    }

    /**
     * Rename this table
     */
    @Override
    public LockemCursor rename(Name name) {
        return new LockemCursor(name, null);
    }

    /**
     * Rename this table
     */
    @Override
    public LockemCursor rename(Table<?> name) {
        return new LockemCursor(name.getQualifiedName(), null);
    }

    /**
     * Create an inline derived table from this table
     */
    @Override
    public LockemCursor where(Condition condition) {
        // All where overloads reach this constructor. An existing alias is kept by wrapping this
        // instance.
        return new LockemCursor(getQualifiedName(), aliased() ? this : null, null, condition);
    }

    /**
     * Create an inline derived table from this table
     */
    @Override
    public LockemCursor where(Collection<? extends Condition> conditions) {
        // No conditions in the collection means no restriction on the rows.
        return where(DSL.and(conditions));
    }

    /**
     * Create an inline derived table from this table
     */
    @Override
    public LockemCursor where(Condition... conditions) {
        return where(DSL.and(conditions));
    }

    /**
     * Create an inline derived table from this table
     */
    @Override
    public LockemCursor where(Field<Boolean> condition) {
        return where(DSL.condition(condition));
    }

    /**
     * Create an inline derived table from this table
     */
    @Override
    @PlainSQL
    public LockemCursor where(SQL condition) {
        return where(DSL.condition(condition));
    }

    /**
     * Create an inline derived table from this table
     */
    @Override
    @PlainSQL
    public LockemCursor where(String condition) {
        // Raw SQL text, inserted unchanged. Pass values through the binds overload instead.
        return where(DSL.condition(condition));
    }

    /**
     * Create an inline derived table from this table
     */
    @Override
    @PlainSQL
    public LockemCursor where(String condition, Object... binds) {
        // ? placeholders are filled from binds in order.
        return where(DSL.condition(condition, binds));
    }

    /**
     * Create an inline derived table from this table
     */
    @Override
    @PlainSQL
    public LockemCursor where(String condition, QueryPart... parts) {
        return where(DSL.condition(condition, parts));
    }

    /**
     * Create an inline derived table from this table
     */
    @Override
    public LockemCursor whereExists(Select<?> select) {
        return where(DSL.exists(select));
    }

    /**
     * Create an inline derived table from this table
     */
    @Override
    public LockemCursor whereNotExists(Select<?> select) {
        // Keeps only the rows for which the subquery returns no row at all.
        return where(DSL.notExists(select));
    }
}
