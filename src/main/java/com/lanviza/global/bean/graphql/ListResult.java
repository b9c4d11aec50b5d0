/*
 * Holds the cursor of a paged GraphQL list.
 */
package com.lanviza.global.bean.graphql;

public final class ListResult {

    /**
     * Stays null until Gson fills it.
     */
    private String cursor;

    public final String getCursor() {
        return this.cursor;
    }

    public final void setCursor(String cursor) {
        this.cursor = cursor;
    }
}
