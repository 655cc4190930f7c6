/*
 * Generic single-callback contract that reports a tapped item by its position.
 */
package com.raldemex.techfiles.interfaces;

public interface IClickListener {
    void onItemClick(int position);
}
