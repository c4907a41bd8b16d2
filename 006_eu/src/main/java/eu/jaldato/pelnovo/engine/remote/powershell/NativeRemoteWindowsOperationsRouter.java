/*
 * Reports whether native remote Windows operations are switched on, by asking a feature toggle
 * client about one toggle. createProd wires in the registry's toggle client and a class logger,
 * while createTest takes both from the caller. The answer is not cached, so each isEnabled call
 * queries the toggle client again.
 */
package eu.jaldato.pelnovo.engine.remote.powershell;

import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.featuretoggle.client.usecase.ToggleClient;

import featuretoggle.FeatureToggleDefinitions;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class NativeRemoteWindowsOperationsRouter {
   private final ToggleClient toggleClient;
   private final Logger logger;

   public static NativeRemoteWindowsOperationsRouter createProd() {
      return new NativeRemoteWindowsOperationsRouter(Registry.featureToggleClient(), LogManager.getLogger(NativeRemoteWindowsOperationsRouter.class));
   }

   public static NativeRemoteWindowsOperationsRouter createTest(ToggleClient toggleClient, Logger logger) {
      return new NativeRemoteWindowsOperationsRouter(toggleClient, logger);
   }

   /**
    * Logs the result at info level on every call, so each check adds one log line.
    */
   public boolean isEnabled() {
      boolean enabled = toggleClient.isEnabled(FeatureToggleDefinitions.NATIVE_REMOTE_WINDOWS_OPERATIONS);
      logger.info("Native remote Windows operations are {}", enabled ? "enabled" : "disabled");
      return enabled;
   }

   /**
    * Private, so instances come only from createProd and createTest.
    */
   private NativeRemoteWindowsOperationsRouter(ToggleClient toggleClient, Logger logger) {
      this.toggleClient = toggleClient;
      this.logger = logger;
   }
}
