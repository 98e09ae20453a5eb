/*
 * Empty class with no fields or methods, declared only as a type.
 */
package cn.gallevio.lsk.store;

public class DataBindingInfo {
}
