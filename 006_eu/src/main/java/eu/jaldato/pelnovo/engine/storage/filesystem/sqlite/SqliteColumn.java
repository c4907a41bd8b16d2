package eu.jaldato.pelnovo.engine.storage.filesystem.sqlite;

public class SqliteColumn {
    private String columnName;
    private SqliteAffinityType type;
    private boolean isColumnNullable; //NULL sqlite keyword should be appended for nullable columns

    public SqliteColumn(RawFsDbColumnName columnName, SqliteAffinityType type, boolean isColumnNullable) {
        this.columnName = columnName.getName();
        this.type = type;
        this.isColumnNullable = isColumnNullable;
    }

    /**
     * @return A single line with DDL describing the column, for use in CREATE TABLE.
     */
    public String getColumnDDL() {
        // E.g. "path TEXT NOT NULL", or "type TEXT NULL" for a nullable column.
        return String.format(
            "%s %s %s", columnName, type.toString(), isColumnNullable ? "NULL" : "NOT NULL"
        );
    }

    public String getColumnName() {
        return columnName;
    }

    public SqliteAffinityType getType() {
        return type;
    }

    public boolean isColumnNullable() {
        return isColumnNullable;
    }

    /**
     * Takes a raw name, so a column need not be a RawFsDbColumnName.
     */
    public SqliteColumn(String columnName, SqliteAffinityType type, boolean isColumnNullable) {
        this.columnName = columnName;
        this.type = type;
        this.isColumnNullable = isColumnNullable;
    }

}
