/*
 * Describes the lockem_operation table of the Pelnovo schema for jOOQ queries. Each public
 * TableField is a typed column reference, and LOCKEM_OPERATION is the shared unaliased instance.
 * The as, rename and where methods never change an instance; each returns a new one through the
 * private four-argument constructor. Every where overload ends in where(Condition).
 */
package eu.jaldato.pelnovo.api.generated.db.tables;

import eu.jaldato.pelnovo.api.generated.db.Keys;
import eu.jaldato.pelnovo.api.generated.db.Pelnovo;
import eu.jaldato.pelnovo.api.generated.db.tables.records.LockemOperationRecord;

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

public class LockemOperation extends TableImpl<LockemOperationRecord> {

    private static final long serialVersionUID = 1L;


    @Override
    public Class<LockemOperationRecord> getRecordType() {
        return LockemOperationRecord.class;
    }
    /**
     * The public alias constructors wrap this instance, so it is the table an alias made with new
     * LockemOperation("x") refers back to.
     */
    public static final LockemOperation LOCKEM_OPERATION = new LockemOperation();
    /**
     * ID and FINGERPRINT are NOT NULL text of at most 64 characters with no default, so an insert
     * must give both.
     */
    public final TableField<LockemOperationRecord, String> ID = createField(DSL.name("ID"), SQLDataType.VARCHAR(64).nullable(false), this, "");
    public final TableField<LockemOperationRecord, String> FINGERPRINT = createField(DSL.name("FINGERPRINT"), SQLDataType.VARCHAR(64).nullable(false), this, "");
    public final TableField<LockemOperationRecord, String> SCANGUID = createField(DSL.name("SCANGUID"), SQLDataType.CHAR(36).nullable(false), this, "");
    public final TableField<LockemOperationRecord, String> ATTEMPTGUID = createField(DSL.name("ATTEMPTGUID"), SQLDataType.CHAR(36).nullable(false), this, "");
    public final TableField<LockemOperationRecord, Integer> ATTEMPTNO = createField(DSL.name("ATTEMPTNO"), SQLDataType.INTEGER.nullable(false), this, "");
    /**
     * The only nullable column here; its default is the raw SQL NULL.
     */
    public final TableField<LockemOperationRecord, String> NODEGUID = createField(DSL.name("NODEGUID"), SQLDataType.CHAR(36).defaultValue(DSL.field(DSL.raw("NULL"), SQLDataType.CHAR)), this, "");
    /**
     * The default is the raw SQL literal 1, so a row inserted without this column gets version 1
     * while the column stays NOT NULL.
     */
    public final TableField<LockemOperationRecord, Integer> CONTRACTVERSION = createField(DSL.name("CONTRACTVERSION"), SQLDataType.INTEGER.nullable(false).defaultValue(DSL.field(DSL.raw("1"), SQLDataType.INTEGER)), this, "");

    /**
     * A null aliased argument marks the result as the base table rather than an alias of another.
     */
    private LockemOperation(Name alias, Table<LockemOperationRecord> aliased) {
        this(alias, aliased, (Field<?>[])null, null);
    }

    /**
     * The schema argument is null; getSchema() supplies the schema instead.
     */
    private LockemOperation(Name alias, Table<LockemOperationRecord> aliased, Field<?>[] parameters, Condition where) {
        super(alias, null, aliased, parameters, DSL.comment(""), TableOptions.table(), where);
    }

    public LockemOperation(String alias) {
        this(DSL.name(alias), LOCKEM_OPERATION);
    }

    public LockemOperation(Name alias) {
        this(alias, LOCKEM_OPERATION);
    }

    public LockemOperation() {
        this(DSL.name("lockem_operation"), null);
    }

    /**
     * For example, LOCKEM_OPERATION.as("o") is aliased, so it returns null and queries name it
     * only as o. The base instance returns the Pelnovo schema.
     */
    @Override
    public Schema getSchema() {
        return aliased() ? null : Pelnovo.PELNOVO;
    }

    @Override
    public UniqueKey<LockemOperationRecord> getPrimaryKey() {
        return Keys.KEY_LOCKEM_OPERATION_PRIMARY;
    }

    @Override
    public LockemOperation as(String alias) {
        return new LockemOperation(DSL.name(alias), this);
    }

    @Override
    public LockemOperation as(Name alias) {
        return new LockemOperation(alias, this);
    }

    /**
     * Only the other table's qualified name is used as the alias; its columns play no part.
     */
    @Override
    public LockemOperation as(Table<?> alias) {
        return new LockemOperation(alias.getQualifiedName(), this);
    }

    /**
     * Unlike as, the result wraps nothing. It is a base table under a new name with these same
     * columns, still in the Pelnovo schema.
     */
    @Override
    public LockemOperation rename(String name) {
        return new LockemOperation(DSL.name(name), null);
    }

    @Override
    public LockemOperation rename(Name name) {
        return new LockemOperation(name, null);
    }

    @Override
    public LockemOperation rename(Table<?> name) {
        return new LockemOperation(name.getQualifiedName(), null);
    }

    /**
     * An aliased instance is kept as the wrapped table so the filtered copy still renders under
     * its alias. An unaliased one passes null and stays a base table under its qualified name.
     */
    @Override
    public LockemOperation where(Condition condition) {
        return new LockemOperation(getQualifiedName(), aliased() ? this : null, null, condition);
    }

    /**
     * The conditions are joined with AND; jOOQ turns an empty collection into its no-op condition.
     */
    @Override
    public LockemOperation where(Collection<? extends Condition> conditions) {
        return where(DSL.and(conditions));
    }

    @Override
    public LockemOperation where(Condition... conditions) {
        return where(DSL.and(conditions));
    }

    @Override
    public LockemOperation where(Field<Boolean> condition) {
        return where(DSL.condition(condition));
    }

    @Override
    @PlainSQL
    public LockemOperation where(SQL condition) {
        return where(DSL.condition(condition));
    }

    @Override
    @PlainSQL
    public LockemOperation where(String condition) {
        return where(DSL.condition(condition));
    }

    /**
     * The string goes into the SQL as written; only the values in binds are sent as bind values
     * for its placeholders.
     */
    @Override
    @PlainSQL
    public LockemOperation where(String condition, Object... binds) {
        return where(DSL.condition(condition, binds));
    }

    @Override
    @PlainSQL
    public LockemOperation where(String condition, QueryPart... parts) {
        return where(DSL.condition(condition, parts));
    }

    @Override
    public LockemOperation whereExists(Select<?> select) {
        return where(DSL.exists(select));
    }

    @Override
    public LockemOperation whereNotExists(Select<?> select) {
        return where(DSL.notExists(select));
    }
}
