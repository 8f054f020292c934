/*
 * Declares an empty public class with no fields or methods.
 */
package it.minotec.is.test;

public class Class2 {

}
