package com.raldemex.techfiles.model.fvf;

/**
 * One entry of the fetchSKUList reply. No code reads its fields yet.
 */
public class FvfMainSkuItem {
}
