package eu.jaldato.pelnovo.api.generated.db.tables;

import eu.jaldato.pelnovo.api.generated.db.Keys;
import eu.jaldato.pelnovo.api.generated.db.Pelnovo;
import eu.jaldato.pelnovo.api.generated.db.tables.records.LockemNodeRecord;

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
 * NODEGUID is a fixed 36-character column with no default, so each insert must set it. REVISION,
 * ACTIVESCANS, CANDIDATEOFFSET and RETRYOFFSET are NOT NULL and default to 0.
 */
@SuppressWarnings({ "all", "unchecked", "rawtypes" })
public class LockemNode extends TableImpl<LockemNodeRecord> {

    private static final long serialVersionUID = 1L;

    /**
     * The reference instance of <code>PELNOVO.lockem_node</code>
     */
    public static final LockemNode LOCKEM_NODE = new LockemNode();

    /**
     * The class holding records for this type
     */
    @Override
    public Class<LockemNodeRecord> getRecordType() {
        return LockemNodeRecord.class;
    }

    /**
     * The column <code>PELNOVO.lockem_node.NODEGUID</code>.
     */
    public final TableField<LockemNodeRecord, String> NODEGUID = createField(DSL.name("NODEGUID"), SQLDataType.CHAR(36).nullable(false), this, "");

    /**
     * The column <code>PELNOVO.lockem_node.REVISION</code>.
     */
    public final TableField<LockemNodeRecord, Long> REVISION = createField(DSL.name("REVISION"), SQLDataType.BIGINT.nullable(false).defaultValue(DSL.field(DSL.raw("0"), SQLDataType.BIGINT)), this, "");

    /**
     * The column <code>PELNOVO.lockem_node.ACTIVESCANS</code>.
     */
    public final TableField<LockemNodeRecord, Integer> ACTIVESCANS = createField(DSL.name("ACTIVESCANS"), SQLDataType.INTEGER.nullable(false).defaultValue(DSL.field(DSL.raw("0"), SQLDataType.INTEGER)), this, "");

    /**
     * The column <code>PELNOVO.lockem_node.CANDIDATEOFFSET</code>.
     */
    public final TableField<LockemNodeRecord, Integer> CANDIDATEOFFSET = createField(DSL.name("CANDIDATEOFFSET"), SQLDataType.INTEGER.nullable(false).defaultValue(DSL.field(DSL.raw("0"), SQLDataType.INTEGER)), this, "");

    /**
     * The column <code>PELNOVO.lockem_node.RETRYOFFSET</code>.
     */
    public final TableField<LockemNodeRecord, Integer> RETRYOFFSET = createField(DSL.name("RETRYOFFSET"), SQLDataType.INTEGER.nullable(false).defaultValue(DSL.field(DSL.raw("0"), SQLDataType.INTEGER)), this, "");

    private LockemNode(Name alias, Table<LockemNodeRecord> aliased) {
        this(alias, aliased, (Field<?>[]) null, null);
    }

    private LockemNode(Name alias, Table<LockemNodeRecord> aliased, Field<?>[] parameters, Condition where) {
        // Schema is passed as null; getSchema reports it for the unaliased reference only.
        super(alias, null, aliased, parameters, DSL.comment(""), TableOptions.table(), where);
    }

    /**
     * Create an aliased <code>PELNOVO.lockem_node</code> table reference
     */
    public LockemNode(String alias) {
        this(DSL.name(alias), LOCKEM_NODE);
    }

    /**
     * Create an aliased <code>PELNOVO.lockem_node</code> table reference
     */
    public LockemNode(Name alias) {
        this(alias, LOCKEM_NODE);
    }

    /**
     * Create a <code>PELNOVO.lockem_node</code> table reference
     */
    public LockemNode() {
        // Plain reference under the real table name. LOCKEM_NODE is this form, and aliases wrap
        // it.
        this(DSL.name("lockem_node"), null);
    }

    @Override
    public Schema getSchema() {
        // An aliased reference has no schema, so its alias is written unqualified.
        return aliased() ? null : Pelnovo.PELNOVO;
    }

    @Override
    public UniqueKey<LockemNodeRecord> getPrimaryKey() {
        return Keys.KEY_LOCKEM_NODE_PRIMARY;
    }

    @Override
    public LockemNode as(String alias) {
        // The alias wraps this instance and still maps to lockem_node with all five columns.
        return new LockemNode(DSL.name(alias), this);
    }

    @Override
    public LockemNode as(Name alias) {
        return new LockemNode(alias, this);
    }

    @Override
    public LockemNode as(Table<?> alias) {
        return new LockemNode(alias.getQualifiedName(), this);
    }

    /**
     * Rename this table
     */
    @Override
    public LockemNode rename(String name) {
        // With null as aliased, the name becomes the table's own name rather than an alias.
        return new LockemNode(DSL.name(name), null);
    }

    /**
     * Rename this table
     */
    @Override
    public LockemNode rename(Name name) {
        return new LockemNode(name, null);
    }

    /**
     * Rename this table
     */
    @Override
    public LockemNode rename(Table<?> name) {
        return new LockemNode(name.getQualifiedName(), null);
    }

    /**
     * Create an inline derived table from this table
     */
    @Override
    public LockemNode where(Condition condition) {
        // All where overloads reach this constructor. An aliased table is wrapped so the alias is
        // kept.
        return new LockemNode(getQualifiedName(), aliased() ? this : null, null, condition);
    }

    /**
     * Create an inline derived table from this table
     */
    @Override
    public LockemNode where(Collection<? extends Condition> conditions) {
        // Passing an empty collection leaves the rows unrestricted.
        return where(DSL.and(conditions));
    }

    /**
     * Create an inline derived table from this table
     */
    @Override
    public LockemNode where(Condition... conditions) {
        return where(DSL.and(conditions));
    }

    /**
     * Create an inline derived table from this table
     */
    @Override
    public LockemNode where(Field<Boolean> condition) {
        return where(DSL.condition(condition));
    }

    /**
     * Create an inline derived table from this table
     */
    @Override
    @PlainSQL
    public LockemNode where(SQL condition) {
        return where(DSL.condition(condition));
    }

    /**
     * Create an inline derived table from this table
     */
    @Override
    @PlainSQL
    public LockemNode where(String condition) {
        // The string becomes part of the SQL text as is. Use the binds overload for values.
        return where(DSL.condition(condition));
    }

    /**
     * Create an inline derived table from this table
     */
    @Override
    @PlainSQL
    public LockemNode where(String condition, Object... binds) {
        // Each ? in the text takes the next bind value in order.
        return where(DSL.condition(condition, binds));
    }

    /**
     * Create an inline derived table from this table
     */
    @Override
    @PlainSQL
    public LockemNode where(String condition, QueryPart... parts) {
        // {0}, {1} and so on are replaced by the query parts at those indexes.
        return where(DSL.condition(condition, parts));
    }

    /**
     * Create an inline derived table from this table
     */
    @Override
    public LockemNode whereExists(Select<?> select) {
        // Keeps the rows for which the subquery yields at least one row.
        return where(DSL.exists(select));
    }

    /**
     * Create an inline derived table from this table
     */
    @Override
    public LockemNode whereNotExists(Select<?> select) {
        return where(DSL.notExists(select));
    }
}
