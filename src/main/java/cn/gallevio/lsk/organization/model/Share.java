/*
 * Share payload made of a route, an image, a title and description text.
 */
package cn.gallevio.lsk.organization.model;

public class Share {
    public String route;
    public String image;
    public String title;
    public String desc;
}
