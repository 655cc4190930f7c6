/*
 * Gson fills fvfMainResources from the fvf_main_resources array; with no setter or constructor,
 * only deserialization sets it.
 */
package com.raldemex.techfiles.model.fvf;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Test{

	@SerializedName("fvf_main_resources")
	private List<FvfMainResourcesItem> fvfMainResources;

	public List<FvfMainResourcesItem> getFvfMainResources(){
		return fvfMainResources;
	}
}
