/*
 * Holds a module name fixed at construction and read through a Lombok-generated getter.
 */
package wtf.season.scripts.lua.classes;

import lombok.Getter;

@Getter
public class ModuleClass {
    private final String moduleName;

    public ModuleClass(String moduleName) {
        this.moduleName = moduleName;
    }
}
