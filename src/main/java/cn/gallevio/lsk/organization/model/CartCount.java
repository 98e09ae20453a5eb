/*
 * Holds a single cart count and does not extend the base model.
 */
package cn.gallevio.lsk.organization.model;

public class CartCount {
    public int count;
}
