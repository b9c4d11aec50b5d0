/*
 * States that getListState returns to say how a page of results applies.
 */
package com.lanviza.global.bean.planet;

/**
 * 描述 : 星球列表类型
 */
public enum PlanetListType {
    ERROR,
    REFRESH_NO_MORE_DATA,
    MORE_NO_MORE_DATA,
    SET_DATA,
    APPEND
}
