/*
 * JNA mapping of the native FusionSphere SDK wrapper's disk I/O functions, together with its
 * status codes and a bridge for its log output. The pointer returned by createInstance is passed
 * to every instance call, and openDisk fills the IntByReference handle that readDisk, writeDisk
 * and closeDisk then take. Integer results are compared against the matching *_SUCCESS constant,
 * which is 0 in each group. Native log messages reach LogFromLib, which picks a LogLevel by the
 * numeric level and forwards the text to Log4j.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.fusioncompute.sdk;

import com.sun.jna.Callback;
import com.sun.jna.Library;
import com.sun.jna.Pointer;
import com.sun.jna.ptr.IntByReference;
import com.sun.jna.ptr.LongByReference;

import java.util.function.Consumer;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public interface FusionComputeSDK extends Library {

    void registerLogFunction(LogCallbackFunction logfunction);
    /**
     * Interface fields are implicitly public static final, so this single logger is shared by
     * LogLevel and LogFromLib.
     */
    Logger LOGGER = LogManager.getLogger();

    int initSDK();
    Pointer createInstance();
    int connectCNA(Pointer instance, String cnaIp, short serverPort, String token, int connectType);
    int openDisk(Pointer instance, String[] cnaIps, String taskUrn, int diskIndex, IntByReference handle, int openMode);
    int readDisk(Pointer instance, IntByReference handle, long offset, long readLen, byte[] pBuffer, LongByReference readRetLen);
    int writeDisk(Pointer instance, IntByReference handle, long offset, long writeLen, byte[] pData, LongByReference writtenLen);
    int closeDisk(Pointer instance, IntByReference handle);
    void disconnectCNA(Pointer instance);
    void destroyInstance(Pointer instance);

    interface Init_SDK{
        int INIT_SDK_SUCCESS = 0;
        int INIT_SDK_FAIL = 1;
    }
    interface Connect_CNA{
        int CONNECT_CNA_SUCCESS = 0;
        int CONNECT_CNA_FAIL = 1;
    }
    interface Open_Disk{
        int OPEN_DISK_SUCCESS = 0;
        int OPEN_DISK_FAIL = 1;
    }
    interface Read_Disk{
        int READ_DISK_SUCCESS = 0;
        int READ_DISK_FAIL = 1;
    }
    interface Write_Disk{
        int WRITE_DISK_SUCCESS = 0;
        int WRITE_DISK_FAIL = 1;
    }
    interface Close_Disk{
        int CLOSE_DISK_SUCCESS = 0;
        int CLOSE_DISK_FAIL = 1;
    }
    interface TRANSMODE{
        int SAN = 0;
        int LAN = 1;
    }
    interface OPENMODE{
        int READ = 0;
        int WRITE = 1;
    }

    /**
     * Constant order must match the native level numbers, because the callback indexes values()
     * directly: 0 TRACE up to 5 CRIT, which logs as fatal.
     */
    enum LogLevel {
        TRACE(LOGGER::trace), DEBUG(LOGGER::debug), INFO(LOGGER::info), WARN(LOGGER::warn),
        ERROR(LOGGER::error), CRIT(LOGGER::fatal);

        Consumer<String> logMethod;

        LogLevel(Consumer<String> logMethod) {
            this.logMethod = logMethod;
        }

        public void logMsg(String msg) {
            logMethod.accept(msg);
        }
    }

    interface LogCallbackFunction extends Callback {
        void invoke(int logLevel, String logMsg);
    }

    class LogFromLib implements LogCallbackFunction{

        private LogFromLib() {}

        private static LogFromLib instance;

        /**
         * Lazily creates one shared callback under a lock; holding it in a static field also keeps
         * it reachable, which JNA needs while native code may call it.
         */
        public static synchronized LogFromLib getInstance() {
            if (instance == null) {
                instance = new LogFromLib();
            }
            return instance;
        }

        @Override
        public void invoke(int logLevel, String logMsg) {
            // Levels 0 and 1 (TRACE, DEBUG) are dropped; e.g. level 3 selects values()[3], WARN,
            // and logs through LOGGER.warn.
            if (logLevel >= 2) { //INFO
                LogLevel.values()[logLevel].logMsg(logMsg);
            }
        }
    }
}
