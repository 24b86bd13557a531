/*
 * Common view of any version's material: a numeric id plus a data value that defaults to 0.
 */
package at.solvorio.bukkitforcedhosts.framework.minecraft.versions.material;

public interface Material {

    int getId();

    default int getData() {
        return 0;
    }
}
