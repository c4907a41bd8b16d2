package eu.jaldato.cloudserver;

import io.quarkus.runtime.Quarkus;
import io.quarkus.runtime.QuarkusApplication;
import io.quarkus.runtime.annotations.QuarkusMain;

import lombok.extern.jbosslog.JBossLog;

/**
 * Entry point of the cloud server: starts Quarkus and runs until it is stopped.
 */
@QuarkusMain
@JBossLog
public class Main implements QuarkusApplication {

    public static void main(String... args) {
        Quarkus.run(Main.class, args);
    }

    @Override
    public int run(String... args) {
        log.info("Cloud server started");
        Quarkus.waitForExit();
        return 0;
    }
}
