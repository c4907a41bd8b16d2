/*
 * Describes the PELNOVO.lockem_config table to jOOQ through eleven typed columns, its primary key
 * from Keys and its schema from Pelnovo. Queries start from the shared LOCKEM_CONFIG reference.
 * The as(), rename() and where() methods leave this instance unchanged and return a new one built
 * by the private four-argument constructor, which records the name, the table being aliased and an
 * optional filter. Whether an aliased table was passed decides which schema is reported and
 * whether a later where() keeps the alias.
 */
package eu.jaldato.pelnovo.api.generated.db.tables;

import eu.jaldato.pelnovo.api.generated.db.Keys;
import eu.jaldato.pelnovo.api.generated.db.Pelnovo;
import eu.jaldato.pelnovo.api.generated.db.tables.records.LockemConfigRecord;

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
 * Every column except ID is non-null with a database default, so an insert may leave those columns
 * out. ID is non-null and declares no default here.
 */
@SuppressWarnings({ "all", "unchecked", "rawtypes" })
public class LockemConfig extends TableImpl<LockemConfigRecord> {

    private static final long serialVersionUID = 1L;

    /**
     * The reference instance of <code>PELNOVO.lockem_config</code>
     */
    public static final LockemConfig LOCKEM_CONFIG = new LockemConfig();

    /**
     * The class holding records for this type
     */
    @Override
    public Class<LockemConfigRecord> getRecordType() {
        // jOOQ creates an instance of this record class for each row fetched from this table or
        // from any alias of it.
        return LockemConfigRecord.class;
    }

    /**
     * The column <code>PELNOVO.lockem_config.ID</code>.
     */
    public final TableField<LockemConfigRecord, Integer> ID = createField(DSL.name("ID"), SQLDataType.INTEGER.nullable(false), this, "");

    /**
     * The column <code>PELNOVO.lockem_config.REVISION</code>.
     */
    public final TableField<LockemConfigRecord, Long> REVISION = createField(DSL.name("REVISION"), SQLDataType.BIGINT.nullable(false).defaultValue(DSL.field(DSL.raw("0"), SQLDataType.BIGINT)), this, "");

    /**
     * The column <code>PELNOVO.lockem_config.ENABLED</code>.
     */
    public final TableField<LockemConfigRecord, Byte> ENABLED = createField(DSL.name("ENABLED"), SQLDataType.TINYINT.nullable(false).defaultValue(DSL.field(DSL.raw("0"), SQLDataType.TINYINT)), this, "");

    /**
     * The column <code>PELNOVO.lockem_config.SCANFROM</code>.
     */
    public final TableField<LockemConfigRecord, Long> SCANFROM = createField(DSL.name("SCANFROM"), SQLDataType.BIGINT.nullable(false).defaultValue(DSL.field(DSL.raw("0"), SQLDataType.BIGINT)), this, "");

    /**
     * The column <code>PELNOVO.lockem_config.DASHBOARDURL</code>.
     */
    public final TableField<LockemConfigRecord, String> DASHBOARDURL = createField(DSL.name("DASHBOARDURL"), SQLDataType.VARCHAR(1024).nullable(false).defaultValue(DSL.field(DSL.raw("''"), SQLDataType.VARCHAR)), this, "");

    /**
     * The column <code>PELNOVO.lockem_config.AGENTUSERGUID</code>.
     */
    public final TableField<LockemConfigRecord, String> AGENTUSERGUID = createField(DSL.name("AGENTUSERGUID"), SQLDataType.CHAR(36).nullable(false).defaultValue(DSL.field(DSL.raw("''"), SQLDataType.CHAR)), this, "");

    /**
     * The column <code>PELNOVO.lockem_config.NODEGUID</code>.
     */
    public final TableField<LockemConfigRecord, String> NODEGUID = createField(DSL.name("NODEGUID"), SQLDataType.CHAR(36).nullable(false).defaultValue(DSL.field(DSL.raw("''"), SQLDataType.CHAR)), this, "");

    /**
     * The column <code>PELNOVO.lockem_config.AGENTINSTANCEID</code>.
     */
    public final TableField<LockemConfigRecord, String> AGENTINSTANCEID = createField(DSL.name("AGENTINSTANCEID"), SQLDataType.VARCHAR(128).nullable(false).defaultValue(DSL.field(DSL.raw("''"), SQLDataType.VARCHAR)), this, "");

    /**
     * The column <code>PELNOVO.lockem_config.INGESTTIMEOUTMILLIS</code>.
     */
    public final TableField<LockemConfigRecord, Long> INGESTTIMEOUTMILLIS = createField(DSL.name("INGESTTIMEOUTMILLIS"), SQLDataType.BIGINT.nullable(false).defaultValue(DSL.field(DSL.raw("86400000"), SQLDataType.BIGINT)), this, "");

    /**
     * The column <code>PELNOVO.lockem_config.ANALYSISTIMEOUTMILLIS</code>.
     */
    public final TableField<LockemConfigRecord, Long> ANALYSISTIMEOUTMILLIS = createField(DSL.name("ANALYSISTIMEOUTMILLIS"), SQLDataType.BIGINT.nullable(false).defaultValue(DSL.field(DSL.raw("86400000"), SQLDataType.BIGINT)), this, "");

    /**
     * The column <code>PELNOVO.lockem_config.MAXCONCURRENTSCANSPERNODE</code>.
     */
    public final TableField<LockemConfigRecord, Integer> MAXCONCURRENTSCANSPERNODE = createField(DSL.name("MAXCONCURRENTSCANSPERNODE"), SQLDataType.INTEGER.nullable(false).defaultValue(DSL.field(DSL.raw("4"), SQLDataType.INTEGER)), this, "");

    // Builds a plain reference when aliased is null and an alias of aliased otherwise. It never
    // adds parameters or a filter.
    private LockemConfig(Name alias, Table<LockemConfigRecord> aliased) {
        this(alias, aliased, (Field<?>[]) null, null);
    }

    private LockemConfig(Name alias, Table<LockemConfigRecord> aliased, Field<?>[] parameters, Condition where) {
        // Passes null for the schema because getSchema() supplies it, along with an empty table
        // comment and ordinary table options. The where argument is non-null only when called from
        // where(Condition).
        super(alias, null, aliased, parameters, DSL.comment(""), TableOptions.table(), where);
    }

    /**
     * Create an aliased <code>PELNOVO.lockem_config</code> table reference
     */
    public LockemConfig(String alias) {
        // Aliases the shared LOCKEM_CONFIG, so in new LockemConfig("c") the columns are qualified
        // by c instead of the table name.
        this(DSL.name(alias), LOCKEM_CONFIG);
    }

    /**
     * Create an aliased <code>PELNOVO.lockem_config</code> table reference
     */
    public LockemConfig(Name alias) {
        this(alias, LOCKEM_CONFIG);
    }

    /**
     * Create a <code>PELNOVO.lockem_config</code> table reference
     */
    public LockemConfig() {
        // Passes no aliased table, so this builds the unaliased table. LOCKEM_CONFIG is created
        // this way, so static initialisation does not need an existing instance.
        this(DSL.name("lockem_config"), null);
    }

    @Override
    public Schema getSchema() {
        // Aliases report no schema, so their columns are qualified only by the alias. Unaliased
        // instances, including renamed ones, stay in PELNOVO.
        return aliased() ? null : Pelnovo.PELNOVO;
    }

    @Override
    public UniqueKey<LockemConfigRecord> getPrimaryKey() {
        // The key comes from the shared Keys holder, so every alias and derived copy reports the
        // same key object.
        return Keys.KEY_LOCKEM_CONFIG_PRIMARY;
    }

    @Override
    public LockemConfig as(String alias) {
        // Wraps this instance rather than LOCKEM_CONFIG, so aliasing an already aliased or
        // filtered reference builds on top of it.
        return new LockemConfig(DSL.name(alias), this);
    }

    @Override
    public LockemConfig as(Name alias) {
        return new LockemConfig(alias, this);
    }

    @Override
    public LockemConfig as(Table<?> alias) {
        // Only the given table's qualified name is taken as the alias name; its columns are not
        // used.
        return new LockemConfig(alias.getQualifiedName(), this);
    }

    /**
     * Rename this table
     */
    @Override
    public LockemConfig rename(String name) {
        // Passing no aliased table makes the result a plain table under the new name. It reports
        // the PELNOVO schema and drops any alias or filter this instance held.
        return new LockemConfig(DSL.name(name), null);
    }

    /**
     * Rename this table
     */
    @Override
    public LockemConfig rename(Name name) {
        return new LockemConfig(name, null);
    }

    /**
     * Rename this table
     */
    @Override
    public LockemConfig rename(Table<?> name) {
        return new LockemConfig(name.getQualifiedName(), null);
    }

    /**
     * Create an inline derived table from this table
     */
    @Override
    public LockemConfig where(Condition condition) {
        // Keeps this instance's name and wraps this only when it is an alias, so the alias
        // survives. The given condition is the only filter passed to the new instance, so combine
        // several predicates through the collection or varargs overloads, which join them with
        // AND.
        return new LockemConfig(getQualifiedName(), aliased() ? this : null, null, condition);
    }

    /**
     * Create an inline derived table from this table
     */
    @Override
    public LockemConfig where(Collection<? extends Condition> conditions) {
        // An empty collection yields jOOQ's no-op condition, which leaves the derived table
        // unfiltered.
        return where(DSL.and(conditions));
    }

    /**
     * Create an inline derived table from this table
     */
    @Override
    public LockemConfig where(Condition... conditions) {
        return where(DSL.and(conditions));
    }

    /**
     * Create an inline derived table from this table
     */
    @Override
    public LockemConfig where(Field<Boolean> condition) {
        // Turns a boolean expression, such as a boolean column or a comparison field, into a
        // predicate.
        return where(DSL.condition(condition));
    }

    /**
     * Create an inline derived table from this table
     */
    @Override
    @PlainSQL
    public LockemConfig where(SQL condition) {
        return where(DSL.condition(condition));
    }

    /**
     * Create an inline derived table from this table
     */
    @Override
    @PlainSQL
    public LockemConfig where(String condition) {
        // The text goes into the SQL exactly as written; @PlainSQL marks the call for jOOQ's plain
        // SQL checks.
        return where(DSL.condition(condition));
    }

    /**
     * Create an inline derived table from this table
     */
    @Override
    @PlainSQL
    public LockemConfig where(String condition, Object... binds) {
        // Each ? in the text is bound, in order, to the next value in binds.
        return where(DSL.condition(condition, binds));
    }

    /**
     * Create an inline derived table from this table
     */
    @Override
    @PlainSQL
    public LockemConfig where(String condition, QueryPart... parts) {
        // Placeholders such as {0} in the text are replaced by the query part at that index.
        return where(DSL.condition(condition, parts));
    }

    /**
     * Create an inline derived table from this table
     */
    @Override
    public LockemConfig whereExists(Select<?> select) {
        // Keeps only rows for which the subquery returns at least one row.
        return where(DSL.exists(select));
    }

    /**
     * Create an inline derived table from this table
     */
    @Override
    public LockemConfig whereNotExists(Select<?> select) {
        // Keeps only rows for which the subquery returns no row.
        return where(DSL.notExists(select));
    }
}
