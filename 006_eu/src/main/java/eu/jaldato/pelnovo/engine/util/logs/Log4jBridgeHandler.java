/*
 * Switches Commons Logging between its default factory and the Log4j JCL adapter factory by
 * setting the LogFactory factory system property, through one lazily created shared instance.
 */
package eu.jaldato.pelnovo.engine.util.logs;

import org.apache.commons.logging.LogFactory;

public class Log4jBridgeHandler {

    public static Log4jBridgeHandler getInstance() {
        return LazySingletonHolder.INSTANCE;
    }

    public Log4jBridgeHandler disableBridges() {
        disableLog4j2ToJclBridge();
        return getInstance();
    }

    private void disableLog4j2ToJclBridge() {
        System.setProperty(LogFactory.FACTORY_PROPERTY, LogFactory.FACTORY_DEFAULT);
    }

    public void enableBridges() {
        enableLog4j2ToJclBridge();
    }

    private void enableLog4j2ToJclBridge() {
        // Releasing the cached factories first makes later LogFactory lookups read the new
        // property instead of reusing an existing factory.
        LogFactory.releaseAll();
        System.setProperty(LogFactory.FACTORY_PROPERTY, "org.apache.logging.log4j.jcl.LogFactoryImpl");
    }

    private Log4jBridgeHandler() {
    }

    private static class LazySingletonHolder {
        static final Log4jBridgeHandler INSTANCE = new Log4jBridgeHandler();
    }
}
