/*
 * Builds a shell command string that, run inside the side pod, moves its flight recording file to
 * an S3 bucket named logs under the key startup_diagnostic_<sidepodName>.jfr. get picks the
 * variant by server type. MinIO gets a chain that dumps the recording, fetches the mc client,
 * registers the server as alias myminio, creates the bucket and copies the file. Any other type
 * gets a single curl PUT of the file to the object URL.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.sidepod.infrastructure;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.s3server.usecase.S3ServerInfo;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.s3server.usecase.S3ServerType;

import java.util.List;

public class SendJFRLogsCommand {

    private final String sidepodName;
    private final S3ServerInfo s3ServerInfo;
    private final S3ServerType s3ServerType;

    private static final String JFR_REMOTE_PATH = "/opt/jaldato/startup_diagnostic.jfr";
    private static final String LOGS_BUCKET = "logs";
    private static final String JFR_OBJECT_KEY = "startup_diagnostic_%s.jfr";
    private static final String MC_PATH = "/usr/local/bin/mc";
    /**
     * Targets process ID 1, the container's main process, and writes to the same path the JVM
     * options gave the recording.
     */
    private static final String DUMP_JFR_COMMAND = "jcmd 1 JFR.dump filename=%s";
    private static final String DOWNLOAD_MC_COMMAND = "curl -sSL https://dl.min.io/client/mc/release/linux-amd64/mc -o %s";
    private static final String SET_MC_TO_EXECUTABLE_COMMAND = "chmod +x %s";
    private static final String SET_ALIAS_COMMAND = "mc alias set myminio %s %s %s --insecure";
    private static final String CREATE_BUCKET_COMMAND = "mc mb myminio/%s --insecure";
    private static final String COPY_FILE_COMMAND = "mc cp %s myminio/%s/%s --insecure";
    private static final String SEND_JFR_FILE_COMMAND = "curl -X PUT --data-binary \"@%s\" --insecure %s"; //For s3gw

    public String get() {
        // Only MINIO takes the client path; every other value, including null, falls through to
        // the PUT variant.
        if (s3ServerType == S3ServerType.MINIO)
            return getForMinIo();

        return getForS3Gw();
    }

    private String getForMinIo() {
        String jfrObjectKey = String.format(JFR_OBJECT_KEY, sidepodName);
        String s3Url = String.format("https://%s:%d", s3ServerInfo.getHost(), s3ServerInfo.getPort());

        // Steps are joined with " ; ", so the shell runs each in turn even when an earlier one
        // fails, for example when the bucket already exists.
        return String.join(" ; ", List.of(
                String.format(DUMP_JFR_COMMAND, JFR_REMOTE_PATH),
                String.format(DOWNLOAD_MC_COMMAND, MC_PATH),
                String.format(SET_MC_TO_EXECUTABLE_COMMAND, MC_PATH),
                String.format(
                        SET_ALIAS_COMMAND,
                        s3Url,
                        s3ServerInfo.getAccessKeyId(),
                        s3ServerInfo.getSecretAccessKey()
                ),
                String.format(CREATE_BUCKET_COMMAND, LOGS_BUCKET),
                String.format(COPY_FILE_COMMAND, JFR_REMOTE_PATH, LOGS_BUCKET, jfrObjectKey)
        ));
    }

    private String getForS3Gw() {
        String jfrObjectKey = String.format(JFR_OBJECT_KEY, sidepodName);
        String s3Url = String.format("https://%s:%d", s3ServerInfo.getHost(), s3ServerInfo.getPort());
        String requestUrl = String.format("%s/%s/%s", s3Url, LOGS_BUCKET, jfrObjectKey);

        return String.format(SEND_JFR_FILE_COMMAND, JFR_REMOTE_PATH, requestUrl);
    }

    public static SendJFRLogsCommand of(String sidePodName, S3ServerInfo s3ServerInfo, S3ServerType s3ServerType) {
        return new SendJFRLogsCommand(sidePodName, s3ServerInfo, s3ServerType);
    }

    private SendJFRLogsCommand(String sidePodName, S3ServerInfo s3ServerInfo, S3ServerType s3ServerType) {
        this.sidepodName = sidePodName;
        this.s3ServerInfo = s3ServerInfo;
        this.s3ServerType = s3ServerType;
    }
}
