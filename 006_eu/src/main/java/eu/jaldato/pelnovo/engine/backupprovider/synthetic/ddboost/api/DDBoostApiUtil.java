/*
 * Helpers around the native DDBoost API: building a path structure from a storage unit name and a
 * path name, and reading a whole open file into a string.
 */
package eu.jaldato.pelnovo.engine.backupprovider.synthetic.ddboost.api;

import com.sun.jna.ptr.LongByReference;

public class DDBoostApiUtil {
    public static DDBoostApi.FileSystemDataStructure.Path.ByReference getPath(String storage, String stringPath) {
        DDBoostApi.FileSystemDataStructure.Path.ByReference path = new DDBoostApi.FileSystemDataStructure.Path.ByReference();
        path.su_name = storage;
        path.path_name = stringPath;
        return path;
    }

    /**
     * Reads fileSize bytes from offset 0, repeating ddp_read until all arrive or it returns none,
     * and decodes what arrived with the platform default charset.
     */
    public static String readFully(DDBoostApi api, int fileDescriptor, long fileSize) {
        LongByReference bytesRead = new LongByReference();
        byte[] range = new byte[(int) fileSize];
        long total = 0L;
        while (total < fileSize) {
            // Each pass asks only for the bytes still missing, starting at file offset total; for
            // example, size 10 with a first read of 6 then requests 4 bytes at offset 6.
            byte[] part = new byte[(int) (fileSize - total)];
            int result = api.ddp_read(fileDescriptor, part, fileSize - total, total, bytesRead);
            if (result != 0) {
                throw new DDBoostApiException(result);
            }
            // A zero-byte read stops the loop early, so the returned string covers only the bytes
            // received.
            if (bytesRead.getValue() <= 0) {
                break;
            }
            System.arraycopy(part, 0, range, (int) total, (int) bytesRead.getValue());
            total += bytesRead.getValue();
        }
        return new String(range, 0, (int) total);
    }
}
