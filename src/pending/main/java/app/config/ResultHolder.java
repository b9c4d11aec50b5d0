/*
 * Plain mutable holder for a result code, a message, detail text and a result object.
 */
package app.config;

public class ResultHolder {

    public int code;
    public String message;
    public String detail;
    public z3.b_2 result;
}
