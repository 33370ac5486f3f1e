// Stand-in for FlexWrap of flexbox-layout (com.google.android.flexbox): whether a
// FlexboxLayoutManager starts a new line when a row is full.
package com.google.android.flexbox;

/**
 * NOWRAP and WRAP_REVERSE are missing.
 */
public @interface FlexWrap {

    //一行放不下时换行
    int WRAP = 1;
}
