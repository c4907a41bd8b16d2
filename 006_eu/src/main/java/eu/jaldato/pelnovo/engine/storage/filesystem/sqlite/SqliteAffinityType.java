/*
 * Column type affinities that SqliteColumn writes by enum name into CREATE TABLE.
 */
package eu.jaldato.pelnovo.engine.storage.filesystem.sqlite;

public enum SqliteAffinityType {
    TEXT,
    NUMERIC,
    INTEGER,
    REAL,
    BLOB,
    NONE
}
