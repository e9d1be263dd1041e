/*
 * Holds one bar definition as values fixed at construction: the constructor fills every field and
 * the class exposes only getters, with colours, texts, link, icon and route all kept as raw
 * Strings and only id as an int.
 */
package com.torrevel.seekingarrangement.models;

public class NagBarModel {

    int id;
    String name;
    String unlink_text;
    String link_text;
    String link_url;
    String icon;
    String text_color;
    String bg_color;
    String is_dismissible;
    String route;

    /**
     * Arguments are stored in the order given with no checks, so swapping two String arguments,
     * such as text_color and bg_color, compiles but silently swaps their values; null is stored as
     * null.
     */
    public NagBarModel(int id, String name, String unlink_text, String link_text, String link_url, String icon, String text_color, String bg_color, String is_dismissible, String route) {
        this.id = id;
        this.name = name;
        this.unlink_text = unlink_text;
        this.link_text = link_text;
        this.link_url = link_url;
        this.icon = icon;
        this.text_color = text_color;
        this.bg_color = bg_color;
        this.is_dismissible = is_dismissible;
        this.route = route;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getUnlink_text() {
        return unlink_text;
    }

    public String getLink_text() {
        return link_text;
    }

    public String getLink_url() {
        return link_url;
    }

    public String getIcon() {
        return icon;
    }

    public String getText_color() {
        return text_color;
    }

    public String getBg_color() {
        return bg_color;
    }

    public String getRoute() {
        return route;
    }
}
