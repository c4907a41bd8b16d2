/*
 * Lists the three kinds of row change: insert, delete and update.
 */
package eu.jaldato.pelnovo.fsdatatransfer.transfer.sqlite;

public enum DbOperationType {
    INSERT, DELETE, UPDATE
}
