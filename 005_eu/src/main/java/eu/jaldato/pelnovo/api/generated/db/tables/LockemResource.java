/*
 * Describes the lockem_resource table of the Pelnovo schema for jOOQ: typed columns, the shared
 * LOCKEM_RESOURCE instance, and the copies returned by as, rename and where. The table can also
 * stand at the end of a join path from another table, through the three-argument constructor and
 * the nested LockemResourcePath. It can navigate outward to lockem_scan along its one foreign key,
 * through lockemScan(), which builds that path the first time it is called and keeps it on the
 * instance.
 */
package eu.jaldato.pelnovo.api.generated.db.tables;

import eu.jaldato.pelnovo.api.generated.db.Keys;
import eu.jaldato.pelnovo.api.generated.db.Pelnovo;
import eu.jaldato.pelnovo.api.generated.db.tables.records.LockemResourceRecord;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.jooq.Condition;
import org.jooq.Field;
import org.jooq.ForeignKey;
import org.jooq.InverseForeignKey;
import org.jooq.Name;
import org.jooq.Path;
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

public class LockemResource extends TableImpl<LockemResourceRecord> {

    private static final long serialVersionUID = 1L;


    @Override
    public Class<LockemResourceRecord> getRecordType() {
        return LockemResourceRecord.class;
    }
    public static final LockemResource LOCKEM_RESOURCE = new LockemResource();
    public final TableField<LockemResourceRecord, String> GUID = createField(DSL.name("GUID"), SQLDataType.CHAR(36).nullable(false), this, "");
    /**
     * The column can't be NULL and starts at the raw SQL default 0 when an insert leaves it out.
     */
    public final TableField<LockemResourceRecord, Long> REVISION = createField(DSL.name("REVISION"), SQLDataType.BIGINT.nullable(false).defaultValue(DSL.field(DSL.raw("0"), SQLDataType.BIGINT)), this, "");
    /**
     * Nullable, with a raw SQL NULL default, unlike the other three columns.
     */
    public final TableField<LockemResourceRecord, String> HOLDER_GUID = createField(DSL.name("HOLDER_GUID"), SQLDataType.CHAR(36).defaultValue(DSL.field(DSL.raw("NULL"), SQLDataType.CHAR)), this, "");
    /**
     * TINYINT maps to a Java Byte; the column is NOT NULL with default 0.
     */
    public final TableField<LockemResourceRecord, Byte> DELETIONRESERVED = createField(DSL.name("DELETIONRESERVED"), SQLDataType.TINYINT.nullable(false).defaultValue(DSL.field(DSL.raw("0"), SQLDataType.TINYINT)), this, "");
    /**
     * Holds the result of lockemScan(). Because it is transient it is not serialized, so after
     * deserialization it is null and the next call builds the path again.
     */
    private transient LockemScan.LockemScanPath _lockemScan;

    /**
     * Passing null as aliased gives the base table; passing LOCKEM_RESOURCE or another instance
     * gives an alias of it.
     */
    private LockemResource(Name alias, Table<LockemResourceRecord> aliased) {
        this(alias, aliased, (Field<?>[])null, null);
    }

    private LockemResource(Name alias, Table<LockemResourceRecord> aliased, Field<?>[] parameters, Condition where) {
        super(alias, null, aliased, parameters, DSL.comment(""), TableOptions.table(), where);
    }

    public LockemResource(String alias) {
        this(DSL.name(alias), LOCKEM_RESOURCE);
    }

    public LockemResource(Name alias) {
        this(alias, LOCKEM_RESOURCE);
    }

    public LockemResource() {
        this(DSL.name("lockem_resource"), null);
    }

    /**
     * Builds this table as the end of a path from another table, reached by childPath or
     * parentPath. LOCKEM_RESOURCE supplies its name and columns.
     */
    public <O extends org.jooq.Record> LockemResource(Table<O> path, ForeignKey<O, LockemResourceRecord> childPath, InverseForeignKey<O, LockemResourceRecord> parentPath) {
        super(path, childPath, parentPath, LOCKEM_RESOURCE);
    }

    /**
     * Path form of the table, used when a query reaches lockem_resource from another table. Its as
     * overrides return LockemResourcePath, so an aliased path is still a Path.
     */
    public static class LockemResourcePath extends LockemResource implements Path<LockemResourceRecord> {

        private static final long serialVersionUID = 1L;
        public <O extends org.jooq.Record> LockemResourcePath(Table<O> path, ForeignKey<O, LockemResourceRecord> childPath, InverseForeignKey<O, LockemResourceRecord> parentPath) {
            super(path, childPath, parentPath);
        }
        private LockemResourcePath(Name alias, Table<LockemResourceRecord> aliased) {
            super(alias, aliased);
        }

        @Override
        public LockemResourcePath as(String alias) {
            return new LockemResourcePath(DSL.name(alias), this);
        }

        @Override
        public LockemResourcePath as(Name alias) {
            return new LockemResourcePath(alias, this);
        }

        @Override
        public LockemResourcePath as(Table<?> alias) {
            return new LockemResourcePath(alias.getQualifiedName(), this);
        }
    }

    /**
     * An alias returns null so queries use the alias alone; the base table and renamed copies
     * return the Pelnovo schema.
     */
    @Override
    public Schema getSchema() {
        return aliased() ? null : Pelnovo.PELNOVO;
    }

    @Override
    public UniqueKey<LockemResourceRecord> getPrimaryKey() {
        return Keys.KEY_LOCKEM_RESOURCE_PRIMARY;
    }

    /**
     * The only outgoing key is FK_LOCKEM_HOLDER. Arrays.asList makes a new fixed-size list on each
     * call, so adding to it throws UnsupportedOperationException.
     */
    @Override
    public List<ForeignKey<LockemResourceRecord, ?>> getReferences() {
        return Arrays.asList(Keys.FK_LOCKEM_HOLDER);
    }

    /**
     * The first call builds a LockemScanPath from this instance along FK_LOCKEM_HOLDER, with no
     * inverse key; later calls return that same object. Because the path starts from this
     * instance, a path taken from an alias joins from that alias.
     */
    public LockemScan.LockemScanPath lockemScan() {
        if (_lockemScan == null)
            _lockemScan = new LockemScan.LockemScanPath(this, Keys.FK_LOCKEM_HOLDER, null);

        return _lockemScan;
    }

    @Override
    public LockemResource as(String alias) {
        return new LockemResource(DSL.name(alias), this);
    }

    @Override
    public LockemResource as(Name alias) {
        return new LockemResource(alias, this);
    }

    @Override
    public LockemResource as(Table<?> alias) {
        return new LockemResource(alias.getQualifiedName(), this);
    }

    /**
     * The result wraps nothing, so it is a base table under the new name, not an alias, with the
     * same columns.
     */
    @Override
    public LockemResource rename(String name) {
        return new LockemResource(DSL.name(name), null);
    }

    @Override
    public LockemResource rename(Name name) {
        return new LockemResource(name, null);
    }

    @Override
    public LockemResource rename(Table<?> name) {
        return new LockemResource(name.getQualifiedName(), null);
    }

    /**
     * An aliased instance is kept as the wrapped table so the filter applies under the alias. An
     * unaliased one passes null and keeps its qualified name.
     */
    @Override
    public LockemResource where(Condition condition) {
        return new LockemResource(getQualifiedName(), aliased() ? this : null, null, condition);
    }

    /**
     * The conditions are joined with AND; an empty collection becomes jOOQ's no-op condition.
     */
    @Override
    public LockemResource where(Collection<? extends Condition> conditions) {
        return where(DSL.and(conditions));
    }

    @Override
    public LockemResource where(Condition... conditions) {
        return where(DSL.and(conditions));
    }

    @Override
    public LockemResource where(Field<Boolean> condition) {
        return where(DSL.condition(condition));
    }

    @Override
    @PlainSQL
    public LockemResource where(SQL condition) {
        return where(DSL.condition(condition));
    }

    @Override
    @PlainSQL
    public LockemResource where(String condition) {
        return where(DSL.condition(condition));
    }

    /**
     * The text is inserted into the SQL unchanged, and the values in binds are sent as bind values
     * for its placeholders.
     */
    @Override
    @PlainSQL
    public LockemResource where(String condition, Object... binds) {
        return where(DSL.condition(condition, binds));
    }

    @Override
    @PlainSQL
    public LockemResource where(String condition, QueryPart... parts) {
        return where(DSL.condition(condition, parts));
    }

    /**
     * Keeps rows for which the subquery yields at least one row; whereNotExists keeps the rest.
     */
    @Override
    public LockemResource whereExists(Select<?> select) {
        return where(DSL.exists(select));
    }

    @Override
    public LockemResource whereNotExists(Select<?> select) {
        return where(DSL.notExists(select));
    }
}
