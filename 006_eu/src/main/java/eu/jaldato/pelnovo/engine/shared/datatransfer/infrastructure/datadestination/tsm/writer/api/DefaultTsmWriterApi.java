/*
 * Drives the TSM client through JaldatoTsmApi to store one file per session. openSession logs in
 * as the configured node, connects to the container's file space, and begins a backup object named
 * from the file's directory and name, with its declared size. saveFile streams buffer contents
 * into that object, and closeSession ends the backup. Every native return code passes through
 * catchException, where any negative value is logged and rethrown as an IOException wrapping a
 * TSMException.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.tsm.writer.api;

import eu.jaldato.pelnovo.engine.backupprovider.tsm.connector.JaldatoTsmApi;
import eu.jaldato.pelnovo.engine.backupprovider.tsm.connector.TSMException;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.buffer.Buffer;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.FileName;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.destination.DestinationFile;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.destination.DestinationPath;

import java.io.IOException;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public final class DefaultTsmWriterApi implements TsmWriterApi {

    private final JaldatoTsmApi api;
    private final String containerName;
    private final String nodeName;
    private final String password;
    private final String managementClassName;
    private final Logger logger;

    public static TsmWriterApi create(
            final JaldatoTsmApi api,
            final String containerName,
            final String nodeName,
            final String password,
            final String managementClassName
    ) {
        return new DefaultTsmWriterApi(api, containerName, nodeName, password, managementClassName, LogManager.getLogger());
    }

    /**
     * Same as create, but the caller supplies the logger that catchException writes to.
     */
    public static TsmWriterApi createTest(
            final JaldatoTsmApi api,
            final String containerName,
            final String nodeName,
            final String password,
            final String managementClassName,
            final Logger logger
    ) {
        return new DefaultTsmWriterApi(api, containerName, nodeName, password, managementClassName, logger);
    }

    @Override
    public int openSession(final DestinationFile destinationFile) throws IOException {
        DestinationPath destinationPath = destinationFile.path();
        FileName fileName = destinationPath.extractFileName();
        String directory = destinationPath.directory();
        long size = destinationFile.fileSize().size();
        // The result is both the session id and the error code. If it is negative, catchException
        // throws before the try block, so there is no session for the catch below to close.
        int sessionId = api.TsmOpenSession(nodeName, null, null, null, null, password, "/");
        catchException(sessionId, "TsmOpenSession", "Something went wrong while opening new session");
        try {
            int tsmResult = api.TsmConnectToFileSpace(sessionId, containerName);
            catchException(tsmResult, "connectToFileSpace", "Something went wrong while connecting to file space: [" + containerName + "]");
            // The directory and file name split from the destination path place the backup object,
            // and the file size is declared before any data is sent.
            tsmResult = api.TsmBeginBackupEx(sessionId, directory, fileName.name(), size, null,
                    managementClassName);
            catchException(tsmResult, "beginBackup", "Something went wrong while starting backup for file: [" + fileName.name() + "]");
        } catch (IOException e) {
            // The caller never gets the id, so the session is closed here. Its result is not
            // checked, so the original failure is the one reported.
            api.TsmCloseSession(sessionId);
            throw e;
        }

        return sessionId;
    }

    @Override
    public void closeSession(final int sessionId) throws IOException {
        // Finishes the backup object begun in openSession. A negative result surfaces as an
        // IOException naming the session id.
        int tsmResult = api.TsmEndBackup(sessionId);
        catchException(tsmResult, "TsmCloseSession", "Something went wrong while closing session: [" + sessionId + "]");
    }

    @Override
    public int saveFile(final int sessionId, final Buffer buffer) throws IOException {
        // buffer.read() goes along with the byte array and is also the returned count. For
        // example, a buffer whose read() is 1000 reports 1000 bytes written once the call
        // succeeds.
        int tsmResult = api.TsmSendData(sessionId, buffer.getBytes(), buffer.read());
        catchException(tsmResult, "sendData", "Something went wrong while sending data");
        return buffer.read();
    }

    /**
     * Only negative codes are failures; zero and positive codes pass silently. The cast back to
     * int is lossless because every caller passes an int code.
     */
    private void catchException(final long result, final String methodName, final String info) throws IOException {
        if (result < 0) {
            logger.error("Method: {}; Exception: {}. Info: {}", methodName, result, info);
            TSMException exception = new TSMException((int)result, methodName);
            throw new IOException(exception);
        }
    }

    private DefaultTsmWriterApi(
            final JaldatoTsmApi api,
            final String containerName,
            final String nodeName,
            final String password,
            final String managementClassName,
            final Logger logger
    ) {
        this.api = api;
        this.containerName = containerName;
        this.nodeName = nodeName;
        this.password = password;
        this.managementClassName = managementClassName;
        this.logger = logger;
    }

}
