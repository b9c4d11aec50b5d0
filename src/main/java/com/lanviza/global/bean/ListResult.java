/*
 * Holds one page of list data from a reply, which Gson reads from the key "list".
 */
package com.lanviza.global.bean;

import java.util.List;

/**
 * HTTP 接口的列表结构体统一结构包装
 */
public final class ListResult<T> {

    private List<? extends T> list;

    public final List<T> getList() {
        // The cast returns the stored list itself, not a copy.
        return (List<T>)this.list;
    }

    public final void setList(List<? extends T> list) {
        this.list = list;
    }
}
