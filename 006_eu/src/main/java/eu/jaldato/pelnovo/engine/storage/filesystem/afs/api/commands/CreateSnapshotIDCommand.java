/*
 * Immutable pair of a client identifier and a count, built only through the static factory;
 * neither value is checked, so a null identifier or a zero or negative count passes through.
 */
package eu.jaldato.pelnovo.engine.storage.filesystem.afs.api.commands;

public class CreateSnapshotIDCommand {
        private final String clientId;
        private final int count;

        public static CreateSnapshotIDCommand of(String clientId, int count) {
            return new CreateSnapshotIDCommand(clientId, count);
        }

        public String getClientId() {
            return clientId;
        }

        public int getCount() {
            return count;
        }

        private CreateSnapshotIDCommand(String clientId, int count) {
            this.clientId = clientId;
            this.count = count;
        }


}
