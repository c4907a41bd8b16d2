/*
 * Describes the PELNOVO.lockem_event table to jOOQ: four non-null columns, of which only DELIVERED
 * has a default, plus its primary key, one index and one foreign key to lockem_scan, all taken
 * from the shared Keys and Indexes holders. Besides the alias, rename and where() copies built by
 * the private four-argument constructor, instances can be reached as join paths. The public
 * three-argument constructor and the nested LockemEventPath build a reference reached from another
 * table through a key. lockemScan() lazily builds and caches the path from here to the scan table.
 */
package eu.jaldato.pelnovo.api.generated.db.tables;

import eu.jaldato.pelnovo.api.generated.db.Indexes;
import eu.jaldato.pelnovo.api.generated.db.Keys;
import eu.jaldato.pelnovo.api.generated.db.Pelnovo;
import eu.jaldato.pelnovo.api.generated.db.tables.records.LockemEventRecord;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.jooq.Condition;
import org.jooq.Field;
import org.jooq.ForeignKey;
import org.jooq.Index;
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

/**
 * Each instance keeps its own cached scan path, so an alias or derived copy starts without one and
 * builds its path from its own name.
 */
@SuppressWarnings({ "all", "unchecked", "rawtypes" })
public class LockemEvent extends TableImpl<LockemEventRecord> {

    private static final long serialVersionUID = 1L;

    /**
     * The reference instance of <code>PELNOVO.lockem_event</code>
     */
    public static final LockemEvent LOCKEM_EVENT = new LockemEvent();

    /**
     * The class holding records for this type
     */
    @Override
    public Class<LockemEventRecord> getRecordType() {
        // Rows fetched through this table, its aliases or its paths all come back as this record
        // class.
        return LockemEventRecord.class;
    }

    /**
     * The column <code>PELNOVO.lockem_event.GUID</code>.
     */
    public final TableField<LockemEventRecord, String> GUID = createField(DSL.name("GUID"), SQLDataType.CHAR(36).nullable(false), this, "");

    /**
     * The column <code>PELNOVO.lockem_event.SCAN_GUID</code>.
     */
    public final TableField<LockemEventRecord, String> SCAN_GUID = createField(DSL.name("SCAN_GUID"), SQLDataType.CHAR(36).nullable(false), this, "");

    /**
     * The column <code>PELNOVO.lockem_event.STATUS</code>.
     */
    public final TableField<LockemEventRecord, String> STATUS = createField(DSL.name("STATUS"), SQLDataType.VARCHAR(32).nullable(false), this, "");

    /**
     * The column <code>PELNOVO.lockem_event.DELIVERED</code>.
     */
    public final TableField<LockemEventRecord, Byte> DELIVERED = createField(DSL.name("DELIVERED"), SQLDataType.TINYINT.nullable(false).defaultValue(DSL.field(DSL.raw("0"), SQLDataType.TINYINT)), this, "");

    // Marked transient, so Java serialization skips this cache; after deserialization it is null
    // and lockemScan() rebuilds it on the next call.
    private transient LockemScan.LockemScanPath _lockemScan;

    private LockemEvent(Name alias, Table<LockemEventRecord> aliased) {
        this(alias, aliased, (Field<?>[]) null, null);
    }

    private LockemEvent(Name alias, Table<LockemEventRecord> aliased, Field<?>[] parameters, Condition where) {
        // Passes null for the schema because getSchema() supplies it. The where argument is
        // non-null only when called from where(Condition).
        super(alias, null, aliased, parameters, DSL.comment(""), TableOptions.table(), where);
    }

    /**
     * Create an aliased <code>PELNOVO.lockem_event</code> table reference
     */
    public LockemEvent(String alias) {
        this(DSL.name(alias), LOCKEM_EVENT);
    }

    /**
     * Create an aliased <code>PELNOVO.lockem_event</code> table reference
     */
    public LockemEvent(Name alias) {
        this(alias, LOCKEM_EVENT);
    }

    /**
     * Create a <code>PELNOVO.lockem_event</code> table reference
     */
    public LockemEvent() {
        // Builds the unaliased table reference. LOCKEM_EVENT is created this way, so static
        // initialisation needs no existing instance.
        this(DSL.name("lockem_event"), null);
    }

    // Builds this table as reached from path, through either childPath (a key from path to this
    // table) or parentPath (a key from this table back to path). LOCKEM_EVENT supplies the table
    // definition being aliased.
    public <O extends org.jooq.Record> LockemEvent(Table<O> path, ForeignKey<O, LockemEventRecord> childPath, InverseForeignKey<O, LockemEventRecord> parentPath) {
        super(path, childPath, parentPath, LOCKEM_EVENT);
    }

    /**
     * A subtype implementing {@link Path} for simplified path-based joins.
     */
    public static class LockemEventPath extends LockemEvent implements Path<LockemEventRecord> {

        private static final long serialVersionUID = 1L;

        public <O extends org.jooq.Record> LockemEventPath(Table<O> path, ForeignKey<O, LockemEventRecord> childPath, InverseForeignKey<O, LockemEventRecord> parentPath) {
            super(path, childPath, parentPath);
        }

        /**
         * Used only by the as() overrides below, so an alias of a path is still a LockemEventPath.
         */
        private LockemEventPath(Name alias, Table<LockemEventRecord> aliased) {
            super(alias, aliased);
        }

        @Override
        public LockemEventPath as(String alias) {
            return new LockemEventPath(DSL.name(alias), this);
        }

        @Override
        public LockemEventPath as(Name alias) {
            return new LockemEventPath(alias, this);
        }

        @Override
        public LockemEventPath as(Table<?> alias) {
            return new LockemEventPath(alias.getQualifiedName(), this);
        }
    }

    @Override
    public Schema getSchema() {
        // Aliases report no schema, so their columns are qualified by the alias alone.
        return aliased() ? null : Pelnovo.PELNOVO;
    }

    @Override
    public List<Index> getIndexes() {
        // Lists the single index from Indexes. Arrays.asList returns a fixed-size list, so callers
        // cannot add to it.
        return Arrays.asList(Indexes.LOCKEM_EVENT_IX_LOCKEM_EVENT_PENDING);
    }

    @Override
    public UniqueKey<LockemEventRecord> getPrimaryKey() {
        return Keys.KEY_LOCKEM_EVENT_PRIMARY;
    }

    @Override
    public List<ForeignKey<LockemEventRecord, ?>> getReferences() {
        // This is the one outgoing foreign key, and lockemScan() builds its join path from the
        // same key.
        return Arrays.asList(Keys.FK_LOCKEM_EVENT_SCAN);
    }

    /**
     * Get the implicit join path to the <code>PELNOVO.lockem_scan</code>
     * table.
     */
    public LockemScan.LockemScanPath lockemScan() {
        // Built on the first call and reused afterwards. Passing this as the root means the scan
        // table is reached from this instance, alias included, and the null inverse key marks the
        // path as following this table's own foreign key.
        if (_lockemScan == null)
            _lockemScan = new LockemScan.LockemScanPath(this, Keys.FK_LOCKEM_EVENT_SCAN, null);

        return _lockemScan;
    }

    @Override
    public LockemEvent as(String alias) {
        // Wraps this instance, so aliasing a filtered or aliased reference builds on it; the new
        // alias gets its own empty scan-path cache.
        return new LockemEvent(DSL.name(alias), this);
    }

    @Override
    public LockemEvent as(Name alias) {
        return new LockemEvent(alias, this);
    }

    @Override
    public LockemEvent as(Table<?> alias) {
        return new LockemEvent(alias.getQualifiedName(), this);
    }

    /**
     * Rename this table
     */
    @Override
    public LockemEvent rename(String name) {
        // No aliased table is passed, so the result is a plain table under the new name in
        // PELNOVO, without any alias or filter this instance held.
        return new LockemEvent(DSL.name(name), null);
    }

    /**
     * Rename this table
     */
    @Override
    public LockemEvent rename(Name name) {
        return new LockemEvent(name, null);
    }

    /**
     * Rename this table
     */
    @Override
    public LockemEvent rename(Table<?> name) {
        return new LockemEvent(name.getQualifiedName(), null);
    }

    /**
     * Create an inline derived table from this table
     */
    @Override
    public LockemEvent where(Condition condition) {
        // Keeps the name and wraps this only when it is an alias. The given condition is the only
        // filter passed on, so combine several through the collection or varargs overloads, which
        // join them with AND.
        return new LockemEvent(getQualifiedName(), aliased() ? this : null, null, condition);
    }

    /**
     * Create an inline derived table from this table
     */
    @Override
    public LockemEvent where(Collection<? extends Condition> conditions) {
        // An empty collection gives jOOQ's no-op condition, so nothing is filtered.
        return where(DSL.and(conditions));
    }

    /**
     * Create an inline derived table from this table
     */
    @Override
    public LockemEvent where(Condition... conditions) {
        return where(DSL.and(conditions));
    }

    /**
     * Create an inline derived table from this table
     */
    @Override
    public LockemEvent where(Field<Boolean> condition) {
        // Turns a boolean expression, such as a boolean column, into a predicate.
        return where(DSL.condition(condition));
    }

    /**
     * Create an inline derived table from this table
     */
    @Override
    @PlainSQL
    public LockemEvent where(SQL condition) {
        return where(DSL.condition(condition));
    }

    /**
     * Create an inline derived table from this table
     */
    @Override
    @PlainSQL
    public LockemEvent where(String condition) {
        // The text goes into the SQL exactly as written; @PlainSQL marks the call for jOOQ's plain
        // SQL checks.
        return where(DSL.condition(condition));
    }

    /**
     * Create an inline derived table from this table
     */
    @Override
    @PlainSQL
    public LockemEvent where(String condition, Object... binds) {
        // Each ? in the text is bound, in order, to the next value in binds.
        return where(DSL.condition(condition, binds));
    }

    /**
     * Create an inline derived table from this table
     */
    @Override
    @PlainSQL
    public LockemEvent where(String condition, QueryPart... parts) {
        // Placeholders such as {0} are replaced by the query part at that index.
        return where(DSL.condition(condition, parts));
    }

    /**
     * Create an inline derived table from this table
     */
    @Override
    public LockemEvent whereExists(Select<?> select) {
        // Keeps only rows for which the subquery returns at least one row.
        return where(DSL.exists(select));
    }

    /**
     * Create an inline derived table from this table
     */
    @Override
    public LockemEvent whereNotExists(Select<?> select) {
        // Keeps only rows for which the subquery returns no row.
        return where(DSL.notExists(select));
    }
}
