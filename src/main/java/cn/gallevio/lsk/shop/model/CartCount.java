/*
 * Holds a single cart count.
 */
package cn.gallevio.lsk.shop.model;

public class CartCount {
    public int count;

}
