/*
 * Use-case contract that returns image information as a string for an image path.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.shared.qemu.usecase;

public interface KvmFetchImageInfoUseCase {
    String getInfo(String imagePath);
}
