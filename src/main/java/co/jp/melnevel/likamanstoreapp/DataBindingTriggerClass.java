/*
 * Declares an empty public class with no fields or methods of its own.
 */
package co.jp.melnevel.likamanstoreapp;

public class DataBindingTriggerClass {
}
