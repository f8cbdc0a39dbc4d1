/*
 * Shared string keys "current" and "size" for paging parameters.
 */
package com.wu.framework.inner.db.consts;

public class DBConfigConsts {
    public static String PAGE_CURRENT = "current";
    public static String PAGE_SIZE = "size";
}
