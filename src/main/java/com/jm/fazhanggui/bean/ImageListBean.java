package com.jm.fazhanggui.bean;

/**
 * 上传页声明的图片列表项，目前没有读写任何字段。
 */
public class ImageListBean {
}
