/*
 * Mutable settings object whose fields start with fixed defaults. Enabled and automatic reporting
 * start on, and the label starts empty. The instance initializer fills supportedTypes with five
 * k6.b_2 values.
 */
package app.config;

import org.json.JSONArray;

import p7.f_2;

public class SurveyConfig {
    public boolean enabled = true;
    public k6.c_2 scope = k6.c_2.BOTH;
    public k6.a_2 environment = k6.a_2.PRODUCTION;
    public f_2 settings = new f_2();
    public String label = "";
    public boolean autoReport = true;

    public JSONArray supportedTypes;
    public final j6.a_2 defaultInstance = j6.a_2.g();

    {
        supportedTypes = new JSONArray();
        supportedTypes.put(k6.b_2.OTP);
        supportedTypes.put(k6.b_2.SINGLE_SELECT);
        supportedTypes.put(k6.b_2.MULTI_SELECT);
        supportedTypes.put(k6.b_2.OOB);
        supportedTypes.put(k6.b_2.HTML);
    }

}
