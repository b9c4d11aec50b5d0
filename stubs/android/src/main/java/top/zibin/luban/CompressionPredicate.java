/*
 * Stand-in for the Luban image compression library (top.zibin.luban), which is not served here.
 * Own code written from the app's calls: only the members the app uses.
 */
package top.zibin.luban;

/** Decides per source path whether it is compressed; a rejected source is returned as it is. */
public interface CompressionPredicate {
    boolean apply(String path);
}
