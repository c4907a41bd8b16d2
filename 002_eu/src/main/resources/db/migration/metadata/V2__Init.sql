-- Metadata of imported groups, sites and teams, kept under the task's staging path.
CREATE TABLE metadata (
    guid        VARCHAR(36) NOT NULL PRIMARY KEY,
    entity_type VARCHAR(32),
    metadata    BLOB
);
