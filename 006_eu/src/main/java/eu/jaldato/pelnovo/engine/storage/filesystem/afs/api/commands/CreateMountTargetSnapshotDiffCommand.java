/*
 * Immutable holder for the inputs of a snapshot-diff request: a base and a current snapshot
 * identifier, the mount target they belong to, and a relative-path flag. Instances come only from
 * the static factory, which passes every argument unchanged to the private constructor; no value
 * is checked, so null or blank identifiers are accepted.
 */
package eu.jaldato.pelnovo.engine.storage.filesystem.afs.api.commands;

public class CreateMountTargetSnapshotDiffCommand {
        private final String baseSnapshotUuid;
        private final String currentSnapshotUuid;
        private final String mountTargetUuid;
        private final boolean relativePath;

        /**
         * The only way to build an instance, since the constructor is private; the argument order
         * is base snapshot, current snapshot, mount target, then the flag.
         */
        public static CreateMountTargetSnapshotDiffCommand of(String baseSnapshotUuid, String currentSnapshotUuid, String mountTargetUuid, boolean relativePath) {
            return new CreateMountTargetSnapshotDiffCommand(baseSnapshotUuid, currentSnapshotUuid, mountTargetUuid, relativePath);
        }

        public String getBaseSnapshotUuid() {
            return baseSnapshotUuid;
        }

        public String getCurrentSnapshotUuid() {
            return currentSnapshotUuid;
        }

        public String getMountTargetUuid() {
            return mountTargetUuid;
        }

        public boolean isRelativePath() {
            return relativePath;
        }

        private CreateMountTargetSnapshotDiffCommand(String baseSnapshotUuid, String currentSnapshotUuid, String mountTargetUuid, boolean relativePath) {
            this.baseSnapshotUuid = baseSnapshotUuid;
            this.currentSnapshotUuid = currentSnapshotUuid;
            this.mountTargetUuid = mountTargetUuid;
            this.relativePath = relativePath;
        }


}
