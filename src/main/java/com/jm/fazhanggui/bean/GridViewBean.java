/*
 * Plain holder for three int values under the service-grid names; it has no logic of its own, and
 * every field defaults to 0 until set.
 */
package com.jm.fazhanggui.bean;

public class GridViewBean {

    private int llService;
    private int ivService;
    private int tvService;

    public int getLlService() {
        return llService;
    }

    public void setLlService(int llService) {
        this.llService = llService;
    }

    public int getIvService() {
        return ivService;
    }

    public void setIvService(int ivService) {
        this.ivService = ivService;
    }

    public int getTvService() {
        return tvService;
    }

    public void setTvService(int tvService) {
        this.tvService = tvService;
    }
}
