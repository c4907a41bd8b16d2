/*
 * Pairs each operation type with the table it targets, so one constant says both what to do and
 * where, and the two getters read these back. Main has insert, update and delete, while Failed has
 * only insert and delete and no update constant.
 */
package eu.jaldato.pelnovo.fsdatatransfer.transfer.sqlite;

public enum DbOperationByTable {
    INSERT_MAIN(DbOperationType.INSERT, DbTableName.MAIN),
    UPDATE_MAIN(DbOperationType.UPDATE, DbTableName.MAIN),
    DELETE_MAIN(DbOperationType.DELETE, DbTableName.MAIN),

    INSERT_FAILED(DbOperationType.INSERT, DbTableName.FAILED),
    DELETE_FAILED(DbOperationType.DELETE, DbTableName.FAILED);

    private final DbOperationType operationType;
    private final DbTableName tableName;

    DbOperationByTable(DbOperationType operationType, DbTableName tableName) {
        this.operationType = operationType;
        this.tableName = tableName;
    }

    public DbOperationType getOperationType() {
        return operationType;
    }

    public DbTableName getTableName() {
        return tableName;
    }
}
