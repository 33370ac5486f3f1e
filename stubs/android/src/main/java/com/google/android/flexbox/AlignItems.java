// Stand-in for AlignItems of flexbox-layout (com.google.android.flexbox): how a
// FlexboxLayoutManager places items of one line along the cross axis.
package com.google.android.flexbox;

/**
 * Only STRETCH; the library defines four more.
 */
public @interface AlignItems {

    //同一行的条目拉伸到该行的高度
    int STRETCH = 4;
}
