/*
 * Abstracts file-system lookup and creation. internalServer supplies the Production
 * implementation, which forwards each call unchanged to FileSystemController.
 */
package eu.jaldato.pelnovo.engine.api.repository;

import eu.jaldato.pelnovo.engine.api.domain.FileSystem;

public interface FileSystemRepository {

    FileSystem get(String guid);

    FileSystem create(FileSystem fileSystem);

    static FileSystemRepository internalServer() {
        return new Production();
    }

    final class Production implements FileSystemRepository {

        /**
         * Private constructor, so instances come only from internalServer.
         */
        private Production() {
        }

        @Override
        public FileSystem get(String guid) {
            return FileSystemController.get(guid);
        }

        @Override
        public FileSystem create(FileSystem fileSystem) {
            return FileSystemController.create(fileSystem);
        }
    }
}
