/*
 * Contract for an HTTP call's outcome: success flag, numeric code, typed data and error text.
 */
package com.lanviza.library.bean;

public interface IHttpResult<T> {

    boolean isSuccess();
    
    int getCode();

    T getData();

    String getError();

}
