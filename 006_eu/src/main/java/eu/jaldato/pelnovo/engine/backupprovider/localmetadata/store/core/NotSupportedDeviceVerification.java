package eu.jaldato.pelnovo.engine.backupprovider.localmetadata.store.core;

import eu.jaldato.pelnovo.engine.backupprovider.localmetadata.store.usecase.DeviceVerificationUseCase;
import eu.jaldato.pelnovo.engine.backupprovider.localmetadata.store.usecase.command.DeviceVerificationCommand;

/**
 * Device verification that does not perform any verification.
 */
public class NotSupportedDeviceVerification implements DeviceVerificationUseCase {

   /**
    * Do not perform verification - verification technology of specified backup destination type is not supported.
    *
    * @param command information about backup destination.
    */
   @Override
   public void verify(DeviceVerificationCommand command) {
      // do nothing
   }

   /**
    * Create and return {@link NotSupportedDeviceVerification}.
    *
    * @return created {@link NotSupportedDeviceVerification}.
    */
   public static NotSupportedDeviceVerification of() {
      // Holds no state, so every instance behaves the same; verify never throws.
      return new NotSupportedDeviceVerification();
   }

   /**
    * Private, so instances come only from of().
    */
   private NotSupportedDeviceVerification() {
   }

}
