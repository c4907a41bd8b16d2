/*
 * Declares one operation that maps an image name to a path string.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.shared.path.usecase;

public interface GetLvmRealPathUseCase {
    String get(String imageName);
}
