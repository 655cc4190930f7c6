/*
 * Declares an empty public class with no fields or methods.
 */
package com.raldemex.techfiles;

public class DataBindingTriggerClass {
}
