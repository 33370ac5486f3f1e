/*
 * Wraps a list of TestBean entries; unlike the other beans here, it is not Parcelable.
 */
package com.jm.fazhanggui.bean;

import java.util.List;

public class ServicePageBean  {

    List<TestBean> serviceList;

    public List<TestBean> getServiceList() {
        return serviceList;
    }

    public void setServiceList(List<TestBean> serviceList) {
        this.serviceList = serviceList;
    }
}
