/*
 * Declares the functions of the native library that JNA binds by name, most of them taking the
 * session id returned by TsmOpenSession after TsmInitApi has run. Calls work in brackets: a begin
 * or get call starts an operation that the matching end call closes on the same session. The
 * connector treats a negative return as an error code.
 */
package eu.jaldato.pelnovo.engine.backupprovider.tsm.connector;

import com.sun.jna.Library;
import com.sun.jna.ptr.PointerByReference;

public interface JaldatoTsmApi extends Library {
    int TsmInitApi(final String confFile, final String dsmiLog, final String optionsPtr, final String applicationName);

    int TsmReleaseApi();

    int TsmOpenSession(final String node, final String owner, final String client, final String proxy,
                       final String clientType, final String password, final String path);

    int TsmCloseSession(int sessionId);

    int TsmConnectToFileSpace(int sessionId, final String fileSpace);

    int TsmGetFileSpaces(final int sessionId, final PointerByReference pFileSpaces);

    int TsmGetMgmtClasses(final int sessionId, final PointerByReference pMgmtClasses);

    int TsmEndGetFileSpaces(int sessionId);

    int TsmEndGetMgmtClasses(int sessionId);

    int TsmBeginBackup(int sessionId, final String fileSpace, final String file, final long fileSize);

    int TsmBeginBackup(int sessionId, final String fileSpace, final String file, final String description);

    int TsmBeginBackupEx(int sessionId, final String fileSpace, final String file, final long fileSize, final String description, final String managementClass);

    int TsmEndBackup(int sessionId);

    int TsmSendData(int sessionId, final byte[] data, int size);

    int TsmRenameBackup(int sessionId, final String oldFileSpace, final String oldFile, final String newFileSpace, final String newFile);

    /**
     * Returns a long, unlike most calls here: the connector reads a positive value as the size to
     * restore, zero or less as nothing to read, and a negative value as an error.
     */
    long TsmBeginRestore(int sessionId, final String fileSpace, final String file, final String dateTime);

    /**
     * The connector calls this repeatedly with the same buffer and stops once it returns zero.
     */
    int TsmGetData(int sessionId, final PointerByReference data, final int size);

    int TsmEndRestore(int sessionId);

    /**
     * The connector uses a positive return as the count of records behind pBackupObjectsArr.
     */
    int TsmGetBackupInfo(int sessionId, final String path, final String filename, final int type, final int files, final PointerByReference pBackupObjectsArr);

    int TsmEndGetBackupInfo(int sessionId);

    int TsmGetBackupInfoPointInTime(int sessionId, final String path, final String filename, final String dateTime, final int type, final PointerByReference pBackupObjectsArr);

    int TsmEndGetBackupInfoPointInTime(int sessionId);

    int TsmDelete(int sessionId, final String fileSpace, final String file, final int allFiles, final String dateTime);

    int TsmDeleteFileSpace(int sessionId, final String fileSpace);

}
