/*
 * One-method contract that takes a CreateImpossibleCloudCommand and returns nothing.
 */
package eu.jaldato.pelnovo.core.backupdestination.impossiblecloud.create.usecase;

public interface CreateImpossibleCloudUseCase {

    void create(CreateImpossibleCloudCommand command);
}
