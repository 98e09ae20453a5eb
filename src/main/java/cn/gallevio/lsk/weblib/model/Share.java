/*
 * Holds the route, image, title, description and second path used to share a page.
 */
package cn.gallevio.lsk.weblib.model;

public class Share {

    public String route;
    public String image;
    public String title;
    public String desc;
    public String secondPath;
}
