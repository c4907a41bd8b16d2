/*
 * Port for deleting one resource described by a DeleteAppCommand.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.delete.usecase;

public interface DeleteAppUseCase {

    void delete(DeleteAppCommand cmd);

}
