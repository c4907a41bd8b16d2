package eu.jaldato.pelnovo.engine.backupprovider.localmetadata.store.core;

/**
 * Compare path where file will be stored and parent path of specified backup destination path.
 */
class MountedFileSystemDeviceComparator implements DeviceComparator {

   /**
    * Compare path where file will be stored with device mount point.
    *
    * @param devicePath path to backup destination device mount point.
    * @param parentPath parent path to path where file will be stored.
    *
    * @return <b>true</b> when {@code devicePath} is not equal to {@code parentPath} otherwise return <b>false</b>.
    */
   @Override
   public boolean compare(String devicePath, String parentPath) {
      // Plain string equality: "/mnt/a" and "/mnt/a/" count as different and return true. A null
      // devicePath throws NullPointerException.
      return !devicePath.equals(parentPath);
   }

   /**
    * Create {@link MountedFileSystemDeviceComparator}.
    *
    * @return created {@link MountedFileSystemDeviceComparator}.
    */
   static MountedFileSystemDeviceComparator of() {
      return new MountedFileSystemDeviceComparator();
   }

   protected MountedFileSystemDeviceComparator() {
   }

}
