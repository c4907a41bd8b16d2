package eu.jaldato.osserver.db;

import java.sql.Connection;

import lombok.AllArgsConstructor;
import lombok.Getter;

import org.jooq.Configuration;

/**
 * An open SQLite connection of one database file and the jOOQ configuration over it.
 */
@Getter
@AllArgsConstructor
public class ConConf {
    private final Connection connection;
    private final Configuration configuration;
}
