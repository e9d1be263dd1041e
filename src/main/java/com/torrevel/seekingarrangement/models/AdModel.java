/*
 * Wraps one image URL, fixed at construction and read through getImage.
 */
package com.torrevel.seekingarrangement.models;

public class AdModel
{
    String imageUrl;

    public String getImage()
    {
        return imageUrl;
    }

    public AdModel(String imageUrl)
    {
        this.imageUrl = imageUrl;
    }
}
