package com.telvolia.mcsappframework.entity;

import java.io.Serializable;
import java.util.Date;

/**
 * A cached value with the time up to which it is valid.
 */
public class SPCache implements Serializable {
    private Object cacheValue;
    private Date usefulTime;

    public Object getCacheValue() {
        return cacheValue;
    }

    public void setCacheValue(Object cacheValue) {
        this.cacheValue = cacheValue;
    }

    public Date getUsefulTime() {
        return usefulTime;
    }

    public void setUsefulTime(Date usefulTime) {
        this.usefulTime = usefulTime;
    }
}
