// Stand-in for FlexDirection of flexbox-layout (com.google.android.flexbox): the main axis of a
// FlexboxLayoutManager. Only the row direction the app uses.
package com.google.android.flexbox;

/**
 * Only ROW; the reverse and column directions are missing.
 */
public @interface FlexDirection {

    //从左到右排成一行
    int ROW = 0;
}
