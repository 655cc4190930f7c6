/*
 * Gson model holding one module_group_name string, which is null when the reply omits that key.
 */
package com.raldemex.techfiles.model.group_list;

import com.google.gson.annotations.SerializedName;

public class GroupModel {

    @SerializedName("module_group_name")
    private String moduleGroupName;

    public String getModuleGroupName() {
        return moduleGroupName;
    }
}
