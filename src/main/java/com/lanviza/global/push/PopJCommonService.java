/*
 * Empty subclass of JPush's JCommonService that adds nothing to the inherited service.
 */
package com.lanviza.global.push;

import cn.jpush.android.service.JCommonService;

public final class PopJCommonService extends JCommonService {
}
