-- One SQLite file per protected entity (<staging>/db/<entity guid>/metadata.db): the protected
-- objects (files and directories) of an OS agent, their versions, data and where the data is stored.

CREATE TABLE protected_object (
    guid VARCHAR(64) NOT NULL PRIMARY KEY,
    parent_guid VARCHAR(64),
    name VARCHAR(4000) NOT NULL,
    type VARCHAR(32) NOT NULL
);
CREATE INDEX ix_protected_object_parent ON protected_object (parent_guid, name);

CREATE TABLE protected_object_data (
    guid VARCHAR(64) NOT NULL PRIMARY KEY,
    size BIGINT NOT NULL,
    store_path_variant VARCHAR(32) NOT NULL
);

CREATE TABLE protected_object_version (
    guid VARCHAR(64) NOT NULL PRIMARY KEY,
    po_guid VARCHAR(64) NOT NULL,
    pod_guid VARCHAR(64),
    backup_time TIMESTAMP NOT NULL,
    modification_time TIMESTAMP,
    size BIGINT NOT NULL,
    metadata BLOB,
    deleted BOOLEAN NOT NULL,
    status VARCHAR(32) NOT NULL
);
CREATE INDEX ix_protected_object_version_po ON protected_object_version (po_guid);
CREATE INDEX ix_protected_object_version_pod ON protected_object_version (pod_guid);

CREATE TABLE storage_session (
    guid VARCHAR(64) NOT NULL PRIMARY KEY,
    backup_destination_guid VARCHAR(64) NOT NULL,
    role_type VARCHAR(32),
    mf_session_id VARCHAR(4000),
    mf_object_name VARCHAR(4000),
    backup_path VARCHAR(4000),
    encryption INTEGER NOT NULL,
    compression_type VARCHAR(32)
);

CREATE TABLE protected_object_data_location (
    guid VARCHAR(64) NOT NULL PRIMARY KEY,
    pod_guid VARCHAR(64) NOT NULL,
    storage_session_guid VARCHAR(64) NOT NULL,
    backup_time TIMESTAMP NOT NULL
);
CREATE INDEX ix_protected_object_data_location_pod ON protected_object_data_location (pod_guid);

CREATE TABLE backup_info (
    name VARCHAR(4000) NOT NULL PRIMARY KEY,
    value VARCHAR(4000)
);
