/*
 * Describes the lockem_result table of the Pelnovo schema for jOOQ. It has five NOT NULL columns,
 * a primary key, two more unique keys and one foreign key to lockem_scan. As in the sibling
 * tables, as, rename and where each return a new instance, and every where overload ends in
 * where(Condition). The nested LockemResultPath lets queries reach this table from another table.
 * lockemScan() builds the path outward to lockem_scan the first time it is called and keeps it on
 * the instance.
 */
package eu.jaldato.pelnovo.api.generated.db.tables;

import eu.jaldato.pelnovo.api.generated.db.Keys;
import eu.jaldato.pelnovo.api.generated.db.Pelnovo;
import eu.jaldato.pelnovo.api.generated.db.tables.records.LockemResultRecord;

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

public class LockemResult extends TableImpl<LockemResultRecord> {

    private static final long serialVersionUID = 1L;


    @Override
    public Class<LockemResultRecord> getRecordType() {
        return LockemResultRecord.class;
    }
    /**
     * The shared base instance; the alias constructors and the path constructor take their name
     * and columns from it.
     */
    public static final LockemResult LOCKEM_RESULT = new LockemResult();
    /**
     * GUID and SCAN_GUID are fixed-length 36-character NOT NULL text with no default.
     */
    public final TableField<LockemResultRecord, String> GUID = createField(DSL.name("GUID"), SQLDataType.CHAR(36).nullable(false), this, "");
    public final TableField<LockemResultRecord, String> SCAN_GUID = createField(DSL.name("SCAN_GUID"), SQLDataType.CHAR(36).nullable(false), this, "");
    /**
     * Up to 128 characters and required on every insert.
     */
    public final TableField<LockemResultRecord, String> EXTERNALID = createField(DSL.name("EXTERNALID"), SQLDataType.VARCHAR(128).nullable(false), this, "");
    /**
     * BIGINT with no default, so every insert must give it.
     */
    public final TableField<LockemResultRecord, Long> RESULTVERSION = createField(DSL.name("RESULTVERSION"), SQLDataType.BIGINT.nullable(false), this, "");
    /**
     * The widest column, NOT NULL text declared up to 4000 characters.
     */
    public final TableField<LockemResultRecord, String> PAYLOAD = createField(DSL.name("PAYLOAD"), SQLDataType.VARCHAR(4000).nullable(false), this, "");
    /**
     * Holds the result of lockemScan(). Being transient, it comes back null after deserialization,
     * and the next call builds the path again.
     */
    private transient LockemScan.LockemScanPath _lockemScan;

    private LockemResult(Name alias, Table<LockemResultRecord> aliased) {
        this(alias, aliased, (Field<?>[])null, null);
    }

    private LockemResult(Name alias, Table<LockemResultRecord> aliased, Field<?>[] parameters, Condition where) {
        super(alias, null, aliased, parameters, DSL.comment(""), TableOptions.table(), where);
    }

    public LockemResult(String alias) {
        this(DSL.name(alias), LOCKEM_RESULT);
    }

    public LockemResult(Name alias) {
        this(alias, LOCKEM_RESULT);
    }

    public LockemResult() {
        this(DSL.name("lockem_result"), null);
    }

    /**
     * Places this table at the end of a join path from another table through childPath or
     * parentPath, using LOCKEM_RESULT for name and columns.
     */
    public <O extends org.jooq.Record> LockemResult(Table<O> path, ForeignKey<O, LockemResultRecord> childPath, InverseForeignKey<O, LockemResultRecord> parentPath) {
        super(path, childPath, parentPath, LOCKEM_RESULT);
    }

    /**
     * Path form of the table. Its as overrides return LockemResultPath so that aliasing keeps the
     * Path type.
     */
    public static class LockemResultPath extends LockemResult implements Path<LockemResultRecord> {

        private static final long serialVersionUID = 1L;
        public <O extends org.jooq.Record> LockemResultPath(Table<O> path, ForeignKey<O, LockemResultRecord> childPath, InverseForeignKey<O, LockemResultRecord> parentPath) {
            super(path, childPath, parentPath);
        }
        private LockemResultPath(Name alias, Table<LockemResultRecord> aliased) {
            super(alias, aliased);
        }

        @Override
        public LockemResultPath as(String alias) {
            return new LockemResultPath(DSL.name(alias), this);
        }

        @Override
        public LockemResultPath as(Name alias) {
            return new LockemResultPath(alias, this);
        }

        @Override
        public LockemResultPath as(Table<?> alias) {
            return new LockemResultPath(alias.getQualifiedName(), this);
        }
    }

    @Override
    public Schema getSchema() {
        return aliased() ? null : Pelnovo.PELNOVO;
    }

    @Override
    public UniqueKey<LockemResultRecord> getPrimaryKey() {
        return Keys.KEY_LOCKEM_RESULT_PRIMARY;
    }

    /**
     * Two unique keys besides the primary key. Each call returns a new fixed-size list from
     * Arrays.asList.
     */
    @Override
    public List<UniqueKey<LockemResultRecord>> getUniqueKeys() {
        return Arrays.asList(Keys.KEY_LOCKEM_RESULT_UQ_LOCKEM_RESULT_ID, Keys.KEY_LOCKEM_RESULT_UQ_LOCKEM_RESULT_VERSION);
    }

    /**
     * The single outgoing key, FK_LOCKEM_RESULT_SCAN, is the one lockemScan() follows.
     */
    @Override
    public List<ForeignKey<LockemResultRecord, ?>> getReferences() {
        return Arrays.asList(Keys.FK_LOCKEM_RESULT_SCAN);
    }

    /**
     * The first call builds a LockemScanPath from this instance along FK_LOCKEM_RESULT_SCAN with
     * no inverse key; later calls return the cached object. A path taken from an alias starts from
     * that alias.
     */
    public LockemScan.LockemScanPath lockemScan() {
        if (_lockemScan == null)
            _lockemScan = new LockemScan.LockemScanPath(this, Keys.FK_LOCKEM_RESULT_SCAN, null);

        return _lockemScan;
    }

    @Override
    public LockemResult as(String alias) {
        return new LockemResult(DSL.name(alias), this);
    }

    @Override
    public LockemResult as(Name alias) {
        return new LockemResult(alias, this);
    }

    /**
     * Only the other table's qualified name becomes the alias.
     */
    @Override
    public LockemResult as(Table<?> alias) {
        return new LockemResult(alias.getQualifiedName(), this);
    }

    /**
     * Returns a base table under the new name, wrapping nothing, so getSchema() still reports the
     * Pelnovo schema.
     */
    @Override
    public LockemResult rename(String name) {
        return new LockemResult(DSL.name(name), null);
    }

    @Override
    public LockemResult rename(Name name) {
        return new LockemResult(name, null);
    }

    @Override
    public LockemResult rename(Table<?> name) {
        return new LockemResult(name.getQualifiedName(), null);
    }

    /**
     * When aliased, the instance is wrapped so the filtered copy keeps the alias. Otherwise null
     * is passed and the copy stays a base table under its qualified name.
     */
    @Override
    public LockemResult where(Condition condition) {
        return new LockemResult(getQualifiedName(), aliased() ? this : null, null, condition);
    }

    /**
     * The conditions are joined with AND; an empty collection becomes jOOQ's no-op condition.
     */
    @Override
    public LockemResult where(Collection<? extends Condition> conditions) {
        return where(DSL.and(conditions));
    }

    @Override
    public LockemResult where(Condition... conditions) {
        return where(DSL.and(conditions));
    }

    @Override
    public LockemResult where(Field<Boolean> condition) {
        return where(DSL.condition(condition));
    }

    @Override
    @PlainSQL
    public LockemResult where(SQL condition) {
        return where(DSL.condition(condition));
    }

    @Override
    @PlainSQL
    public LockemResult where(String condition) {
        return where(DSL.condition(condition));
    }

    /**
     * The SQL text is used as written; binds fill its placeholders as bind values.
     */
    @Override
    @PlainSQL
    public LockemResult where(String condition, Object... binds) {
        return where(DSL.condition(condition, binds));
    }

    @Override
    @PlainSQL
    public LockemResult where(String condition, QueryPart... parts) {
        return where(DSL.condition(condition, parts));
    }

    /**
     * Keeps rows for which the subquery returns at least one row; whereNotExists below keeps those
     * for which it returns none.
     */
    @Override
    public LockemResult whereExists(Select<?> select) {
        return where(DSL.exists(select));
    }

    @Override
    public LockemResult whereNotExists(Select<?> select) {
        return where(DSL.notExists(select));
    }
}
