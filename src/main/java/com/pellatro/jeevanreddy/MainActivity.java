/*
 * Declares an empty class with no fields or methods.
 */
package com.pellatro.jeevanreddy;

public class MainActivity {}
