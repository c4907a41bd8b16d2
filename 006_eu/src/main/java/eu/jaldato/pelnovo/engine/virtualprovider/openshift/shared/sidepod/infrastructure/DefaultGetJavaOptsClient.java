/*
 * Builds the space-separated JVM option string for the side pod's Java process. Most options are
 * fixed constants. Two are conditional: the flight recording start option is added only when the
 * injected router reports it is enabled, and a heap cap is added only when the command carries a
 * JVM memory value.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.sidepod.infrastructure;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.routers.SidepodJFRDownloadRouter;

import java.util.ArrayList;

class DefaultGetJavaOptsClient implements GetJavaOptsClient {

    private final SidepodJFRDownloadRouter jfrDownloadRouter;

    private static final String HTTP_HOST_OPT = "-Dquarkus.http.host=0.0.0.0";
    private static final String LOGGING_MANAGER_OPTS = "-Djava.util.logging.manager=org.jboss.logmanager.LogManager";
    /**
     * Records to the same file path that SendJFRLogsCommand later dumps and uploads from.
     */
    private static final String JFR_START_OPTS = "-XX:StartFlightRecording=filename=/opt/jaldato/startup_diagnostic.jfr,duration=30m,settings=profile";
    private static final String MAX_JVM_RAM_OPTS = "-Xmx%s";
    private static final String DIRECT_MEMORY_SIZE_OPTS = "-XX:MaxDirectMemorySize=2G";

    @Override
    public String getJavaOpts(GetJavaOptsCommand command) {
        ArrayList<String> opts = new ArrayList<>();

        opts.add(HTTP_HOST_OPT);
        opts.add(LOGGING_MANAGER_OPTS);

        if (jfrDownloadRouter.isEnabled())
            opts.add(JFR_START_OPTS);

        // A null value leaves out the heap cap; otherwise the value is inserted verbatim, so "2g"
        // gives "-Xmx2g".
        if (command.getJvmMemory() != null)
            opts.add(String.format(MAX_JVM_RAM_OPTS, command.getJvmMemory()));

        opts.add(DIRECT_MEMORY_SIZE_OPTS);

        return String.join(" ", opts);
    }

    public static DefaultGetJavaOptsClient of(SidepodJFRDownloadRouter jfrDownloadRouter) {
        return new DefaultGetJavaOptsClient(jfrDownloadRouter);
    }

    /**
     * Uses the router returned by createProd.
     */
    public static DefaultGetJavaOptsClient of() {
        SidepodJFRDownloadRouter jfrDownloadRouter = SidepodJFRDownloadRouter.createProd();

        return new DefaultGetJavaOptsClient(jfrDownloadRouter);
    }

    private DefaultGetJavaOptsClient(SidepodJFRDownloadRouter jfrDownloadRouter) {
        this.jfrDownloadRouter = jfrDownloadRouter;
    }
}
