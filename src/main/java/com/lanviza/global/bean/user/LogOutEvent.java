package com.lanviza.global.bean.user;

/**
 * 退出登录
 */
public final class LogOutEvent {

}
