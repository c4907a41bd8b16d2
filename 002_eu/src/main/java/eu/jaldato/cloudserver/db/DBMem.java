package eu.jaldato.cloudserver.db;

import eu.jaldato.cloudserver.enums.ErrorCode;
import eu.jaldato.cloudserver.exception.ApiException;

import jakarta.annotation.PostConstruct;
import jakarta.enterprise.context.ApplicationScoped;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.Statement;

import lombok.extern.jbosslog.JBossLog;

import org.eclipse.microprofile.config.inject.ConfigProperty;
import org.jooq.Configuration;
import org.jooq.DSLContext;
import org.jooq.SQLDialect;
import org.jooq.impl.DSL;
import org.jooq.impl.DefaultConfiguration;

/**
 * The in-memory SQLite database of users, groups and sites, made at start from
 * db/migration/mem and kept on one connection for the life of the server.
 */
@ApplicationScoped
@JBossLog
public class DBMem {

    private static final String SCRIPT = "db/migration/mem/V1__Init.sql";

    @ConfigProperty(name = "microserver.slowquerylog")
    boolean slowQueryLog;

    @ConfigProperty(name = "microserver.slowquerylog.threshold")
    int slowQueryLogThreshold;

    private Configuration configuration;

    @PostConstruct
    public void open() {
        try {
            Connection connection = DriverManager.getConnection("jdbc:sqlite::memory:");
            try (InputStream in = Thread.currentThread().getContextClassLoader().getResourceAsStream(SCRIPT);
                 Statement statement = connection.createStatement()) {
                if (in == null) {
                    throw new IOException("Missing " + SCRIPT);
                }
                String script = new String(in.readAllBytes(), StandardCharsets.UTF_8).replaceAll("(?m)^--.*$", "");
                for (String sql : script.split(";")) {
                    if (!sql.isBlank()) {
                        statement.execute(sql);
                    }
                }
            }
            configuration = new DefaultConfiguration().set(connection).set(SQLDialect.SQLITE);
            if (slowQueryLog) {
                configuration.set(new SlowQueryLogListener(slowQueryLogThreshold));
            }
        } catch (SQLException | IOException e) {
            throw new ApiException(ErrorCode.PROBLEM_WITH_DATABASE, "Cannot create the in-memory database", e);
        }
    }

    public DSLContext create() {
        return DSL.using(configuration);
    }

    public Configuration configuration() {
        return configuration;
    }
}
