package com.raldemex.techfiles.model.assets_management;

import com.raldemex.techfiles.model.Root;

/**
 * One tag of the module-type panel: a module type, the id of its first module and the name shown
 * on the tag.
 */
public class ModuleListModel {

    private final String moduleId;
    private final String moduleType;
    private final String moduleTypeName;

    public ModuleListModel(Root module, String moduleTypeName) {
        this.moduleId = module.getModuleId();
        this.moduleType = module.getModuleType();
        this.moduleTypeName = moduleTypeName;
    }

    public String getModuleId() {
        return moduleId;
    }

    public String getModuleType() {
        return moduleType;
    }

    /**
     * The tag panel shows each item's toString.
     */
    @Override
    public String toString() {
        return moduleTypeName;
    }
}
