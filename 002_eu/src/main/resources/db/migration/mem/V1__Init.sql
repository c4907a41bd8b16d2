-- In-memory tables (DBMem), made when the server starts.
CREATE TABLE "user" (
    guid               VARCHAR(36) NOT NULL PRIMARY KEY,
    email              VARCHAR(320),
    external_source_id VARCHAR(1024),
    name               VARCHAR(1024)
);

CREATE TABLE "group" (
    guid               VARCHAR(36) NOT NULL PRIMARY KEY,
    external_source_id VARCHAR(1024),
    name               VARCHAR(1024)
);

CREATE TABLE site (
    guid               VARCHAR(36) NOT NULL PRIMARY KEY,
    group_guid         VARCHAR(36),
    external_source_id VARCHAR(1024),
    name               VARCHAR(1024)
);
