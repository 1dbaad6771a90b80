/*
 * Declares an empty public class with no fields or methods.
 */
package com.galmeto.firstcampro.newlta;

public class DataBindingTriggerClass {
}
