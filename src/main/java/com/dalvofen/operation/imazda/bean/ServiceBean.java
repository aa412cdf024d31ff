/*
 * Pairs an image Drawable with item text and does not extend BaseBean. The fields are public and
 * can also be reached through the getters and setters, which read and write the same state.
 */
package com.dalvofen.operation.imazda.bean;

import android.graphics.drawable.Drawable;

import java.io.Serializable;

/**
 * 实体类
 */
public class ServiceBean implements Serializable {

    public Drawable imgDrawable;
    public String itemText;

    public Drawable getImgDrawable() {
        return imgDrawable;
    }

    public String getItemText() {
        return itemText;
    }

    public void setImgDrawable(Drawable imgDrawable) {
        this.imgDrawable = imgDrawable;
    }

    public void setItemText(String itemText) {
        this.itemText = itemText;
    }
}
